/*
 * Carries a response's message, integer status and list of Operators.
 */
package www.rechargekit.com.models

data class BppsParamResponseModel(
    val msg: String,
    val operatorList: List<Operators>,
    val status: Int
)
