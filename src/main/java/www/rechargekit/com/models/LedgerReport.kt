/*
 * Holds one wallet ledger entry tied to an order, with amounts, dates and statuses kept as strings
 * and a progress flag alongside the reported data.
 */
package www.rechargekit.com.models

/**
 * Every field is non-null; the three typed Any accept any value except null, and equals, hashCode
 * and copy all include progress.
 */
data class LedgerReport(
    val operator_name: String,
    val operator_id: String,
    val order_customer_ref: String,
    val order_id: String,
    val order_status: String,
    val organizations_no: String,
    val parent_order_id: Any,
    val refund_type: Any,
    val service_name: String,
    val service_slug: String,
    val transfer_to_firm: String,
    val transfer_to_no: String,
    val wallet_amount_credit: String,
    val wallet_amount_debit: String,
    val wallet_applied_date: String,
    val wallet_chq_no: String,
    val wallet_commission_amount: String,
    val wallet_commission_type: Any,
    val wallet_log_type: String,
    val wallet_status: String,
    val wallet_transfer_type: String,
    val progress: Boolean
)
