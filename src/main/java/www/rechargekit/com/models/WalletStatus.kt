/*
 * Holds four integer values named approve, cancel, pending and rollback, compared by value.
 */
package www.rechargekit.com.models

data class WalletStatus (
    val approve: Int,
    val cancel: Int,
    val pending: Int,
    val rollback: Int
)
