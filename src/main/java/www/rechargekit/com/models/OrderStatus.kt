/*
 * Immutable grouping of one integer per order status, from pending and hold through reversal and
 * rollback.
 */
package www.rechargekit.com.models

data class OrderStatus(
    val cancel: Int,
    val hold: Int,
    val pending: Int,
    val reprocess: Int,
    val reversal: Int,
    val reversalpending: Int,
    val rollback: Int,
    val success: Int
)
