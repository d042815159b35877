/*
 * Immutable operator record with a numeric category and its name, plus service, state and
 * customer-parameter text.
 */
package www.rechargekit.com.models

data class Operators(
    val operator_additional_info: String,
    val operator_category: Int,
    val operator_category_name: String,
    val operator_customer_params: String,
    val operator_id: Int,
    val operator_name: String,
    val service_name: String,
    val state_name: String
)
