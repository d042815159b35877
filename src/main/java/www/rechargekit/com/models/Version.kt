/*
 * Holds force_update, version_code and version_name all as strings, so numeric comparison needs
 * parsing first.
 */
package www.rechargekit.com.models

data class Version(
    val force_update: String,
    val version_code: String,
    val version_name: String
)
