/*
 * Holds a message, an integer order id, and integer status and success codes.
 */
package www.rechargekit.com.models

data class TwoFactorResponseModel (
    val msg: String,
    val order_id: Int,
    val status: Int,
    val success: Int
)
