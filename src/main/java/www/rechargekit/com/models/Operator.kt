/*
 * Immutable record of one operator, identified by both numeric id and code.
 */
package www.rechargekit.com.models

data class Operator(
    val operator_category: String,
    val operator_code: String,
    val operator_id: Int,
    val operator_image: String,
    val operator_name: String
)
