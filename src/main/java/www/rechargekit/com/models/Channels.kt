/*
 * Backticks let its single String property carry the name `1`.
 */
package www.rechargekit.com.models

data class Channels(
    val `1`: String
)
