/*
 * Holds one order's record as a single immutable value whose fields cover the order's amounts,
 * discounts, charges and TDS at the business, distributor, superdistributor and retailer levels,
 * plus its dates, status, reprocessing, rollback and reversal details. Amounts, percentages and
 * dates are kept as strings or Any, not numbers, so callers must parse them before doing
 * arithmetic.
 */
package www.rechargekit.com.models

import java.io.Serializable

/**
 * No parameter has a default, so every field must be supplied when constructing. Java
 * serialization of an instance fails unless each Any field holds a Serializable object at runtime.
 * To change a field, use copy() rather than editing it in place.
 */
data class OrderDetails(
    val is_reversal_final_pending: String,
    val is_reversal_pending: String,
    val operator_id: String,
    val order_before_balance: String,
    val order_business_amount: String,
    val order_business_charge_amount: String,
    val order_business_charge_percentage: Any,
    val order_business_discount_amount: String,
    val order_business_discount_percentage: Any,
    val order_complete_date: String,
    val order_customer_amount: String,
    val order_customer_mobile_no: String,
    val order_customer_ref: String,
    val order_date: String,
    val order_distributor_discount_amount: String,
    val order_distributor_discount_percentage: Any,
    val order_distributor_tds_amount: String,
    val order_id: String,
    val order_is_walet_log: String,
    val order_mode: String,
    val order_net_profite: String,
    val order_partner_amount: String,
    val order_partner_transaction_id: Any,
    val order_provider_response: String,
    val order_provider_stan_id: Any,
    val order_provider_transaction_id: String,
    val order_reprocess_by: Any,
    val order_reprocess_count: String,
    val order_reprocess_date: Any,
    val order_retailer_discount_amount: String,
    val order_retailer_discount_percentage: Any,
    val order_retailer_tds_amount: String,
    val order_rollback_by: Any,
    val order_rollback_date: Any,
    val order_static_data: String,
    val order_status: String,
    val order_superdistributor_discount_amount: String,
    val order_superdistributor_discount_percentage: Any,
    val order_superdistributor_tds_amount: String,
    val order_transection_id: String,
    val organizations_id: String,
    val parent_order_id: Any,
    val provider_id: String,
    val reference_order_id: Any,
    val refund_type: Any,
    val reversal_by: Any,
    val reversal_order_id: Any,
    val reversal_remark: Any,
    val reversal_type: Any,
    val service_id: String,
    val user_agent_details: String
) : Serializable
