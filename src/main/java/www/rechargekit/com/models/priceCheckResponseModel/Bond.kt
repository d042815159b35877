/*
 * Models one bound of a price check response, with its legs; Gson maps the capitalised JourneyTime
 * and Legs keys onto lower-case properties through SerializedName.
 */
package www.rechargekit.com.models.priceCheckResponseModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Bond(
    val BoundType: String,
    val IsBaggageFare: Boolean,
    val IsSSR: Boolean,
    val ItineraryKey: String,
    @SerializedName("JourneyTime") val journeyTime: String,
    @SerializedName("Legs") val legs: List<Leg>,
    val addOnDetail: Any
) : Serializable
