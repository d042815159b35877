/*
 * Immutable record of one order's integer amount and status, plus transaction reference strings.
 */
package www.rechargekit.com.models

data class OrderDetail(
    val amount: Int,
    val api_transection_id: String,
    val order_id: Int,
    val order_status: Int,
    val rrn_no: String
)
