/*
 * Recipient bank, contact and id fields; Serializable so Java serialization can carry instances.
 */
package www.rechargekit.com.models

import java.io.Serializable

data class Beneficiary(
    val bankCode: String,
    val bankName: String,
    val channel: String,
    val mobileNo: String,
    val recipientId: String,
    val recipientName: String,
    val udf1: String,
    val udf2: String
) : Serializable
