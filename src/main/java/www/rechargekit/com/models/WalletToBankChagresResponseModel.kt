/*
 * Holds a message and status code, with payment_amount as Int but service_charge as String.
 */
package www.rechargekit.com.models

data class WalletToBankChagresResponseModel (
    val msg: String,
    val payment_amount: Int,
    val service_charge: String,
    val status: Int
)
