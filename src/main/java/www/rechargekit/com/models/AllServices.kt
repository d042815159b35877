/*
 * Describes one service record, where every field, including the id, dates and flags, is a String.
 */
package www.rechargekit.com.models

data class AllServices(
    val service_active: String,
    val service_create_date: String,
    val service_display: String,
    val service_id: String,
    val service_name: String,
    val service_slug: String,
    val service_update_date: String
)
