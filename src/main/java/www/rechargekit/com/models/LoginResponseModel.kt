/*
 * Carries a login reply: message, registered mobile number and integer status.
 */
package www.rechargekit.com.models

data class LoginResponseModel(
    val msg: String,
    val registered_mobile: String,
    val status: Int
)
