/*
 * Holds an insurance bill fetch result: a BillAmount, due date, message and integer status.
 */
package www.rechargekit.com.models

data class InsuranceFetchBillReponseModel(val billAmount: BillAmount, val dueDate:String, val msg:String, val status:Int) {
}
