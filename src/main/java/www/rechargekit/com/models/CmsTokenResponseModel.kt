/*
 * Pairs a Token string with a url string from one response.
 */
package www.rechargekit.com.models

data class CmsTokenResponseModel(
    val Token: String,
    val url: String
)
