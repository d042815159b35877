/*
 * Shows a two-tab screen for picking baggage and meal add-ons for a flight booking and returns the
 * picks to the screen that started it. initView reads the search parameters and chosen fare
 * segments from the launching Intent, fills the price labels, links the tabs to the view pager,
 * then calls getSSRData. getSSRData posts the search data and the first departure segment, with
 * the user's token, to the SSR availability endpoint. When Proceed is tapped, the four public
 * selection arrays are merged per leg and sent back with the total through setResult. Error
 * responses appear as a toast plus a dialog that closes the screen.
 */
package www.rechargekit.com.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson

import java.util.HashMap

import evlador.ValidationUtils

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityBaggagesAndMealBinding
import www.rechargekit.com.models.Ongoingflight
import www.rechargekit.com.models.Returnflights
import www.rechargekit.com.models.priceCheckResponseModel.Ongoingdetails
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.User

class BaggagesAndMealActivity : AppCompatActivity(){

    private lateinit var binding: ActivityBaggagesAndMealBinding
    /**
     * Created in initView, which runs before getSSRData reads the access token from it.
     */
    private lateinit var user: User
    private var roi: String? = null
    var selectedClass = 0
    var adults = 0
    var children = 0
    var infants = 0
    private var adultTraveller: JSONArray? = null
    private var childTraveller: JSONArray? = null
    private var infantTraveller: JSONArray? = null
    private var airport_code_departure: String? = null
    private var airport_code_destination: String? = null
    private var airport_name_departure: String? = null
    private var airport_name_destination: String? = null
    private var airport_location_departure: String? = null
    private var airport_location_destination: String? = null
    private var dipartureDate: String? = null
    private var returnDate: String? = null
    var tripType = 0
    var priceSegment: Ongoingdetails? = null
    var retrunPriceSegment: Returnflights? = null
    var totalBaggagesAmount = 0.0
    var totalMealsAmount = 0.0
    private val mobileTreveller = ""
    private var emailTreveller = ""
    /**
     * Public, and reset to empty arrays in initView. Proceed reads them when tapped, and every
     * element must be a JSON object or getJSONObject throws.
     */
    var selectedDepartureBaggages: JSONArray? = null
    var selectedDepartureMeals: JSONArray? = null
    var selectedReturnBaggages: JSONArray? = null
    var selectedReturnMeals: JSONArray? = null
    private var depSegment: Ongoingflight? = null
    private var returnSegment: Returnflights? = null

    /**
     * Must run after initView has set user and read the Intent extras, because the request body
     * and the Authorization header come from them. When offline it only shows a toast and sends
     * nothing.
     */
    private fun getSSRData(){
        if (CommonFunctions.isOnline(this)){
            CommonFunctions.showLoader(this, false, false)
            val formParams = HashMap<String, String>()
            val jsonObject = JSONObject()
            jsonObject.put("booking_type", tripType.toString())
            jsonObject.put("oringin", airport_code_departure)
            jsonObject.put("destination", airport_code_destination)
            jsonObject.put("travel_date", dipartureDate)
            // A null or empty return date is sent as an empty string, so the key is present for
            // one-way trips too.
            if (returnDate != null && returnDate != ""){
                jsonObject.put("return_date", returnDate)
            }else{
                jsonObject.put("return_date","")
            }
            jsonObject.put("class_type", selectedClass.toString())
            jsonObject.put("adult_count", adults.toString())
            jsonObject.put("child_count", children.toString())
            jsonObject.put("infant_count", infants.toString())
            jsonObject.put("roi", roi)
            formParams["flight_serach_data"] = jsonObject.toString()
            val gson = Gson()
            // Needs priceSegment with at least one segment. A null in the chain throws at the !!,
            // and an empty list throws at get(0). Only the first departure segment is sent.
            val gsonData = gson.toJson(priceSegment?.segments?.get(0)!!)
            // Reparsing Gson's output with JSONObject writes it out again as one JSON object
            // string for the form field.
            val jsonOutput = JSONObject(gsonData).toString()
            formParams["ongingsegmentkey"] = jsonOutput
            val headers = HashMap<String, String>()
            headers["Authorization"] = user.USER_ACCESS_TOKEN
            val call = RetrofitInstance.service.checkFlightAvailabeSSR(headers, formParams)
            call.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (!ValidationUtils.areAllNotNull(call, "call", response, "response")) {
                        val errorBody = response.errorBody()
                        val errorMSG = errorBody?.string()
                        // The error body is read as JSON with a msg field, and that message goes
                        // to both the dialog and a toast. A missing or unparseable body falls back
                        // to the generic toast.
                        if (!errorMSG.isNullOrEmpty()) {
                            try {
                                val errObj = JSONObject(errorMSG)
                                val errorMage = errObj.getString("msg")
                                // With false, pressing OK closes this screen without setting any
                                // result.
                                showErrorDialog(errorMage,false)
                                CommonFunctions.showToast(this@BaggagesAndMealActivity, errorMage)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                CommonFunctions.showToast(this@BaggagesAndMealActivity, "Something went wrong !!")
                            }
                        } else {
                            CommonFunctions.showToast(this@BaggagesAndMealActivity, "Something went wrong !!")
                        }
                    }
                    // Runs after every response, so the loader opened at the start is closed
                    // whichever branch ran.
                    CommonFunctions.cancelLoader()
                }

                // On a network or conversion failure the loader is closed and only a generic toast
                // is shown, and the screen stays open.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    CommonFunctions.cancelLoader()
                    CommonFunctions.showToast(this@BaggagesAndMealActivity, "Something went wrong !!")
                }
            })
        }else{
            CommonFunctions.showToast(this, "Internet is not available.Try Again !")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView(){
        user = User(this)
        selectedDepartureBaggages = JSONArray()
        selectedReturnBaggages = JSONArray()
        selectedDepartureMeals = JSONArray()
        selectedReturnMeals = JSONArray()

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Baggages"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Meals"))
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        // Tab position maps straight to the pager page: Baggages is 0 and Meals is 1, in the order
        // the tabs were added above.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewpager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        binding.topAppBar.setNavigationOnClickListener{
            finish()
        }

        // roi is required, and a missing extra throws here. Adults default to 1 and children and
        // infants to 0 when their extras are absent.
        roi = intent.getStringExtra("roi")!!
        adults = intent.getIntExtra("adults", 1)
        children = intent.getIntExtra("children", 0)
        infants = intent.getIntExtra("infants", 0)
        adultTraveller = JSONArray()
        childTraveller = JSONArray()
        infantTraveller = JSONArray()

        selectedClass = intent.getIntExtra("class", 0)
        airport_code_departure = intent.getStringExtra("departure")
        airport_code_destination = intent.getStringExtra("destination")
        airport_name_departure = intent.getStringExtra("departureName")
        airport_name_destination = intent.getStringExtra("destinationName")
        dipartureDate = intent.getStringExtra("dipartureDate")
        returnDate = intent.getStringExtra("returnDate")
        tripType = intent.getIntExtra("tripType",0)
        airport_location_destination = intent.getStringExtra("destinationLocation")
        airport_location_departure = intent.getStringExtra("departureNameLocation")
        // Each segment is null when its extra is absent. The departure segment and its fare are
        // then required non-null by the !! on the next line.
        priceSegment = intent.getSerializableExtra("selectedDepsegment") as Ongoingdetails?
        retrunPriceSegment = intent.getSerializableExtra("selectedReturnsegment") as Returnflights?
        binding.tvFlightPrice.text = "₹ ${priceSegment?.segments?.get(0)?.fare?.totalFareWithOutMarkUp!!}"
        // tvTotalPrice holds the bare fare with no rupee sign, and the same text is later returned
        // as totalAmount.
        binding.tvTotalPrice.text = priceSegment?.segments?.get(0)?.fare?.totalFareWithOutMarkUp.toString()
        // tripType 1 is treated as a return trip. The return row is shown, and the total becomes
        // the two fares combined, with the return fare required non-null.
        if (tripType == 1){
            binding.tvReturnFlightPrice.text = "₹ ${retrunPriceSegment?.fare?.totalFareWithOutMarkUp}"
            binding.llReturnFlight.visibility = View.VISIBLE
            binding.tvTotalPrice.text = (retrunPriceSegment?.fare?.totalFareWithOutMarkUp!! + priceSegment?.segments?.get(0)?.fare?.totalFareWithOutMarkUp!!).toString()
        }

        // Collects the selected baggage and meal SSRs per leg and hands them back to the caller
        binding.proceedButton.setOnClickListener{
            // Departure items come out as all baggages followed by all meals. The return array
            // stays empty, written as [], unless tripType is 1.
            val ssrDetailsDeparture = JSONArray()
            val ssrDetailsReturn = JSONArray()
            try {
                if (selectedDepartureBaggages!!.length() > 0){
                    for (i in 0 until selectedDepartureBaggages!!.length()){
                        ssrDetailsDeparture.put(selectedDepartureBaggages!!.getJSONObject(i))
                    }
                }
                if (tripType == 1){
                    if (selectedReturnBaggages!!.length() > 0){
                        for (i in 0 until selectedReturnBaggages!!.length()){
                            ssrDetailsReturn.put(selectedReturnBaggages!!.getJSONObject(i))
                        }
                    }
                }
                if (selectedDepartureMeals!!.length() > 0){
                    for (i in 0 until selectedDepartureMeals!!.length()){
                        ssrDetailsDeparture.put(selectedDepartureMeals!!.getJSONObject(i))
                    }
                }
                if (tripType == 1){
                    if (selectedReturnMeals!!.length() > 0){
                        for (i in 0 until selectedReturnMeals!!.length()){
                            ssrDetailsReturn.put(selectedReturnMeals!!.getJSONObject(i))
                        }
                    }
                }
                Log.d("ssrDetailsDeparture",ssrDetailsDeparture.toString())
                Log.d("ssrDetailsReturn",ssrDetailsReturn.toString())

                val data = Intent()
                data.putExtra("ssrDetailsDeparture", ssrDetailsDeparture.toString())
                data.putExtra("ssrDetailsReturn", ssrDetailsReturn.toString())
                // The caller gets the total exactly as it is displayed, so any change to how
                // tvTotalPrice is formatted changes this value.
                data.putExtra("totalAmount", binding.tvTotalPrice.text.toString())
                setResult(RESULT_OK, data)
                finish()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // Called last so that every field the request reads has already been filled.
        getSSRData()

    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be inflated before initView, which reaches every view through it.
        binding = ActivityBaggagesAndMealBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    /**
     * The dialog can't be cancelled, so the user must press OK. With cancelAll true, OK sets
     * RESULT_OK with result=success. Either way, OK closes this screen.
     */
    fun showErrorDialog(msg: String?, cancelAll: Boolean){
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle("Alert!")
        builder.setMessage(msg)
        builder.setPositiveButton("Ok") { dialog, _ ->
            dialog.dismiss()
            if (cancelAll){
                val intent = Intent()
                intent.putExtra("result", "success")
                setResult(RESULT_OK, intent)
            }
            finish()
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }
}
