/*
 * Lists airports for selection and narrows them by a search string. The constructor copies the
 * passed list into filterAirportList as a master copy. filter then clears and refills the caller's
 * own airportList from that copy, so the list object passed in is changed in place, and it is what
 * the rows show. A tap on a row reports that airport's name, code and location to the click
 * listener.
 */
package www.rechargekit.com.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import www.rechargekit.com.R
import www.rechargekit.com.models.Airport
import java.util.ArrayList
import java.util.Locale

class AirportListAdapter(
    private val context: Context,
    private val airportList: MutableList<Airport>,
    private val airportClickListner: AirportClickListner
) :
    RecyclerView.Adapter<AirportListAdapter.AirportViewHolder>() {
    /**
     * Filled once in init; changes made to the caller's list outside filter never reach this copy.
     */
    private val filterAirportList = ArrayList<Airport>()

    init {
        filterAirportList.addAll(airportList)
    }

    interface AirportClickListner {
        fun onSelectAirport(name: String?, code: String?, location: String?)
    }

    class AirportViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ll_main: LinearLayout
        var tvAirportName: TextView
        var tvAirportLocation: TextView
        var tvAirportCode: TextView

        init {
            ll_main = itemView.findViewById(R.id.ll_main)
            tvAirportName = itemView.findViewById(R.id.tvAirportName)
            tvAirportLocation = itemView.findViewById(R.id.tvAirportLocation)
            tvAirportCode = itemView.findViewById(R.id.tvAirportCode)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AirportViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.airport_list_raw, parent, false)
        return AirportViewHolder(view)
    }

    override fun onBindViewHolder(holder: AirportViewHolder, position: Int) {
        val airport = airportList[position]
        holder.tvAirportName.setText(airport.airportName)
        holder.tvAirportLocation.setText(airport.airportLocation)
        holder.tvAirportCode.setText(airport.airportCode)
        holder.ll_main.setOnClickListener {
            airportClickListner.onSelectAirport(
                airport.airportName,
                airport.airportCode,
                airport.airportLocation
            )
        }
    }

    override fun getItemCount(): Int {
        return airportList.size
    }

    /**
     * Matches on airport code only, as a case-insensitive substring under the default locale:
     * query "Bo" becomes "bo" and keeps code "BOM". An empty query restores every airport, and
     * airports with a null code never match a non-empty query.
     */
    fun filter(charText: String) {
        var charText = charText
        charText = charText.lowercase(Locale.getDefault())
        airportList.clear()
        if (charText.isEmpty()) {
            airportList.addAll(filterAirportList)
        } else {
            for (airport in filterAirportList) {
                if (airport.airportCode != null && airport.airportCode!!.lowercase(Locale.getDefault())
                        .contains(charText)
                ) {
                    airportList.add(airport)
                }
            }
        }
        notifyDataSetChanged()
    }
}
