/*
 * Pairs a key with a display name and display value.
 */
package www.rechargekit.com.models

data class PlanDetailItemX(
    val displayName: String,
    val displayValue: String,
    val key: String
)
