/*
 * Lookup tables of wallet string codes; the first two map names to codes, such as "approve" to
 * "2", while walletTransferType maps codes back to names.
 */
package www.rechargekit.com.utils

object Constants {

    val walletLogType = mapOf(
        "topup" to "1",
        "balance_transfer" to "2",
        "order" to "3",
        "pullout" to "4"
    )

    val walletStatus = mapOf(
        "pending" to "1",
        "approve" to "2",
        "cancel" to "3",
        "rollback" to "4"
    )

    /**
     * Key "3" has no entry here, so get("3") returns null.
     */
    val walletTransferType = mapOf(
        "1" to "cash",
        "2" to "cheque",
        "4" to "draft",
        "5" to "neft",
        "6" to "imps",
        "7" to "rtgs",
        "8" to "credit",
        "9" to "same_bank_tranfer",
        "10" to "testing",
        "11" to "incentive",
        "12" to "stock_exchange",
        "13" to "upi_transfer",
        "14" to "razorpay",
        "15" to "payment_gateway",
        "16" to "payout_transfer"
    )
}
