/*
 * Holds four integer values, one each for balance_transfer, order, pullout and topup.
 */
package www.rechargekit.com.models

data class WalletLogType (
    val balance_transfer: Int,
    val order: Int,
    val pullout: Int,
    val topup: Int
)
