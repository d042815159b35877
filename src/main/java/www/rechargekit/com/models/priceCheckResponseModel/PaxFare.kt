/*
 * Carries one passenger fare entry from a price-check response as an immutable value object with
 * no logic of its own, and nests its FareX items in the Fare list.
 */
package www.rechargekit.com.models.priceCheckResponseModel

import java.io.Serializable

/**
 * Every property is non-null and set only through the constructor, so each one must be supplied.
 * Java serialization succeeds only if the objects held in the Any-typed fields and in Fare are
 * serializable too.
 */
data class PaxFare(
    val AdminMarkUP: Double,
    val AirlinePnr: Any,
    val BaggageUnit: String,
    val BaggageWeight: String,
    val BaseTransactionAmount: Double,
    val BasicFare: Double,
    val Branded: Any,
    val CDValue: Double,
    val CancelPenalty: Double,
    val Cashback: Double,
    val ChangePenalty: Double,
    val Commission: Double,
    val DFValue: String,
    val EquivCurrencyCode: String,
    val ExSeatFare: Double,
    val ExSeatFareStatus: Boolean,
    val Fare: List<FareX>,
    val FareBasisCode: String,
    val FareInfoKey: String,
    val FareInfoValue: String,
    val GDSPnr: Any,
    val InsuranceAmount: Double,
    val IsZeroCancellation: Boolean,
    val MarkUP: Double,
    val PaxType: Double,
    val Refundable: Boolean,
    val STF: Double,
    val ServiceFee: Double,
    val TDS: Double,
    val TotalFare: Double,
    val TotalTax: Double,
    val TransactionAmount: Double,
    val TransactionFee: Double,
    val ZeroCancellationCharge: Double,
    val ZeroCancellationValidity: Any
):Serializable
