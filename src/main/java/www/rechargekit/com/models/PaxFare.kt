/*
 * Holds one passenger type's fare figures as immutable values: base fare, taxes split into CGST,
 * SGST and IGST, penalties, markups, baggage details and a nested list of FareX entries. The data
 * class adds equality, copy and toString, and Serializable allows Java serialization of the whole
 * object graph.
 */
package www.rechargekit.com.models

import java.io.Serializable

/**
 * Java serialization also writes the Fare list and every Any-typed value, so each must be
 * Serializable at runtime or writing fails with NotSerializableException. Renaming a property
 * changes the serialized field name.
 */
data class PaxFare(
    val AdminMarkUP: Double,
    val AgentCashBack: Double,
    val AirlinePnr: Any,
    val BaggageUnit: String,
    val BaggageWeight: String,
    val BaseTransactionAmount: Double,
    val BasicFare: Double,
    val BoundType: Any,
    val Branded: Any,
    val CDValue: Double,
    val CGST: Double,
    val CancelPenalty: Double,
    val Cashback: Double,
    val ChangePenalty: Double,
    val Changeable: Boolean,
    val Commission: Double,
    val DFValue: String,
    val EquivCurrencyCode: String,
    val ExSeatFare: Double,
    val ExSeatFareStatus: Boolean,
    val Fare: List<FareX>,
    val FareBasisCode: String,
    val FareInfoKey: String,
    val FareInfoValue: String,
    val FuelCharge: Double,
    val GDSPnr: Any,
    val IGST: Double,
    val InsuranceAmount: Double,
    val IsZeroCancellation: Boolean,
    val K3: Double,
    val MarkUP: Double,
    val OtherCharge: Double,
    val PSF: Double,
    val PaxType: Double,
    val Paxfareid: Double,
    val Refundable: Boolean,
    val SGST: Double,
    val STF: Double,
    val ServiceBundle: Any,
    val ServiceFee: Double,
    val TDS: Double,
    val TolValue: Double,
    val TotalFare: Double,
    val TotalTax: Double,
    val TransactionAmount: Double,
    val TransactionFee: Double,
    val UDF: Double,
    val YM: Double,
    val ZeroCancellationCharge: Double,
    val ZeroCancellationValidity: Any
) : Serializable
