/*
 * Bundles a status code, a message, two tokens and the nested Organization record.
 */
package www.rechargekit.com.models

data class OtpVerificationResponseModel(
    val msg: String,
    val organization: Organization,
    val status: Int,
    val token: String,
    val V2api_token: String
)
