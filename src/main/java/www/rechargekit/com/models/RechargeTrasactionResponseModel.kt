/*
 * Holds a recharge result: a Long order id, PaymentData, a message, and separate status and
 * success integers.
 */
package www.rechargekit.com.models

data class RechargeTrasactionResponseModel(
    val msg: String,
    val order_id: Long,
    val paymentData: PaymentData,
    val status: Int,
    val success: Int
)
