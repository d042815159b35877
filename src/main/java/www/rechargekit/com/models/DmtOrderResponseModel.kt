/*
 * Immutable holder carrying a message, an OrderDetail list and two integer codes, status and
 * success.
 */
package www.rechargekit.com.models

data class DmtOrderResponseModel(
    val msg: String,
    val order_details: List<OrderDetail>,
    val status: Int,
    val success: Int
)
