/*
 * Immutable holder of only a message plus integer status and success codes.
 */
package www.rechargekit.com.models

data class EkycVerifyOtpVerification(
    val msg: String,
    val status: Int,
    val success: Int
)
