/*
 * Carries only a message and an integer status, with no payload.
 */
package www.rechargekit.com.models

data class RegisterEnquiryResponeModel(
    val msg: String,
    val status: Int
)
