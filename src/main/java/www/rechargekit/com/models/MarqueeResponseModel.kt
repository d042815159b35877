/*
 * Carries marquee text in data alongside an integer status; neither nullable.
 */
package www.rechargekit.com.models

data class MarqueeResponseModel(
    val data: String,
    val status: Int
)
