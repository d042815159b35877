package www.rechargekit.com.models.priceCheckResponseModel

import java.io.Serializable

/**
 * Java serialization throws unless each Leg and the runtime addOnDetail value are Serializable.
 */
data class Bond(
    val BoundType: String,
    val IsBaggageFare: Boolean,
    val IsSSR: Boolean,
    val ItineraryKey: String,
    val JourneyTime: String,
    val Legs: List<Leg>,
    val addOnDetail: Any
) : Serializable
