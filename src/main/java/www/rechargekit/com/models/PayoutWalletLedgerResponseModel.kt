/*
 * Immutable data holder that combines a list of ledger report entries with an opening balance, a
 * message, an integer status and several status objects.
 */
package www.rechargekit.com.models

data class PayoutWalletLedgerResponseModel(
    val ledger_report_list: List<LedgerReport>,
    val msg: String,
    val opening_balance: Double,
    val orderStatus: OrderStatus,
    val status: Int,
    val walletTransferType: WalletTransferType,
    val wallet_log_type: WalletLogType,
    val wallet_status: WalletStatus
)
