/*
 * Pairs an integer status code with a nested Data object as its payload.
 */
package www.rechargekit.com.models

data class WalletBalanceReponseModel (
    val data: Data,
    val status: Int
)
