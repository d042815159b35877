/*
 * Bill amount, bill and due dates, and consumer details, all as Strings.
 */
package www.rechargekit.com.models

data class BillAmount(
    val billAmount: String,
    val billDate: String,
    val consumerId: String,
    val consumerName: String,
    val dueDate: String
)
