/*
 * Holds a withdrawal response's status, success and error codes, message and order ID.
 */
package www.rechargekit.com.models

data class CashwithdrawalResponseModel(
    val status: Int,
    val success: Int,
    val error: Int,
    val msg: String,
    val order_id: Long
)
