/*
 * Wraps a flight search reply: search details, ongoing and return flight lists, message, status
 * codes and tracking id.
 */
package www.rechargekit.com.models

import java.io.Serializable

data class FlightSearchListResponseModel(
    val flight_serach_data: FlightSerachData,
    val msg: String,
    val ongoingflights: List<Ongoingflight>,
    val returnflights: List<Returnflights>,
    val status: Int,
    val success: Int,
    val usertrackid: Int
) : Serializable
