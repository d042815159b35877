/*
 * Groups three organization wallet values, each held as text, so callers must parse them before
 * doing arithmetic.
 */
package www.rechargekit.com.models

data class Data(
    val organizations_min_wallet_balance: String,
    val organizations_payout_wallet: String,
    val organizations_wallet: String
)
