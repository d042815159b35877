/*
 * Pairs an encoded transaction id string with an integer primary key.
 */
package www.rechargekit.com.models

data class OtpData(
    val encodeFPTxnId: String,
    val primaryKeyId: Int
)
