/*
 * Pairs a list of Circle entries with a message and integer status.
 */
package www.rechargekit.com.models

data class RechargeCircleResponseModel(
    val data: List<Circle>,
    val msg: String,
    val status: Int
)
