/*
 * Groups one integer value per wallet transfer channel, such as cash, cheque, NEFT, RTGS and UPI,
 * as a plain value type.
 */
package www.rechargekit.com.models

data class WalletTransferType(
    val cash: Int,
    val cheque: Int,
    val credit: Int,
    val draft: Int,
    val imps: Int,
    val incentive: Int,
    val neft: Int,
    val payment_gateway: Int,
    val payout_transfer: Int,
    val razorpay: Int,
    val rtgs: Int,
    val same_bank_tranfer: Int,
    val stock_exchange: Int,
    val testing: Int,
    val upi_transfer: Int
)
