/*
 * Wraps an integer status and a map of airport entries keyed by string.
 */
package www.rechargekit.com.models

data class AirportListResponseModel(
    val status: Int,
    val airportcode: Map<String,String>
)
