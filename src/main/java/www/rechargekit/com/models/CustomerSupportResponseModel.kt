/*
 * Carries a status code, a message, and support email and mobile strings.
 */
package www.rechargekit.com.models

data class CustomerSupportResponseModel(
    val msg: String,
    val status: Int,
    val support_email: String,
    val support_mobile: String
)
