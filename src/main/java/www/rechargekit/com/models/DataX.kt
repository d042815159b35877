/*
 * Immutable operator record whose fields, including the ID, are all Strings.
 */
package www.rechargekit.com.models

data class DataX(
    val operator_category: String,
    val operator_code: String,
    val operator_id: String,
    val operator_image: String,
    val operator_name: String
)
