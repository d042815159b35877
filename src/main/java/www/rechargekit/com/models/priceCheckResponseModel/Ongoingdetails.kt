package www.rechargekit.com.models.priceCheckResponseModel

import java.io.Serializable

/**
 * Serializing works only if the Any values and every Segment are Serializable.
 */
data class Ongoingdetails(
    val Destination: Any,
    val JourneyDetail: Any,
    val Origin: Any,
    val Segments: List<Segment>
) : Serializable
