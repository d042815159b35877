/*
 * Holds an insurance operator response: a DataX list, message, image path string and integer
 * status.
 */
package www.rechargekit.com.models

data class InsuranceOperatorResponseModel(val data:List<DataX>,val msg:String, val operator_impagepath:String,val status:Int)
{

}
