/*
 * Immutable holder pairing a list of TxnData entries with a message and integer status.
 */
package www.rechargekit.com.models

data class DmtTrasactionListResponseModel(
    val `data`: List<TxnData>,
    val msg: String,
    val status: Int
)
