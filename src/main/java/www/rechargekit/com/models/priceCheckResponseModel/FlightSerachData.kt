/*
 * Holds one flight search's passenger counts, cabin class, route and dates, all as strings, and
 * can be written with Java serialization.
 */
package www.rechargekit.com.models.priceCheckResponseModel

import java.io.Serializable

data class FlightSerachData(
    val adult_count: String,

    val booking_type: String,
    val child_count: String,
    val class_type: String,
    val destination: String,
    val infant_count: String,
    val oringin: String,
    val return_date: String,
    val roi: String,
    val travel_date: String
):Serializable{
}
