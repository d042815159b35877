/*
 * Pairs a list of Plan entries with a message string and integer status.
 */
package www.rechargekit.com.models

data class OttPlanResposneModel(
    val `data`: List<Plan>,
    val msg: String,
    val status: Int
)
