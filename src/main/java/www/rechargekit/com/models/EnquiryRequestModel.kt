/*
 * Immutable holder of five non-null Strings, so every field must be supplied when constructed.
 */
package www.rechargekit.com.models

data class EnquiryRequestModel(
    val member_name: String,
    val member_email: String,

    val member_mobile: String,
    val enquiry_for: String,
    val remarks: String,
)
