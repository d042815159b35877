/*
 * Serializable holder for a price-check reply, pairing flight details and search data with message
 * and status codes.
 */
package www.rechargekit.com.models.priceCheckResponseModel

import java.io.Serializable

data class PriceCheckResponseModel(
    val flightDetails: FlightDetails,
    val flight_serach_data: FlightSerachData,
    val msg: String,
    val status: Int,
    val success: Int
) : Serializable
