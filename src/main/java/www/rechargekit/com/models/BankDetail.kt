/*
 * Holds one bank's code, name, IFSC and channels, each as a String.
 */
package www.rechargekit.com.models

data class BankDetail(
    val accVerAvailabe: String,
    val bankCode: String,
    val bankName: String,
    val channelsSupported: String,
    val ifsc: String,
    val ifscStatus: String
)
