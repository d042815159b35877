/*
 * Pairs an Ongoingdetails object with the returndetails and usertrackid strings for serialization.
 */
package www.rechargekit.com.models.priceCheckResponseModel

import java.io.Serializable

data class FlightDetails(
    val ongoingdetails: Ongoingdetails,
    val returndetails: String,
    val usertrackid: String
):Serializable
