/*
 * Holds one flight leg (carrier, times, terminals, baggage, fare codes, seats and layover details)
 * as a plain record that Gson fills from JSON, with no logic of its own; times, durations and
 * counts such as NumberOfStops stay as unparsed strings.
 */
package www.rechargekit.com.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Leg (
	val AircraftCode : String,
	val AircraftType : String,
	val AirlineName : String,
	val AirlinePnr : Any,
	@SerializedName("ArrivalDate") val arrivalDate : String,
	val ArrivalTerminal : String,
	@SerializedName("ArrivalTime") val arrivalTime : String,
	val AvailableSeat : String,
	val BaggageUnit : String,
	val BaggageWeight : String,
	val BookSeat : Any,
	val BoundType : String,
	val Cabin : String,
	val CabinBagUT : String,
	val CabinBagWT : String,
	val CabinClasses : Any,
	val Capacity : Int,
	val CarrierCode : String,
	val CurrencyCode : String,
	@SerializedName("DepartureDate") val departureDate : String,
	val DepartureTerminal : String,
	@SerializedName("DepartureTime") val departureTime : String,
	@SerializedName("Destination") val destination : String,
	@SerializedName("Duration") val duration : String,
	val FareBasisCode : String,
	val FareClassOfService : String,
	val FareRulesKey : Any,
	val FlightDesignator : Any,
	val FlightDetailRefKey : String,
	@SerializedName("FlightName") val flightName : String,
	val FlightNumber : String,
	val GDSPnr : Any,
	val Group : String,
	val IsConnecting : Boolean,
	val IsSeatOpen : Boolean,
	val LayoverArrDT : String,
	val LayoverAt : String,
	val LayoverDepDT : String,
	val LayoverDuration : String,
	val NumberOfStops : String,
	val OpenSegment : Boolean,
	val OperatedBy : String,
	@SerializedName("Origin") val origin : String,
	val ProviderCode : String,
	val Remarks : String,
	val SSRDetails : Any,
	val Sold : Int,
	val Status : Any,
	val TotalSeats : Any
) : Serializable
