/*
 * Holds one top-up record as plain values; amounts, dates, statuses and wallet ids are all
 * Strings, so any arithmetic or date handling must parse them first.
 */
package www.rechargekit.com.models

/**
 * Every field is non-null and has no default, so each must be supplied at construction; progress
 * is the only Boolean, and being a data class gives value equality and copy().
 */
data class Topup(
    val monitor_organization: String,
    val monitor_organizations_no: String,
    val status: String,
    val topup_added_date: String,
    val topup_amount: String,
    val topup_from_organization: String,
    val topup_from_organizations_no: String,
    val topup_from_wallet_id: String,
    val topup_id: String,
    val topup_status: String,
    val topup_to_organization: String,
    val topup_to_organizations_no: String,
    val topup_to_wallet_id: String,
    val topup_transfer_type: String,
    val topup_type: String,
    val transfer_type: String,
    val type: String,
    val progress: Boolean
)
