/*
 * Holds the details of one flight segment in a price-check response as a single immutable value.
 * Its read-only properties cover aircraft, carrier, schedule, terminals, baggage, fare and layover
 * data, and the file contains no logic beyond the constructor.
 */
package www.rechargekit.com.models.priceCheckResponseModel

import java.io.Serializable

/**
 * Serializable only works at runtime if every value in the Any-typed fields is itself
 * serializable. Equality, hashCode and copy cover all constructor properties. Dates, times,
 * durations, baggage weights and NumberOfStops are strings, so arithmetic on them needs parsing
 * first.
 */
data class Leg(
    val AircraftCode: String,
    val AircraftType: String,
    val AirlineName: String,
    val AirlinePnr: Any,
    val ArrivalDate: String,
    val ArrivalTerminal: String,
    val ArrivalTime: String,
    val AvailableSeat: Any,
    val BaggageUnit: String,
    val BaggageWeight: String,
    val BookSeat: Any,
    val BoundType: String,
    val Cabin: String,
    val CabinBagUT: String,
    val CabinBagWT: String,
    val CabinClasses: Any,
    val Capacity: Int,
    val CarrierCode: String,
    val CurrencyCode: String,
    val DepartureDate: String,
    val DepartureTerminal: String,
    val DepartureTime: String,
    val Destination: String,
    val Duration: String,
    val FareBasisCode: String,
    val FareClassOfService: String,
    val FareRulesKey: Any,
    val FlightDesignator: Any,
    val FlightDetailRefKey: String,
    val FlightName: String,
    val FlightNumber: String,
    val GDSPnr: Any,
    val Group: String,
    val IsConnecting: Boolean,
    val IsSeatOpen: Boolean,
    val LayoverArrDT: Any,
    val LayoverAt: Any,
    val LayoverDepDT: Any,
    val LayoverDuration: Any,
    val NumberOfStops: String,
    val OpenSegment: Boolean,
    val OperatedBy: String,
    val Origin: String,
    val ProviderCode: String,
    val Remarks: Any,
    val SSRDetails: Any,
    val Sold: Int,
    val Status: Any
): Serializable {
}
