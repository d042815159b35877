/*
 * Immutable holder for one Details object, a message, integer status and success codes, and a Long
 * order_id.
 */
package www.rechargekit.com.models

data class DmtSenderLoginResponseModel(
    val `data`: Details,
    val msg: String,
    val status: Int,
    val success: Int,
    val order_id: Long,

)
