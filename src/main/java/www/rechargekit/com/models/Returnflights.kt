/*
 * Holds one return flight option read from JSON by Gson, and implements Serializable so it can be
 * written with Java object serialization. Most properties take their JSON key from their own
 * names. Only bonds and fare use @SerializedName to read the capitalized keys "Bonds" and "Fare".
 */
package www.rechargekit.com.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fields typed Any keep whatever value Gson builds for them. Java serialization of this object
 * succeeds only if Bond, Fare and those runtime values are also serializable.
 */
data class Returnflights(
    val AddonBundle: Int,
    val BondType: String,
    @SerializedName("Bonds") val bonds: List<Bond>,
    val CurrencyCode: String,
    val Deeplink: String,
    val EngineID: Int,
    val ExtSeatAvailStatus: Boolean,
    @SerializedName("Fare") val fare: Fare,
    val FareCategory: Int,
    val FareIndicator: Int,
    val FareRule: String,
    val Fares: Any,
    val InsuranceProvider: Int,
    val IsBaggageFare: Boolean,
    val IsBrandAvailable: Boolean,
    val IsBranded: Boolean,
    val IsCache: Boolean,
    val IsHoldBooking: Boolean,
    val IsInsurance: Boolean,
    val IsInternational: Boolean,
    val IsRoundTrip: Boolean,
    val IsSegmentChanged: Boolean,
    val IsSpecial: Boolean,
    val IsSpecialId: Boolean,
    val ItineraryKey: String,
    val JourneyIndex: Int,
    val MemoryCreationTime: String,
    val NearByAirport: Boolean,
    val PaxSSRs: Any,
    val PromoCode: Any,
    val Remark: String,
    val SSDetails: String,
    val SSRDetails: Any,
    val SearchId: String,
    val Sessionfilepath: Any,
    val ShellPNR: Any,
    val VisaInfo: Any,
    val ZCStatus: Boolean,
    val description: Any
) : Serializable
