/*
 * Groups a payment's message, response text, two transaction identifiers and an integer success
 * value.
 */
package www.rechargekit.com.models

data class PaymentData(
    val message: String,
    val provider_transaction_id: String,
    val responce: String,
    val success: Int,
    val transection_id: String
)
