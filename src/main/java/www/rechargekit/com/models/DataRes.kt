/*
 * Immutable record of one order; amounts, balances, dates and IDs are plain Strings, so callers
 * must parse them before arithmetic or comparison.
 */
package www.rechargekit.com.models

/**
 * Three reference fields are typed Any, so callers must check their type before use.
 */
data class DataRes(
    val circle: String,
    val operator_image: String,
    val operator_name: String,
    val order_before_balance: String,
    val order_customer_amount: String,
    val order_customer_ref: String,
    val order_date: String,
    val order_id: String,
    val order_mode: String,
    val order_partner_transaction_id: String,
    val order_provider_transaction_id: String,
    val order_retailer_discount_amount: String,
    val order_rollback_date: String,
    val order_static_data: String,
    val order_status: String,
    val order_retailer_tds_amount:String,
    val reference_order: List<Any>,
    val reference_order_id: Any,
    val reversal_order_id: Any,
    val progress: Boolean,
)
