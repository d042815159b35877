/*
 * Lists AllServices entries beside active service slug strings and a status, but no message.
 */
package www.rechargekit.com.models

data class ServicesListResponseModel(
    val all_services_list: List<AllServices>,
    val member_active_services_slugs: List<String>,
    val status: Int
)
