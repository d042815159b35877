/*
 * Describes an airport whose fields Gson maps from snake_case JSON keys, with @Expose marking each
 * one.
 */
package www.rechargekit.com.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Airport(airportCode: String?, airportName: String?) {
    /**
     * The constructor does not set this, so it stays null unless assigned.
     */
    @SerializedName("airport_location")
    @Expose
    var airportLocation: String? = null

    @SerializedName("airport_code")
    @Expose
    var airportCode: String? = airportCode

    @SerializedName("airport_name")
    @Expose
    var airportName: String? = airportName
}
