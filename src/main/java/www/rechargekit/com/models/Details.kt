/*
 * Immutable customer record; unlike the order data, limit and balance are Ints.
 */
package www.rechargekit.com.models

data class Details(
    val customer_mobile: String,
    val customer_name: String,
    val monthlyLimit: Int,
    val remainingBalance: Int
)
