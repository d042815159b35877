/*
 * Immutable holder pairing a list of BankDetail entries with a message and integer status.
 */
package www.rechargekit.com.models

data class DmtBankListResponseModel(
    val data: List<BankDetail>,
    val msg: String,
    val status: Int
)
