package www.rechargekit.com.models

/**
 * Report rows of the AEPS and service-wise reports; status is 200 on success.
 */
data class AepsReportReponseModel(
    val data: List<DataRes>,
    val status: Int
)
