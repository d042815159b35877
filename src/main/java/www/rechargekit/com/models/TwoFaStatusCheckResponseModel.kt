/*
 * Returns master2FA_status as its own integer, kept apart from the general status code and
 * message.
 */
package www.rechargekit.com.models

data class TwoFaStatusCheckResponseModel(
    val master2FA_status: Int,
    val msg: String,
    val status: Int
)
