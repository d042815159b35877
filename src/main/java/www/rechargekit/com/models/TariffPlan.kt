/*
 * Groups PlanDetailItem entries under a plan name and an integer plan type.
 */
package www.rechargekit.com.models

data class TariffPlan(
   val planDetailItem: List<PlanDetailItem>,
   val planName: String,
   val planType: Int
)
