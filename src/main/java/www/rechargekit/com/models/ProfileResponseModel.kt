/*
 * Holds account text and ProfileDetails alongside a message and integer status.
 */
package www.rechargekit.com.models

data class ProfileResponseModel(
    val account_details: String,
    val msg: String,
    val profile_details: ProfileDetails,
    val status: Int
)
