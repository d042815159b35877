/*
 * Bundles a status code and message with circle and tariff plan lists.
 */
package www.rechargekit.com.models

data class PrepaidRechargePlanResponseModel(
    val circle_list: List<CircleItm>,
    val msg: String,
    val status: Int,
    val tariff_plans: List<TariffPlan>
)
