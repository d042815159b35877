/*
 * Holds one fare breakdown as Double amounts plus a list of per-passenger PaxFare entries. The
 * JSON key for each property is taken from its name, except totalFareWithOutMarkUp, which is
 * mapped from the capitalized key by SerializedName.
 */
package www.rechargekit.com.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The Any-typed brand fields take whatever JSON Gson finds there, such as strings, maps, lists or
 * null.
 */
data class Fare(
        val BasicFare: Double,
        val BrandFeatures: Any,
        val BrandKeys: Any,
        val BrandName: Any,
        val DiscountValue: Double,
        val DueAmount: Double,
        val ExchangeRate: Double,
        val FareName: Double,
        val OfferedFare: Double,
        val PNRAmount: Double,
        val PaxFares: List<PaxFare>,
        val ROE: Double,
        val RefundAmount: Double,
        val RequestedFare: Double,
        val SeatCharge: Double,
        val TolValue: Double,
        val TotalCommission: Double,
        @SerializedName("TotalFareWithOutMarkUp") val totalFareWithOutMarkUp: Double,
        val TotalSSRAmount: Double,
        val TotalTDS: Double,
        val TotalTaxWithOutMarkUp: Double
) : Serializable
