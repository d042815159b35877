/*
 * Pairs a message and integer status with a DataList payload that cannot be null.
 */
package www.rechargekit.com.models

data class TransferTypeWalletTopUPResponseModel(
    val data: DataList,
    val msg: String,
    val status: Int
)
