/*
 * Describes one bank entry with an integer id, a name, an iinno code and details text.
 */
package www.rechargekit.com.models

data class Bank(
    val details: String,
    val id: Int,
    val iinno: String,
    val name: String
)
