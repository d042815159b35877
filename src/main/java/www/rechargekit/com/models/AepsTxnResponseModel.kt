/*
 * Bundles one transaction result: balance and statement parts, order details, a message, a balance
 * amount and integer status codes.
 */
package www.rechargekit.com.models

import java.io.Serializable

data class AepsTxnResponseModel(
    val balance_enquiry: BalanceEnquiry,
    val mini_statement: MiniStatement,
    val msg: String,
    val orderDetails: OrderDetails,
    val balanceAmount: Double,
    val status: Int,
    val success: Int
):Serializable
