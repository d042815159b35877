/*
 * Immutable holder that pairs a benefit's display name with its logo URL string.
 */
package www.rechargekit.com.models

data class PlanBenefitItem(
    val displayName: String,
    val logoUrl: String
)
