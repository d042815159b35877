/*
 * Holds one flight search as ten values, all strings except the integer roi; being Serializable,
 * it can travel as a single object.
 */
package www.rechargekit.com.models

import java.io.Serializable

data class FlightSerachData(val adult_count:String,val booking_type:String,val child_count:String,val class_type :String,val destination:String,
                            val infant_count:String,val oringin:String,val return_date:String,val roi:Int,val travel_date:String):Serializable
{

}
