/*
 * Carries a text message with two separate integer codes, status and success.
 */
package www.rechargekit.com.models

data class TpinVerificationResponseModel(
    val msg: String,
    val status: Int,
    val success: Int
)
