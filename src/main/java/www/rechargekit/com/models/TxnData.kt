/*
 * Keeps every field as a String, amount and created_date included, except the Boolean progress
 * flag.
 */
package www.rechargekit.com.models

data class TxnData(
    val order_id: String,
    val amount: String,
    val beneficiaryId: String,
    val beneficiary_name: String,
    val created_date: String,
    val status: String,
    val transfer_type: String,
    val progress: Boolean

)
