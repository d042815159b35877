/*
 * Wraps a list of payout records together with a text message and an integer status.
 */
package www.rechargekit.com.models

data class PayoutReportResponseModel(
    val data: List<PayoutReport>,
    val msg: String,
    val status: Int
)
