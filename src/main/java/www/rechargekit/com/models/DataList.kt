/*
 * Holds one integer per payment or transfer mode, from cash and cheque to UPI; data-class equality
 * compares all fifteen values.
 */
package www.rechargekit.com.models

data class DataList(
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
