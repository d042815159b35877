/*
 * Bill-pay response with message, integer order id, two integer status codes and PaymentDataX.
 */
package www.rechargekit.com.models

data class BbpsLicBillPayResponseModel(
    val msg: String,
    val order_id: Int,
    val paymentData: PaymentDataX,
    val status: Int,
    val success: Int
)
