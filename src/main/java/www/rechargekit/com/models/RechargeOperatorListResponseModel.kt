/*
 * Carries a mutable ArrayList of Operator entries, an image path string, a message and a status.
 */
package www.rechargekit.com.models

import java.util.ArrayList

data class RechargeOperatorListResponseModel(
    val data: ArrayList<Operator>,
    val msg: String,
    val operator_impagepath: String,
    val status: Int
)
