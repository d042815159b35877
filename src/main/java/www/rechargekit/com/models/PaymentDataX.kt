/*
 * Has the same five fields as PaymentData, but data class equality never matches across the two
 * types.
 */
package www.rechargekit.com.models

data class PaymentDataX(
    val message: String,
    val provider_transaction_id: String,
    val responce: String,
    val success: Int,
    val transection_id: String
)
