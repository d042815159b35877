/*
 * Holds one itinerary bound with its Leg list, and is Serializable so Java serialization can carry
 * it.
 */
package www.rechargekit.com.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson maps the JourneyTime and Legs keys, and the other properties keep their own names.
 */
data class Bond(
    val BoundType: String,
    val IsBaggageFare: Boolean,
    val IsSSR: Boolean,
    val ItineraryKey: String,
    @SerializedName("JourneyTime") val journeyTime: String,
    @SerializedName("Legs") val legs: List<Leg>,
    val addOnDetail: Any
) : Serializable
