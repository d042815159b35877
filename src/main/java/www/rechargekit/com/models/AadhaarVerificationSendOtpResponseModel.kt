package www.rechargekit.com.models

/**
 * success is 1 when the OTP was sent; ref_id then identifies the request for the verification.
 */
data class AadhaarVerificationSendOtpResponseModel(
    val msg: String,
    val ref_id: String?,
    val success: Int
)
