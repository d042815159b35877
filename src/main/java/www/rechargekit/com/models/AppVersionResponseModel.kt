/*
 * Pairs an integer status with the Version payload that comes with it.
 */
package www.rechargekit.com.models

data class AppVersionResponseModel(
    val data: Version,
    val status: Int
)
