/*
 * Immutable holder combining one OtpData object with a message and integer status and success
 * codes.
 */
package www.rechargekit.com.models

data class EkycSendOtpResponseModel(
    val msg: String,
    val otpData: OtpData,
    val status: Int,
    val success: Int
)
