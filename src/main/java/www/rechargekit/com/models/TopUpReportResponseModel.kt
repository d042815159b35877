/*
 * Wraps a list of Topup records with a message and integer status.
 */
package www.rechargekit.com.models

data class TopUpReportResponseModel(
    val data: List<Topup>,
    val msg: String,
    val status: Int
)
