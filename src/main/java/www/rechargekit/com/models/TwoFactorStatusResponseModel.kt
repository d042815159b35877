/*
 * Holds a message, an integer status code and an integer master2FA_status value.
 */
package www.rechargekit.com.models

data class TwoFactorStatusResponseModel (
    val master2FA_status: Int,
    val msg: String,
    val status: Int
)
