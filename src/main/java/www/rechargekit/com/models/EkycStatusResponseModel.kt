/*
 * Immutable holder for an integer ekyc_active value alongside a message and integer status.
 */
package www.rechargekit.com.models

data class EkycStatusResponseModel(
    val ekyc_active: Int,
    val msg: String,
    val status: Int
)
