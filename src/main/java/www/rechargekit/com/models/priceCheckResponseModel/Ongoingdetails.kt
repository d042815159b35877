package www.rechargekit.com.models.priceCheckResponseModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills segments from the "Segments" JSON key; the three Any fields take whatever shape Gson
 * parses.
 */
data class Ongoingdetails(
    val Destination: Any,
    val JourneyDetail: Any,
    val Origin: Any,
    @SerializedName("Segments") val segments: List<Segment>
) : Serializable
