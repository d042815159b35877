/*
 * Holds one fare breakdown from a price-check response: monetary amounts as Double plus a PaxFare
 * list, Serializable so the nested object can travel with Java serialization.
 */
package www.rechargekit.com.models.priceCheckResponseModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Fare(
    val BasicFare: Double,
    val BrandKeys: Any,
    val DiscountValue: Double,
    val DueAmount: Double,
    val ExchangeRate: Double,
    val FareName: Double,
    val OfferedFare: Double,
    val PNRAmount: Double,
    val PaxFares: List<PaxFare>,
    val RefundAmount: Double,
    val RequestedFare: Double,
    val SeatCharge: Double,
    val TotalCommission: Double,
    @SerializedName("TotalFareWithOutMarkUp") val totalFareWithOutMarkUp: Double,
    val TotalSSRAmount: Double,
    val TotalTDS: Double,
    val TotalTaxWithOutMarkUp: Double
): Serializable
