/*
 * Immutable data holder for one plan, where the amount and duration are whole integers.
 */
package www.rechargekit.com.models

data class Plan(
    val amount: Int,
    val channels: Channels,
    val description: String,
    val duration: Int,
    val plan_id: Int
)
