/*
 * Shows flight search results for the route, dates, class and passenger counts that arrive in the
 * launching Intent. The user picks a departure flight and, on round trips, a return flight, and
 * everything is then forwarded to a detail screen. initView copies the extras into fields, fills
 * the header, wires the proceed button and starts getFlightList. The Retrofit callback of
 * getFlightList stores flightSearchListResponseModel and builds the list adapters, which call back
 * into this activity through the four listener interfaces. Selection callbacks set depSegment or
 * returnSegment, details callbacks open a popup of legs, and a booking result from the detail
 * screen is relayed back to the caller.
 */
package www.rechargekit.com.ui.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.rechargekit.com.R
import www.rechargekit.com.adapters.DepartureFlightListAdapter
import www.rechargekit.com.adapters.ReturnFlightListAdapter
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityFlightListBinding
import www.rechargekit.com.models.FlightSearchListResponseModel
import www.rechargekit.com.models.Leg
import www.rechargekit.com.models.Ongoingflight
import www.rechargekit.com.models.Returnflights
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.User

/**
 * Both adapters are built with this activity in both listener slots, so row taps and detail taps
 * from either list all land in the overrides below.
 */
class FlightListActivity : AppCompatActivity(), DepartureFlightListAdapter.DepartureFlightClickListner, ReturnFlightListAdapter.ReturnFlightClickListner, ReturnFlightListAdapter.ReturnFlightDetailsClickListner, DepartureFlightListAdapter.DepartureFlightDetailsClickListner {

    private lateinit var binding :ActivityFlightListBinding
    private lateinit var user : User
    /**
     * A value of 1 is treated as a round trip: only then is the return list built and a return
     * selection required. The value is also sent as booking_type.
     */
    private var tripType: Int=0
    /**
     * Kept as the raw extra string. It is formatted with "EEE dd MMM" only for display, and is
     * sent unchanged as travel_date and forwarded unchanged.
     */
    private var dipartureDate: String?=null
    /**
     * Null or empty means there is no return leg: the return date label is left as laid out, and
     * an empty return_date is sent in the search.
     */
    private var returnDate: String?=null
    /**
     * When the extras are missing, the defaults are 1 adult, 0 children and 0 infants. These
     * counts feed the traveller label, the search request and the detail screen.
     */
    private var adults = 1
    private var children = 0
    private var infants = 0
    private var selectedClass = 0
    /**
     * The departure and destination codes must be present, because getFlightList asserts them
     * non-null. The names are used in the header and dialogs, and the locations are only forwarded
     * to the detail screen.
     */
    private var airport_code_departure: String?=null
    private var airport_code_destination: String?=null
    private var airport_name_departure: String?=null
    private var airport_name_destination: String?=null
    private var airport_location_destination: String?=null
    private var airport_location_departure: String?=null
    /**
     * Assigned only in a successful onResponse. Reading roi or usertrackid before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var flightSearchListResponseModel: FlightSearchListResponseModel

    /**
     * Null until the user taps a row in the matching list. A later tap replaces the earlier
     * choice.
     */
    var depSegment: Ongoingflight?=null
    var returnSegment: Returnflights?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFlightListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    /**
     * The extras must be read before getFlightList runs, because the request map is built from
     * these fields.
     */
    private fun initView() {

        user = User(this)

        // These keys are the same ones put on the detail-screen Intent below, so every value read
        // here is passed on unchanged.
        adults = intent.getIntExtra("adults",1)
        children = intent.getIntExtra("children",0)
        infants = intent.getIntExtra("infants",0)
        selectedClass = intent.getIntExtra("class",0)
        airport_code_departure = intent.getStringExtra("departure")
        airport_code_destination = intent.getStringExtra("destination")
        airport_name_departure = intent.getStringExtra("departureName")
        airport_name_destination = intent.getStringExtra("destinationName")
        dipartureDate = intent.getStringExtra("dipartureDate")
        returnDate = intent.getStringExtra("returnDate")
        tripType = intent.getIntExtra("tripType",0)

        airport_location_destination = intent.getStringExtra("destinationLocation")
        airport_location_departure = intent.getStringExtra("departureNameLocation")

        binding.tvDepTitle.setText(airport_code_departure)
        binding.tvDepName.setText(airport_name_departure)

        binding.tvDesTitle.setText(airport_code_destination)
        binding.tvDesName.setText(airport_name_destination)

        binding.tvDepDate.setText(CommonFunctions.getDateByFormatandCalender(dipartureDate,"EEE dd MMM"))

        // Both null and empty count as one-way, the same test getFlightList uses for return_date.
        if (returnDate!=null && returnDate!=""){
            binding.tvReturnDate.setText(CommonFunctions.getDateByFormatandCalender(returnDate,"EEE dd MMM"))
        }


        binding.tvClass.setText(CommonFunctions.getClassType(selectedClass))

        binding.tvTreveller.setText(getTreveller())

        binding.proceedButton.setOnClickListener {

            // Checks run in this order: departure first, then return only when tripType is 1. On a
            // one-way trip returnSegment may still be null and is forwarded as a null extra.
            if(depSegment==null){

                Toast.makeText(this,"Select Departure Flight !!",Toast.LENGTH_SHORT).show()
            }else if(tripType==1 && returnSegment==null){

                Toast.makeText(this,"Select Return Flight !!",Toast.LENGTH_SHORT).show()
            }else{

                // Request code 5 links this launch to onActivityResult. depSegment is non-null
                // here because the first branch handled null. roi and usertrackid are turned into
                // text by string templates, so a null value is sent as the text "null".
                startActivityForResult(Intent(this, FligthDetailActivity::class.java)
                    .putExtra("adults", adults)
                    .putExtra("children", children)
                    .putExtra("infants", infants)
                    .putExtra("class", selectedClass)
                    .putExtra("departure", airport_code_departure)
                    .putExtra("destination", airport_code_destination)
                    .putExtra("departureName", airport_name_departure)
                    .putExtra("destinationName", airport_name_destination)
                    .putExtra("dipartureDate", dipartureDate)
                    .putExtra("returnDate", returnDate)
                    .putExtra("destinationLocation", airport_location_destination)
                    .putExtra("departureNameLocation", airport_location_departure)
                    .putExtra("tripType", tripType)
                    .putExtra("roi", "${flightSearchListResponseModel.flight_serach_data.roi}")
                    .putExtra("usertrackid", "${flightSearchListResponseModel.usertrackid}")
                    .putExtra("selectedDepsegment", depSegment!!)
                    .putExtra("selectedReturnsegment", returnSegment)
                    ,5)
            }

        }

        getFlightList()

    }

    private fun getFlightList() {

        // The loader shown here is cancelled in both onResponse and onFailure, so it closes
        // whether the call succeeds or fails.
        CommonFunctions.showLoader(this,false,false)
        val hashMap: HashMap<String, String> = HashMap()

        // Every value is sent as a string. For example, tripType 1, adults 2 and children 1 give
        // booking_type "1", adult_count "2" and child_count "1".
        hashMap["booking_type"] = "$tripType"
        // These non-null assertions throw NullPointerException if the launching Intent lacked the
        // code or date extras.
        hashMap["oringin"] = airport_code_departure!!
        hashMap["destination"] = airport_code_destination!!
        hashMap["travel_date"] = dipartureDate!!

        // The return_date key is always present. On one-way searches it is the empty string.
        if (returnDate!=null && returnDate!=""){
            hashMap["return_date"] = returnDate!!
        }else{
            hashMap["return_date"]=""
        }

        hashMap["class_type"] = "$selectedClass"
        hashMap["adult_count"] = "$adults"
        hashMap["child_count"] = "$children"
        hashMap["infant_count"] = "$infants"

        val headerHashMap: HashMap<String, String> = HashMap()
        // The access token from User goes in the Authorization header of the search call.
        headerHashMap["Authorization"] = user.USER_ACCESS_TOKEN

        RetrofitInstance.getService().flightSearchList(headerHashMap, hashMap).enqueue(object :
            Callback<FlightSearchListResponseModel> {
            override fun onResponse(
                call: Call<FlightSearchListResponseModel>,
                response: Response<FlightSearchListResponseModel>
            ) {

                if(response.isSuccessful){

                    flightSearchListResponseModel= response.body()!!

                    // A null or empty departure list shows the no-data view, whatever the return
                    // list holds.
                    if(response.body()?.ongoingflights!=null){
                        if (response.body()?.ongoingflights!!.size>0){
                            // Starts as the departure count and becomes the app bar title.
                            var total= response.body()?.ongoingflights!!.size

                            // This default row layout is replaced on round trips that have return
                            // results. Because the same raw value is then passed to the departure
                            // adapter too, both lists use flight_search_raw1.
                            var raw= R.layout.flight_serach_raw

                            if(tripType==1){
                                // Round trips with return results switch to the alternate row layout
                                if ((response.body()?.returnflights?.size ?: 0)>0){
                                    raw= R.layout.flight_search_raw1

                                    // For example, 12 departures and 9 returns give the title "21
                                    // Results". One-way searches, or round trips with no returns,
                                    // count departures only.
                                    total+=response.body()?.returnflights!!.size

                                    // Each RecyclerView gets its own LinearLayoutManager, because
                                    // RecyclerView does not allow one layout manager to be
                                    // attached to two views.
                                    val manager = LinearLayoutManager(this@FlightListActivity, LinearLayoutManager.VERTICAL, false)
                                    binding!!.rvFlightsReturn.setLayoutManager(manager)
                                    val adapter = ReturnFlightListAdapter(this@FlightListActivity, response.body()?.returnflights,this@FlightListActivity, raw, this@FlightListActivity)
                                    binding!!.rvFlightsReturn.setAdapter(adapter)
                                    // The return section is made visible only on this path.
                                    // Otherwise it keeps its visibility from the layout.
                                    binding!!.llReturnFlightList.visibility = View.VISIBLE
                                }

                            }

                            val manager = LinearLayoutManager(this@FlightListActivity, LinearLayoutManager.VERTICAL, false)
                            binding!!.rvFlightsDepature.setLayoutManager(manager)
                            // The adapter gets the list straight from the response body, with this
                            // activity as both the selection listener and the details listener.
                            val adapter = DepartureFlightListAdapter(this@FlightListActivity, response.body()?.ongoingflights,this@FlightListActivity, raw, this@FlightListActivity)
                            binding!!.rvFlightsDepature.setAdapter(adapter)

                            binding!!.topAppBar.title ="$total Results"

                        }else{
                            binding!!.llList.visibility = View.GONE
                            binding!!.llNoData.visibility = View.VISIBLE
                        }
                    }else{
                        binding!!.llList.visibility = View.GONE
                        binding!!.llNoData.visibility = View.VISIBLE
                    }


                }else{
                    // The error body is read once as text and parsed as JSON for a "msg" field. An
                    // empty body, invalid JSON or a missing "msg" key (getString throws
                    // JSONException) all fall back to the generic toast.
                    val responseBodyString = response.errorBody()?.string()
                    if(responseBodyString==null || responseBodyString.length==0)
                    {
                        CommonFunctions.showToast(this@FlightListActivity,"Something went wrong !!")
                    }else{
                        try {
                            val jsonObject= JSONObject(responseBodyString)
                            CommonFunctions.showToast(this@FlightListActivity,jsonObject.getString("msg"))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            CommonFunctions.showToast(this@FlightListActivity,"Something went wrong !!")
                        }
                    }
                }

                // Runs after every success and error branch above, so the loader is dismissed once
                // per response.
                CommonFunctions.cancelLoader()
            }

            // Called for network errors, and also when the response cannot be converted to
            // FlightSearchListResponseModel.
            override fun onFailure(call: Call<FlightSearchListResponseModel>, t: Throwable) {
                CommonFunctions.cancelLoader()
                CommonFunctions.showToast(this@FlightListActivity,"Something went wrong !!")

            }

        })

    }

    /**
     * Adults always appear, even for one ("1 Adults"). Children and infants are appended only when
     * above zero. For example, 2 adults, 0 children and 1 infant give "2 Adults, 1 Infant".
     */
    private fun getTreveller(): String {
        var treveller=""
        treveller="$adults"+" Adults"

        if (children>0){
            treveller+=", $children"+" Children"
        }

        if (infants>0){
            treveller+=", $infants"+" Infant"
        }

        return treveller
    }

    override fun onDepatureFlightClick(segment: Ongoingflight?) {

        // The bottom bar appears after any selection, but the proceed button still checks that the
        // required selections exist.
        depSegment=segment

        binding.bottomLayout.visibility=View.VISIBLE
        binding.proceedButton.setText("Next")

    }

    override fun onReturnFlightClick(segment: Returnflights?) {

        returnSegment= segment

        binding.bottomLayout.visibility=View.VISIBLE
        binding.proceedButton.setText("Next")

    }

    override fun onReturnDetailsFlightClick(segment: Returnflights?, legs: MutableList<Leg>?) {
        // The return dialog shows the destination airport name and the departure dialog shows the
        // departure name. Both assert that the segment and legs are non-null.
        showFlightDetailsReturnDialog(segment!!,legs!!,airport_name_destination)
    }

    override fun onDepatureDetailsFlightClick(segment: Ongoingflight?, legs: MutableList<Leg>?) {
        showFlightDetailsDialog(segment!!,legs!!,airport_name_departure)
    }

    fun showFlightDetailsDialog(segment: Ongoingflight,legs: List<Leg>,destination: String?){

        // The dialog is created and shown before the findViewById calls, because the views
        // inflated through setView(layoutRes) exist only once the dialog has been set up.
        val builder = AlertDialog.Builder(this)

        builder.setView(R.layout.flight_details_popup)
        builder.setCancelable(false)

        val alertDialog = builder.create()
        // The transparent window background lets the popup layout's own background show without
        // the default dialog frame.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()

        val llLeg = alertDialog.findViewById<LinearLayout>(R.id.ll_leg)
        val tvStops = alertDialog.findViewById<TextView>(R.id.tvStops)
        val tvJourney = alertDialog.findViewById<TextView>(R.id.tvJourney)
        val tvClass = alertDialog.findViewById<TextView>(R.id.tvClass)
        val tvDepName = alertDialog.findViewById<TextView>(R.id.tvDepName)
        val ivClose = alertDialog.findViewById<ImageView>(R.id.ivClose)

        tvClass!!.text=CommonFunctions.getClassType(selectedClass)

        // The journey time comes from the first bond only, so bonds must be non-empty or get(0)
        // throws IndexOutOfBoundsException.
        tvJourney?.text=segment.bonds.get(0).journeyTime

        // The stop count is the number of legs minus one. For example, 3 legs show "2 Stop", while
        // 1 or 0 legs show "Non Stop".
        if(legs.size>1){
            tvStops!!.text="${legs.size-1} Stop"
        }else{
            tvStops!!.text="Non Stop"
        }

        tvDepName!!.text=destination

        // One row is added per leg, in list order. Inflating with attachToRoot false and then
        // calling addView gives each row layout params taken from llLeg.
        for(i in 0..<legs.size){
            val view = LayoutInflater.from(this).inflate(R.layout.stop_list_raw, llLeg, false)

            val tvDepTitle = view.findViewById<TextView>(R.id.tvDepTitle)
            val tvDepName = view.findViewById<TextView>(R.id.tvDepName)
            val tvDepartureDate = view.findViewById<TextView>(R.id.tvDepartureDate)
            val tvDepartureTime = view.findViewById<TextView>(R.id.tvDepartureTime)

            val tvDesTitle = view.findViewById<TextView>(R.id.tvDesTitle)
            val tvDesName = view.findViewById<TextView>(R.id.tvDesName)
            val tvArrivalDate = view.findViewById<TextView>(R.id.tvArrivalDate)
            val tvArrivalTime = view.findViewById<TextView>(R.id.tvArrivalTime)

            val tvDuration = view.findViewById<TextView>(R.id.tvJourney)

            val leg = legs.get(i)

            tvDuration.text=leg.duration

            // The airport code is written to both the title and the name views. The destination
            // views below are filled the same way.
            tvDepTitle.text=leg.origin
            tvDepName.text=leg.origin
            tvDepartureDate.text=leg.departureDate
            tvDepartureTime.text=leg.departureTime

            tvDesTitle.text=leg.destination
            tvDesName.text=leg.destination
            tvArrivalDate.text=leg.arrivalDate
            tvArrivalTime.text=leg.arrivalTime

            llLeg!!.addView(view)
        }

        builder.setPositiveButton("Ok") { dialogInterface, _ ->
            dialogInterface.dismiss()
            finish()
        }

        // Because the dialog is not cancelable, back presses and outside touches do not close it,
        // and this close icon dismisses it.
        ivClose!!.setOnClickListener { alertDialog.dismiss() }

    }

    /**
     * Mirrors showFlightDetailsDialog for a Returnflights segment. It uses the same popup layout,
     * the same non-empty bonds requirement and the same per-leg rows.
     */
    fun showFlightDetailsReturnDialog(segment: Returnflights,legs: List<Leg>,destination: String?){

        val builder = AlertDialog.Builder(this)

        builder.setView(R.layout.flight_details_popup)
        builder.setCancelable(false)

        val alertDialog = builder.create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()

        val llLeg = alertDialog.findViewById<LinearLayout>(R.id.ll_leg)
        val tvStops = alertDialog.findViewById<TextView>(R.id.tvStops)
        val tvJourney = alertDialog.findViewById<TextView>(R.id.tvJourney)
        val tvClass = alertDialog.findViewById<TextView>(R.id.tvClass)
        val tvDepName = alertDialog.findViewById<TextView>(R.id.tvDepName)
        val ivClose = alertDialog.findViewById<ImageView>(R.id.ivClose)

        tvClass!!.text=CommonFunctions.getClassType(selectedClass)

        // The journey time again comes from bonds[0], so an empty bonds list throws
        // IndexOutOfBoundsException here as well.
        tvJourney?.text=segment.bonds.get(0).journeyTime

        // Stops are counted the same way: legs minus one, or "Non Stop" for a single leg.
        if(legs.size>1){
            tvStops!!.text="${legs.size-1} Stop"
        }else{
            tvStops!!.text="Non Stop"
        }

        tvDepName!!.text=destination

        // Each leg inflates its own stop_list_raw row into llLeg, so the number of rows equals
        // legs.size.
        for(i in 0..<legs.size){
            val view = LayoutInflater.from(this).inflate(R.layout.stop_list_raw, llLeg, false)

            val tvDepTitle = view.findViewById<TextView>(R.id.tvDepTitle)
            val tvDepName = view.findViewById<TextView>(R.id.tvDepName)
            val tvDepartureDate = view.findViewById<TextView>(R.id.tvDepartureDate)
            val tvDepartureTime = view.findViewById<TextView>(R.id.tvDepartureTime)

            val tvDesTitle = view.findViewById<TextView>(R.id.tvDesTitle)
            val tvDesName = view.findViewById<TextView>(R.id.tvDesName)
            val tvArrivalDate = view.findViewById<TextView>(R.id.tvArrivalDate)
            val tvArrivalTime = view.findViewById<TextView>(R.id.tvArrivalTime)

            val tvDuration = view.findViewById<TextView>(R.id.tvJourney)

            val leg = legs.get(i)

            tvDuration.text=leg.duration

            tvDepTitle.text=leg.origin
            tvDepName.text=leg.origin
            tvDepartureDate.text=leg.departureDate
            tvDepartureTime.text=leg.departureTime

            tvDesTitle.text=leg.destination
            tvDesName.text=leg.destination
            tvArrivalDate.text=leg.arrivalDate
            tvArrivalTime.text=leg.arrivalTime

            llLeg!!.addView(view)
        }

        builder.setPositiveButton("Ok") { dialogInterface, _ ->
            dialogInterface.dismiss()
            finish()
        }

        // Only dismisses the popup. The activity and any current selections stay as they were.
        ivClose!!.setOnClickListener { alertDialog.dismiss() }


    }

    /**
     * Request code 5 is the detail screen. Once it reports a booking, the result is passed on to
     * the search screen and this list closes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, or a cancelled detail screen, leave this list open so the user can
        // choose again.
        if (requestCode == 5 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data)
            finish()
        }
    }



}
