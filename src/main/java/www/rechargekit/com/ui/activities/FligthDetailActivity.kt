/*
 * Collects the contact details, an optional GST number and one traveller record per passenger for
 * a flight chosen earlier, then prices and books that flight. initView reads the search parameters
 * and the chosen segments from the intent, draws the itinerary and starts getFlightPrice, whose
 * reply fills priceSegment. The bottom sheets check their input and write traveller JSON objects
 * into adultTraveller, childTraveller or infantTraveller, adding a matching row to the screen.
 * Proceed checks that every count is filled, then either opens BaggagesAndMealActivity with
 * request code 5, whose result reaches confirmationDailog, or calls confirmationDailog with no SSR
 * lists. The dialog's pay button calls bookRetquest, and a successful booking opens the ticket
 * dialog and then the optional receipt.
 */
package www.rechargekit.com.ui.activities

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.cardview.widget.CardView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson

import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import www.rechargekit.com.R
import www.rechargekit.com.api.RetrofitInstance
import www.rechargekit.com.databinding.ActivityFligthDetailBinding
import www.rechargekit.com.models.Leg
import www.rechargekit.com.models.Ongoingflight
import www.rechargekit.com.models.Returnflights
import www.rechargekit.com.models.priceCheckResponseModel.Ongoingdetails
import www.rechargekit.com.models.priceCheckResponseModel.PriceCheckResponseModel
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.User

/**
 * Suppresses the deprecation warnings for startActivityForResult, onActivityResult and
 * getSerializableExtra(String), which this class calls.
 */
@Suppress("DEPRECATION")
class FligthDetailActivity : BaseActivity() {

    /**
     * Inflated in onCreate before initView runs. Every view on the main screen is reached through
     * it, so nothing may touch it before onCreate.
     */
    private lateinit var binding: ActivityFligthDetailBinding
    /**
     * Stays null until getFlightPrice gets success == 1. While it is null, confirmationDailog asks
     * for the price again instead of opening. bookRetquest and showReciept read its first segment.
     */
    private var priceSegment: Ongoingdetails? = null
    /**
     * The return segment handed in with the intent; the return-fare lines force it with !!.
     */
    private var retrunPriceSegment: Returnflights? = null
    /**
     * The outbound flight from the "selectedDepsegment" extra. Its first bond's legs are drawn on
     * every screen, and the whole object is serialized as "ongingsegmentkey" for the price check.
     */
    private var depSegment: Ongoingflight? = null
    /**
     * The return flight from the "selectedReturnsegment" extra, read only when tripType == 1.
     * bookRetquest serializes the whole object as the second BookSegment entry.
     */
    private var returnSegment: Returnflights? = null
    private lateinit var user: User

    /**
     * The passenger counts come from the intent, with adults defaulting to 1 and the others to 0.
     * Proceed requires each traveller array's length to equal its count.
     */
    private var adults = 0
    private var children = 0
    private var infants = 0
    /**
     * Passed to CommonFunctions.getClassType for display and sent as class_type in both requests.
     */
    private var selectedClass = 0
    /**
     * Every branch that handles a return leg tests for 1. Any other value is handled as a one-way
     * trip.
     */
    private var tripType = 0
    /**
     * Created empty in initView. Each slot holds one traveller object, and the index in the array
     * matches the row's position in the type's layout. JSONArray.put(index, value) pads with nulls
     * when the index is past the end.
     */
    private var adultTraveller: JSONArray? = null
    private var childTraveller: JSONArray? = null
    private var infantTraveller: JSONArray? = null

    /**
     * The array slot for the next new traveller of each type. A counter only moves forward while
     * more travellers of that type are still expected. When it reaches count - 1, the add card is
     * hidden instead.
     */
    private var adultsCounter = 0
    private var childCounter = 0
    private var infantsCounter = 0

    /**
     * Airport codes and dates are sent in both the price check and the booking. A null or empty
     * returnDate means no return search entry is sent.
     */
    private var airport_code_departure: String? = null
    private var airport_code_destination: String? = null
    private var dipartureDate: String? = null
    private var returnDate: String? = null

    /**
     * Shown crosswise: the destination name labels the outbound card and the departure name labels
     * the return card.
     */
    private var airport_name_departure: String? = null
    private var airport_name_destination: String? = null

    /**
     * Only read when they are forwarded as extras to BaggagesAndMealActivity.
     */
    private var token: String? = null
    private var serverName: String? = null
    private var partnerRequestId: String? = null

    /**
     * An empty string means "not entered yet". Adding a traveller or GST, and proceeding, all need
     * both values. Each traveller object copies them when it is created, so later edits to the
     * contact do not reach travellers that already exist.
     */
    private var mobileTreveller: String = ""
    private var emailTreveller: String = ""

    /**
     * Rebuilt from zero each time confirmationDailog opens. The pay button reads it at click time
     * and passes it to bookRetquest as the booking amount.
     */
    private var totalPrice = 0.0
    /**
     * If either location is not "india" (case ignored), the passport fields are shown and
     * required. A null location counts as not "india", because String?.equals on null only matches
     * null.
     */
    private var airport_location_destination: String? = null
    private var airport_location_departure: String? = null
    /**
     * A required extra, read with !! in initView, and sent as "usertrackid" with the price check.
     */
    private var usertrackid:String = ""

    /**
     * A required extra, read with !! in initView. It is sent inside flight_serach_data in both
     * requests and forwarded to BaggagesAndMealActivity.
     */
    private var roi: String = ""

    /**
     * Stays null until verifyGST stores {"GSTNumber": number}. When it is null, JSONObject.put
     * removes the mapping, so the booking carries no GSTDetail key.
     */
    private var gstDetail: JSONObject? = null

    /**
     * Shared by the DOB fields. The view passes the TextView check and is then cast to
     * TextInputEditText, so this listener may only be set on TextInputEditText views.
     */
    private val datePicker: View.OnClickListener = View.OnClickListener { view ->
        if (view is TextView) getDateFromDatePicker(view as TextInputEditText)
    }

    /**
     * The binding must be inflated and set as content before initView, because initView writes to
     * binding views and adds rows to them.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFligthDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    /**
     * Renders the booking reply's passenger rows, using the server's lowercase keys. Rows whose
     * tripType is "OutBound" go into the outbound container and show its section. "InBound" rows
     * go into the inbound container. Any other value is skipped. A missing key throws inside the
     * try, which ends the loop and keeps the rows added before it. The reused passenger_item
     * fields show the route and the status in place of gender and DOB.
     */
    @SuppressLint("SetTextI18n")
    private fun addPassengerOnUI(
        passangerDetails: JSONArray?, llInbound_detail: LinearLayout, llOutbound_detail: LinearLayout,
        ll_inbound_data: LinearLayout, ll_outbound_data: LinearLayout
    ) {
        if (passangerDetails == null) return
        try {
            for (i in 0 until  passangerDetails.length()) {
                val passanger = passangerDetails.getJSONObject(i)
                // Inflated with a null parent, so the item root's layout params are not applied
                // when addView attaches it.
                val passangerData =
                    LayoutInflater.from(this).inflate(R.layout.passenger_item, null)
                val txtNo = passangerData.findViewById<TextView>(R.id.txtNo)
                val txtName = passangerData.findViewById<TextView>(R.id.txtName)
                val txtGender = passangerData.findViewById<TextView>(R.id.txtGender)
                val txtDOB = passangerData.findViewById<TextView>(R.id.txtDOB)

                // This local shadows the tripType field within the loop.
                val tripType = passanger.getString("tripType")
                txtNo.text = (i + 1).toString()
                txtName.text = passanger.getString("title") + " " + passanger.getString("firstName") + " " + passanger.getString(
                    "middleName"
                ) + " " + passanger.getString("lastName")
                txtGender.text = passanger.getString("origin") + "-" + passanger.getString("destination")

                txtDOB.text = passanger.getString("status")

                if (tripType == "OutBound") {
                    ll_outbound_data.addView(passangerData)
                    llOutbound_detail.visibility = View.VISIBLE
                } else if (tripType == "InBound") {
                    ll_inbound_data.addView(passangerData)
                    llInbound_detail.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {

        }

    }

    /**
     * For a new traveller, inflates a row and stores the object at the type's counter. For an
     * edit, reuses the row at index and overwrites array slot index, so row order and array order
     * must stay the same. The parent is picked with else for infants, but the array update only
     * handles types 0, 1 and 2. The bottom sheet is dismissed only after both updates are done.
     */
    @SuppressLint("SetTextI18n")
    private fun addTravellOnUI(
        type: Int,
        jsonObject: JSONObject,
        index: Int,
        dialog: BottomSheetDialog, isEdit: Boolean
    ) {
        val parent: ViewGroup = when (type) {
            0 -> binding.llAdults
            1 -> binding.llChilds
            else -> binding.llInfants
        }

        // In edit mode the existing row at index is reused, so no second row appears for the same
        // traveller.
        val raw: View = if (isEdit) parent.getChildAt(index) else LayoutInflater.from(this)
            .inflate(R.layout.dynamic_traveller_raw, parent, false)

        val name = raw.findViewById<TextView>(R.id.tvName)
        val edtContact = raw.findViewById<ImageView>(R.id.ivEditContact)

        // The tag is read at click time. It is set below only when the row is created and holds
        // that row's array slot. On an edit, the listener is replaced so that it carries the
        // updated object.
        edtContact.setOnClickListener {
            val viewId = it.tag as Int
            bottomsheetDialogAddTreveller(type, true, jsonObject, viewId)
        }

        try {
            // Built in the same "Title First Middle Last" form that the bottom sheet passes to
            // alreadyExists. An empty middle name leaves two spaces in both places, so the
            // comparison still lines up.
            name.text = jsonObject.getString("Title") + " " + jsonObject.getString("FirstName") + " " +
                    jsonObject.getString("MiddleName") + " " + jsonObject.getString("LastName")

            if (!isEdit){
                when (type) {
                    0 -> {
                        adultTraveller!!.put(adultsCounter, jsonObject) // Insert at the specific index
                        binding.llAdults.addView(raw)
                        edtContact.tag = adultsCounter
                        binding.llAdults.visibility = View.VISIBLE
                        // Example with adults = 2: the first add stores slot 0 and the counter
                        // becomes 1. The second add stores slot 1, the counter equals adults - 1,
                        // so cvAddAdults is hidden and the counter stays 1.
                        if (adultsCounter == adults - 1) binding.cvAddAdults.visibility = View.GONE else adultsCounter++
                        Log.d("adultTraveller------->",adultTraveller.toString())
                    }

                    1 -> {
                        childTraveller!!.put(childCounter, jsonObject) // Insert at the specific index
                        binding.llChilds.addView(raw)
                        edtContact.tag = childCounter
                        binding.llChilds.visibility = View.VISIBLE
                        if (childCounter == children - 1) binding.cvAddChilds.visibility = View.GONE else childCounter++
                        Log.d("childTraveller------->",childTraveller.toString())

                    }

                    2 -> {
                        infantTraveller!!.put(infantsCounter, jsonObject) // Insert at the specific index
                        binding.llInfants.addView(raw)
                        edtContact.tag = infantsCounter
                        binding.llInfants.visibility = View.VISIBLE
                        if (infantsCounter == infants - 1) binding.cvAddInfants.visibility =
                            View.GONE else infantsCounter++
                        Log.d("infantTraveller------->",infantTraveller.toString())

                    }
                }
            }else {
                when (type) {
                    0 -> {
                        // An edit replaces the object in its slot and leaves the counter and the
                        // add card as they are.
                        adultTraveller!!.put(index, jsonObject)
                        Log.d("adultTraveller------->",adultTraveller.toString())
                    }

                    1 -> {
                        childTraveller!!.put(index, jsonObject)
                        Log.d("childTraveller------->",childTraveller.toString())
                    }

                    2 -> {
                        infantTraveller!!.put(index, jsonObject)
                        Log.d("infantTraveller------->",infantTraveller.toString())
                    }
                }
            }
            // Cancels the bottom sheet only after the row and the array are both updated.
            dialog.cancel()
        } catch (e: JSONException) {
            // The JSONException is rethrown unchecked, so it leaves the click handler.
            throw RuntimeException(e)
        }
    }

    /**
     * Compares the full name text of every row of this type, ignoring case in the default locale.
     * In edit mode the row being edited is skipped, so saving a traveller with an unchanged name
     * is not flagged. Example: an existing row "Mr John  Doe" matches a new "MR JOHN  doe". Only
     * names are compared, not DOB or gender.
     */
    private fun alreadyExists(type: Int, fullName: String, isEdit: Boolean, index: Int): Boolean {
        val parent: ViewGroup = when (type) {
            0 -> binding.llAdults
            1 -> binding.llChilds
            else -> binding.llInfants
        }
        for (i in 0 until parent.childCount) {
            if (isEdit && i == index) continue
            val viewName = parent.getChildAt(i).findViewById<TextView>(R.id.tvName).text.toString()
            if (viewName.lowercase(Locale.getDefault()) == fullName.lowercase(Locale.getDefault())) return true
        }
        return false
    }

    /**
     * Posts the booking request. The first price segment is sent with the departure SSR list
     * attached and, on a round trip, the return segment with the return SSR list. dialog is
     * dismissed once the request completes.
     */
    private fun bookRetquest(
        dialog: Dialog,
        ssrDepartureDetail: JSONArray?,
        ssrReturnDetail: JSONArray?,
        totalPrice: Double
    ) {
        // Debug log of the amount to be charged.
        Log.d("booking amout", totalPrice.toString())
        // When offline, returns without a toast, leaving the confirmation dialog open.
        if (!CommonFunctions.isOnline(this)) return
        // The loader is shown here and cancelled in both callbacks.
        CommonFunctions.showLoader(this, false, false)
        try {
            val bookingRequired = JSONObject()
            val bookSegment = JSONArray()
            val gson = Gson()

            // The first priced segment is serialized with Gson and parsed back into an org.json
            // object so that SSRDetails can be added. A null SSR list removes the key, so it is
            // left out.
            val segment = priceSegment?.segments?.get(0)
            val jsonString = gson.toJson(segment)
            val jsonObject = JSONObject(jsonString)
            jsonObject.put("SSRDetails", ssrDepartureDetail)

            bookSegment.put(jsonObject)
            // On a round trip the second entry is returnSegment as it came from the intent, with
            // the return SSR list added the same way.
            if (tripType == 1) bookSegment.put(JSONObject(gson.toJson(returnSegment)).put("SSRDetails", ssrReturnDetail))
            bookingRequired.put("BookSegment", bookSegment)

            // Always one outbound entry. A second entry, with origin and destination swapped, is
            // added whenever returnDate is non-empty; this test is independent of tripType.
            val flightSearchDetails = JSONArray()
            val details = JSONObject()
            details.put("BeginDate", dipartureDate)
            details.put("Origin", airport_code_departure)
            details.put("Destination", airport_code_destination)
            flightSearchDetails.put(details)
            if (returnDate != "" && returnDate != null) {
                val detailReturn = JSONObject()
                detailReturn.put("BeginDate", returnDate)
                detailReturn.put("Origin", airport_code_destination)
                detailReturn.put("Destination", airport_code_departure)
                flightSearchDetails.put(detailReturn)
            }

            bookingRequired.put("FlightSearchDetails", flightSearchDetails)
            // Cabin, TraceId, TransactionId and TripType are sent as fixed values whatever the
            // search was.
            bookingRequired.put("Cabin", 0)
            bookingRequired.put("TraceId", "")
            bookingRequired.put("TransactionId", "")
            bookingRequired.put("TripType", "")

            // The three traveller arrays are sent as they were filled by the bottom sheets.
            val jsonTraveller = JSONObject()
            jsonTraveller.put("AdultTraveller", adultTraveller)
            jsonTraveller.put("ChildTraveller", childTraveller)
            jsonTraveller.put("InfantTraveller", infantTraveller)

            bookingRequired.put("Traveller", jsonTraveller)

            val jsonPaymentDetails = JSONObject()
            // The currency is fixed to INR. The amount is the total passed in from the
            // confirmation dialog.
            jsonPaymentDetails.put("BookingCurrencyCode", "INR")
            jsonPaymentDetails.put("BookingAmount", totalPrice)

            bookingRequired.put("PaymentDetails", jsonPaymentDetails)
            bookingRequired.put("GSTDetail", gstDetail)

            Log.d("reruest", bookingRequired.toString())

            val params: HashMap<String, String?> = HashMap()

            // Has the same shape as the flight_serach_data that getFlightPrice sends.
            val flightSearchData = JSONObject()
            flightSearchData.put("booking_type", tripType.toString())
            flightSearchData.put("oringin", airport_code_departure)
            flightSearchData.put("destination", airport_code_destination)
            flightSearchData.put("travel_date", dipartureDate)
            if (returnDate != null && returnDate!!.isNotEmpty()) flightSearchData.put("return_date", returnDate)
            else flightSearchData.put("return_date", "")

            flightSearchData.put("class_type", selectedClass.toString())
            flightSearchData.put("adult_count", adults.toString())
            flightSearchData.put("child_count", children.toString())
            flightSearchData.put("infant_count", infants.toString())
            flightSearchData.put("roi", roi)

            params["flight_serach_data"] = flightSearchData.toString()
            params["flightBooking_details"] = bookingRequired.toString()
            // Built from the first adult slot. If that slot is missing or is not an object,
            // optJSONObject yields null and the name is sent empty.
            params["customer_name"] = adultTraveller?.optJSONObject(0)?.let { it.optString("FirstName") + " " + it.optString("LastName") } ?: ""
            params["customer_mobile"] = mobileTreveller
            params["customer_email"] = emailTreveller

            val auth: HashMap<String, String> = HashMap()

            // The user's access token is sent as the Authorization header.
            auth.put("Authorization", user.USER_ACCESS_TOKEN)
            // A successful answer carries "ticketNo" and "passangerDetails" (the receipt rows); it
            // opens the success dialog, whose receipt button shows them.
            RetrofitInstance.service.checkFlightAvailabeSSR(auth, params)
                .enqueue(object : Callback<ResponseBody?> {
                    override fun onResponse(
                        call: Call<ResponseBody?>,
                        response: Response<ResponseBody?>
                    ) {
                        // On an error status, the "msg" of a JSON error body is shown both as a
                        // dialog and as a toast. The dialog's Ok button finishes the activity. A
                        // body that is empty or not valid JSON falls back to the generic toast.
                        if (!response.isSuccessful) {
                            var status = false
                            val errorMsg = response.errorBody()?.string()
                            if (!errorMsg.isNullOrEmpty()) {
                                try {
                                    val jsonObject = JSONObject(errorMsg)
                                    val msg = jsonObject.getString("msg")
                                    showErrorDialog(msg,false)
                                    CommonFunctions.showToast(this@FligthDetailActivity, msg)
                                    status = true
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                            if (!status) CommonFunctions.showToast(this@FligthDetailActivity, "Something went wrong !!")
                        } else {
                            try {
                                // The body is read with !!, and the reply's fields are taken with
                                // opt*, so a missing ticket gives an empty string and missing rows
                                // give null.
                                val answer = JSONObject(response.body()!!.string())
                                showOrderSuccessDailog(answer.optString("ticketNo"), answer.optJSONArray("passangerDetails"))
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                CommonFunctions.showToast(this@FligthDetailActivity, "Something went wrong !!")
                            }
                        }
                        // The confirmation dialog is dismissed in every branch, including after
                        // the success dialog has opened.
                        if (dialog.isShowing) dialog.dismiss()
                        CommonFunctions.cancelLoader()
                    }

                    // On a network failure, closes the dialog and the loader and shows a generic
                    // toast.
                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        if (dialog.isShowing) dialog.dismiss()
                        CommonFunctions.cancelLoader()
                        CommonFunctions.showToast(this@FligthDetailActivity, "Something went wrong !!")
                    }
                })
        } catch (e: Exception) {

        }
    }

    /**
     * Fills in any contact already entered. The mobile number is checked for empty and then for
     * validity, then the email the same way. The first failure shows a toast and keeps the sheet
     * open. On success, stores both values, shows them on the contact card and hides the add card.
     */
    @SuppressLint("SetTextI18n")
    private fun bottomsheetDialogAddContact() {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(R.layout.add_contact_details)
        dialog.setCanceledOnTouchOutside(false)
        val tvClose = dialog.findViewById<View>(R.id.tv_close)!!
        tvClose.setOnClickListener { dialog.cancel() }
        val edtMobile = dialog.findViewById<EditText>(R.id.edt_mobile)
        val edtEmail = dialog.findViewById<EditText>(R.id.edt_email)
        if (mobileTreveller != "")edtMobile!!.setText(mobileTreveller)
        if (emailTreveller != "")edtEmail!!.setText(emailTreveller)
        val btnAddContact = dialog.findViewById<TextView>(R.id.btn_add_contact)!!
        btnAddContact.setOnClickListener { _ ->
            when {
                // The trim predicate removes spaces and control characters, so input made only of
                // those counts as empty.
                edtMobile!!.text.toString().trim { it <= ' ' }.isEmpty() -> {
                    Toast.makeText(this, "Enter Mobile Number !!", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // The format checks get the untrimmed text, and the values stored below are
                // untrimmed too.
                !CommonFunctions.isValidPhone(edtMobile.text.toString()) -> {
                    Toast.makeText(this, "Enter valid Mobile Number !!", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                edtEmail!!.text.toString().trim { it <= ' ' }.isEmpty() -> {
                    Toast.makeText(this, "Enter Email !!", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                !CommonFunctions.isValidEmail(edtEmail.text.toString()) -> {
                    Toast.makeText(this, "Enter valid Email !!", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
            }
            mobileTreveller = edtMobile!!.text.toString()
            emailTreveller = edtEmail!!.text.toString()
            binding.tvMobile.text = mobileTreveller
            binding.tvEmail.text = emailTreveller
            dialog.cancel()
            binding.llContacts.visibility = View.VISIBLE
            binding.cvAddContacts.visibility = View.GONE
        }
        dialog.show()
    }

    /**
     * Fills in any stored GST number. Accepts the input when its trimmed length is at least 15
     * characters; there is no upper bound or pattern check here.
     */
    @SuppressLint("SetTextI18n")
    private fun bottomsheetDialogAddGST() {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(R.layout.add_gst_details)
        dialog.setCanceledOnTouchOutside(false)
        val tvClose = dialog.findViewById<View>(R.id.tv_close)!!
        tvClose.setOnClickListener { dialog.cancel() }
        val edtGST = dialog.findViewById<EditText>(R.id.edt_gst)
        // Filling in needs a stored number and a field present in the layout.
        if(gstDetail != null && gstDetail!!.has("GSTNumber") && edtGST != null){
            try {
                edtGST.setText(gstDetail!!.getString("GSTNumber"))
            }catch (_:Exception){

            }
        }
        val btnAddContact = dialog.findViewById<TextView>(R.id.btn_add_contact)!!
        btnAddContact.setOnClickListener { _ ->
            when {
                edtGST!!.text.toString().trim { it <= ' ' }.isEmpty() -> {
                    Toast.makeText(this, "Enter GST Number !!", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // Example: a 14-character entry is rejected, and one of 15 or more characters
                // passes on to verifyGST.
                edtGST.text.toString().trim { it <= ' ' }.length < 15 -> {
                    Toast.makeText(this, "Enter valid GST Number !!", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
            }
            // The trimmed text is passed on. verifyGST keeps it and closes the sheet.
            verifyGST(edtGST!!.text.toString().trim { it <= ' ' }, dialog)
        }
        dialog.show()
    }

    /**
     * Type 0 is an adult, 1 a child and 2 an infant. With isEdit, editObject and index fill in the
     * form and point at the slot to overwrite. The form is checked in this order: title, first
     * name, last name, gender, DOB, age rule, then the passport fields if required. A duplicate
     * full name of the same type shows a toast instead of saving.
     */
    @SuppressLint("SetTextI18n")
    private fun bottomsheetDialogAddTreveller(
        type: Int,
        isEdit: Boolean,
        editObject: JSONObject?,
        index: Int
    ) {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(R.layout.add_treveller_details)
        dialog.setCanceledOnTouchOutside(false)

        val tilPassportExpiryDate = dialog.findViewById<TextInputLayout>(R.id.til_PassportExpiryDate)
        val tilPassportNumber = dialog.findViewById<TextInputLayout>(R.id.til_PassportNumber)
        val edtPassportExpiryDate = dialog.findViewById<TextInputEditText>(R.id.edt_PassportExpiryDate)
        val edtPassportNumber = dialog.findViewById<TextInputEditText>(R.id.edt_PassportNumber)

        // The passport fields are shown on the same rule that makes them required below.
        if (!airport_location_departure.equals("india", ignoreCase = true) || !airport_location_destination.equals("india", ignoreCase = true)) {
            tilPassportExpiryDate!!.visibility = View.VISIBLE
            tilPassportNumber!!.visibility = View.VISIBLE
        }

        val tvClose = dialog.findViewById<View>(R.id.tv_close)!!
        tvClose.setOnClickListener { dialog.cancel() }
        // The expiry date must be today or later. DatePicker months are zero-based, so 1 is added
        // before zero-padding. Example: 5 March 2030 arrives as month 2 and is written
        // "2030-03-05".
        edtPassportExpiryDate!!.setOnClickListener {
            val calendar = Calendar.getInstance()
            val y = calendar[Calendar.YEAR]
            val m = calendar[Calendar.MONTH]
            val d = calendar[Calendar.DAY_OF_MONTH]
            val datePickerDialog = DatePickerDialog(this, { _, year, month, dayOfMonth ->
                val month1 = month + 1
                edtPassportExpiryDate.setText(year.toString() + "-" + (if (month1 < 10) "0$month1" else month1.toString()) + "-" +
                        (if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString()))
            }, y, m, d)
            val dp = datePickerDialog.datePicker
            dp.minDate = Date().time
            datePickerDialog.show()
        }
        val rbMr = dialog.findViewById<RadioButton>(R.id.rb_mr)!!
        val rbMs = dialog.findViewById<RadioButton>(R.id.rb_ms)!!
        val rbMrs = dialog.findViewById<RadioButton>(R.id.rb_mrs)!!
        val rbMader = dialog.findViewById<RadioButton>(R.id.rb_mstr)!!
        val edtFname = dialog.findViewById<TextInputEditText>(R.id.edt_fname)
        val edtMname = dialog.findViewById<TextInputEditText>(R.id.edt_mname)
        val edtLname = dialog.findViewById<TextInputEditText>(R.id.edt_lname)
        val edtGender = dialog.findViewById<TextInputEditText>(R.id.edt_gender)
        val edtDOB = dialog.findViewById<TextInputEditText>(R.id.edt_dob)
        val btnAddTreveller = dialog.findViewById<TextView>(R.id.btn_add_treveller)
        val rgGroup = dialog.findViewById<RadioGroup>(R.id.rgTitle)
        // Adults get the Mr and Mrs titles. Children and infants get Ms and the rb_mstr button.
        rbMr.visibility = if (type == 0) View.VISIBLE else View.GONE
        rbMs.visibility = if (type == 1 || type == 2) View.VISIBLE else View.GONE
        rbMrs.visibility = if (type == 0) View.VISIBLE else View.GONE
        rbMader.visibility = if (type == 1 || type == 2) View.VISIBLE else View.GONE
        // DOB goes through the shared listener, which opens getDateFromDatePicker.
        edtDOB!!.setOnClickListener(datePicker)
        edtGender!!.setOnClickListener {
            val main = PopupMenu(this, edtGender)
            main.menuInflater.inflate(R.menu.popup_menu_gender, main.menu)
            main.setOnMenuItemClickListener { item ->
                if (item.title == "Male" || item.title == "Female") edtGender.setText(item.title)
                true
            }
            main.show()
        }
        if (isEdit) {
            if (editObject != null) {
                try {
                    val title = editObject.optString("Title")
                    // Titles are matched to the radio buttons ignoring case. A title matching none
                    // leaves no radio checked, and the save check then asks for a title.
                    if (title.equals("mr", ignoreCase = true)) rbMr.isChecked =
                        true else if (title.equals("mrs", ignoreCase = true)) rbMrs.isChecked =
                        true else if (title.equals("ms", ignoreCase = true)) rbMs.isChecked =
                        true else if (title.equals("mstr", ignoreCase = true)) rbMader.isChecked = true
                    edtFname!!.setText(editObject.optString("FirstName"))
                    edtMname!!.setText(editObject.optString("MiddleName"))
                    edtLname!!.setText(editObject.optString("LastName"))
                    // Gender 0 is shown as Male and any other value as Female, the same encoding
                    // the save step uses.
                    edtGender.setText(if (editObject.optInt("Gender") == 0) "Male" else "Female")
                    edtDOB.setText(editObject.optString("DOB"))
                    if (editObject.has("PassportNo")) edtPassportNumber!!.setText(editObject.optString("PassportNo"))
                    if (editObject.has("PassportExpiryDate")) edtPassportExpiryDate.setText(editObject.optString("PassportExpiryDate"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        btnAddTreveller!!.setOnClickListener { _ ->
            if (rgGroup!!.checkedRadioButtonId == -1) {
                Toast.makeText(this, "Select Title !!", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val fname = edtFname!!.text.toString().trim { it <= ' ' }
            if (fname.isEmpty()) {
                Toast.makeText(this, "Enter First Name !!", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val lname = edtLname!!.text.toString().trim { it <= ' ' }
            if (lname.isEmpty()) {
                Toast.makeText(this, "Enter Last Name !!", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (edtGender.text.toString().trim { it <= ' ' }.isEmpty()) {
                Toast.makeText(this, "Select Gender !!", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (edtDOB.text.toString().trim { it <= ' ' }.isEmpty()) {
                Toast.makeText(this, "Select DOB !!", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The trimmed DOB and the passenger type go to CommonFunctions.isVerifyAge; a false
            // result blocks the save.
            if (!CommonFunctions.isVerifyAge(edtDOB.text.toString().trim { it <= ' ' }, type)) {
                Toast.makeText(this, "Invalid DOB !!", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (!airport_location_departure.equals("india", ignoreCase = true) || !airport_location_destination.equals("india", ignoreCase = true)) {
                if (edtPassportExpiryDate.text.toString().trim { it <= ' ' }.isEmpty()) {
                    Toast.makeText(this, "Enter Passport Expiry Date !!", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
            }
            if (!airport_location_departure.equals("india", ignoreCase = true) || !airport_location_destination.equals("india", ignoreCase = true)) {
                if (edtPassportNumber!!.text.toString().trim { it <= ' ' }.isEmpty()) {
                    Toast.makeText(this, "Enter Passport Number !!", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
            }

            val mname = edtMname!!.text.toString().trim { it <= ' ' }
            val dob = edtDOB.text.toString()
            val id = rgGroup.checkedRadioButtonId
            val radioTitle = dialog.findViewById<RadioButton>(id)
            // The title saved is the checked radio button's label text.
            val title = radioTitle!!.text.toString()
            val gender = if (edtGender.text.toString().equals("male", ignoreCase = true)) 0 else 1
            // The passport fields are read even when they are hidden, so domestic travellers get
            // empty strings.
            val passportNo = edtPassportNumber!!.text.toString().trim { it <= ' ' }
            val passportExpiry = edtPassportExpiryDate.text.toString()
            // The key has the same form as the row text that addTravellOnUI builds, which is what
            // alreadyExists compares against.
            if (!alreadyExists(
                    type,
                    "$title $fname $mname $lname",
                    isEdit,
                    index
                )
            ) {
                // These capitalized keys are read back by the edit fill-in and by
                // showPassengerFullData, and are sent as they are in the booking.
                val travellObj = JSONObject()
                try {
                    travellObj.put("DOB", dob)
                    travellObj.put("LastName", lname)
                    travellObj.put("ResidentCountry", "India")
                    travellObj.put("Title", title)
                    travellObj.put("MiddleName", mname)
                    travellObj.put("Gender", gender)
                    travellObj.put("EmailAddress", emailTreveller)
                    travellObj.put("FrequentFlierNumber", "")
                    travellObj.put("FirstName", fname)
                    travellObj.put("CountryCode", "IN")
                    travellObj.put("PassportExpiryDate", passportExpiry)
                    travellObj.put("PassportNo", passportNo)
                    travellObj.put("MobileNumber", mobileTreveller)
                    addTravellOnUI(type, travellObj, index, dialog,isEdit)
                } catch (e: JSONException) {
                    throw RuntimeException(e)
                }
            } else Toast.makeText(this, "Passenger already added !!", Toast.LENGTH_SHORT).show()
        }
        dialog.show()
    }

    /**
     * Adds up the "Amount" of each entry and skips entries without one. A null list returns 0.0. A
     * JSONException ends the loop and keeps the partial sum. getDouble also accepts numeric
     * strings. Example: [{"Amount":250},{"Amount":"120.5"},{}] gives 370.5.
     */
    private fun calculateAmount(ssrDetails: JSONArray?): Double {
        if (ssrDetails == null) return 0.0
        var amount = 0.0
        try {
            for (i in 0 until ssrDetails.length()) {
                val ssrDetailsReturnData = ssrDetails.getJSONObject(i)
                if (ssrDetailsReturnData.has("Amount"))amount += ssrDetailsReturnData.getDouble("Amount")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return amount
    }

    /**
     * Needs priceSegment. While it is null, the method starts another price check and returns, so
     * the user must tap again. Otherwise it fills a new dialog with routes, fares, SSR rows, GST
     * and passengers, and adds up totalPrice for the pay button.
     */
    @SuppressLint("SetTextI18n")
    private fun confirmationDailog(
        ssrDepartureDetail: JSONArray?,
        ssrReturnDetail: JSONArray?
    ) {
        if (priceSegment == null) {
            getFlightPrice()
            return
        }
        // Reset first so that opening the dialog again does not add onto the previous total.
        totalPrice = 0.0
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.confirmation_dailog)
        val window = dialog.window!!
        window.attributes.windowAnimations = R.style.DialogTheme
        dialog.setCanceledOnTouchOutside(false)
        // Consuming the back key's up event stops the key from closing the dialog. The close icon
        // and the pay flow are left as the ways out.
        dialog.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        }
        val llLeg = dialog.findViewById<LinearLayout>(R.id.ll_leg)
        val llLeg1 = dialog.findViewById<LinearLayout>(R.id.ll_leg1)
        val tvStops = dialog.findViewById<TextView>(R.id.tvStops)
        val tvJourney = dialog.findViewById<TextView>(R.id.tvJourney)
        val tvClass = dialog.findViewById<TextView>(R.id.tvClass)
        val tvDepName = dialog.findViewById<TextView>(R.id.tvDepName)
        val tvTotalPrice = dialog.findViewById<TextView>(R.id.tvTotalPrice)
        val tvFlightPrice = dialog.findViewById<TextView>(R.id.tvFlightPrice)
        val tvReturnFlightPrice = dialog.findViewById<TextView>(R.id.tvReturnFlightPrice)
        val tvStopsRe = dialog.findViewById<TextView>(R.id.tvStopsRe)
        val tvJourneyRe = dialog.findViewById<TextView>(R.id.tvJourneyRe)
        val tvClassRe = dialog.findViewById<TextView>(R.id.tvClassRe)
        val tvReturnName = dialog.findViewById<TextView>(R.id.tvReturnName)
        val close = dialog.findViewById<ImageView>(R.id.ivClose)
        val tvConfirmMobile = dialog.findViewById<TextView>(R.id.tvConfirmMobile)
        val tvConfirmEmail = dialog.findViewById<TextView>(R.id.tvConfirmEmail)
        val llReturnFlight = dialog.findViewById<LinearLayout>(R.id.llReturnFlight)
        tvConfirmMobile.text = mobileTreveller
        tvConfirmEmail.text = emailTreveller
        val llAdultData = dialog.findViewById<LinearLayout>(R.id.ll_adult_data)
        val llChildDetail = dialog.findViewById<LinearLayout>(R.id.ll_childs_detail)
        val llChildData = dialog.findViewById<LinearLayout>(R.id.ll_child_data)
        val llInfantDetail = dialog.findViewById<LinearLayout>(R.id.ll_infants_detail)
        val llInfantData = dialog.findViewById<LinearLayout>(R.id.ll_infant_data)
        val cvShowSSR = dialog.findViewById<CardView>(R.id.cvShowSSR)
        val cvShowReturnFlight = dialog.findViewById<CardView>(R.id.cvShowReturnFlight)
        val cvShowGST = dialog.findViewById<CardView>(R.id.cvShowGST)
        val tvgst = dialog.findViewById<TextView>(R.id.tvgst)
        if(gstDetail != null && gstDetail!!.has("GSTNumber")){
            try {
                tvgst.text = gstDetail!!.getString("GSTNumber")
                cvShowGST.visibility = View.VISIBLE
            }catch (_:Exception){}
        }
        val llSSrData = dialog.findViewById<LinearLayout>(R.id.ll_ssr_data)
        val tvSsrPrice = dialog.findViewById<TextView>(R.id.tvSsrPrice)
        // The listener reads totalPrice when it is clicked, after all the additions below have
        // run.
        dialog.findViewById<Button>(R.id.payButton).setOnClickListener {
            bookRetquest(dialog, ssrDepartureDetail, ssrReturnDetail, totalPrice)
        }
        close.setOnClickListener { dialog.cancel() }
        // Stops are legs minus one. Example: 3 legs give "2 Stop" and 1 leg gives "Non Stop".
        var noOfStops = "Non Stop"
        if (priceSegment?.segments?.get(0)?.bonds?.get(0)?.legs?.size!! > 1) {
            noOfStops = (priceSegment?.segments?.get(0)?.bonds?.get(0)?.legs?.size!! - 1).toString() + " Stop"
        }
        tvStops.text = noOfStops
        // The total starts at the departure fare without markup.
        totalPrice = priceSegment?.segments?.get(0)?.fare?.totalFareWithOutMarkUp!!
        tvFlightPrice.text = "₹ " + priceSegment?.segments?.get(0)?.fare?.totalFareWithOutMarkUp
        tvClass.text = CommonFunctions.getClassType(selectedClass)
        tvDepName.text = airport_name_destination
        tvJourney.text = priceSegment?.segments?.get(0)?.bonds?.get(0)?.journeyTime!!
        // This label shows the sum of both lists as they were passed in.
        tvSsrPrice.text = (calculateAmount(ssrDepartureDetail) + calculateAmount(ssrReturnDetail)).toString()
        // The legs come from the intent's depSegment, while the fares come from the priced
        // segment.
        val ongoingflight: List<Leg> = depSegment?.bonds?.get(0)?.legs!!
        // The legs are added to the dialog's own leg container, llLeg.
        makeTripDetailLayout(ongoingflight, llLeg!!)

        if (tripType == 1) {
            // retrunPriceSegment is the same object as returnSegment, so the return fare is the
            // one from the intent. Example total: 4500.0 departure + 3800.0 return + 300.0 and
            // 250.0 SSR = 8850.0.
            totalPrice += retrunPriceSegment?.fare?.totalFareWithOutMarkUp!!
            tvReturnFlightPrice.text = "₹ " + retrunPriceSegment?.fare?.totalFareWithOutMarkUp!!
            llReturnFlight.visibility = View.VISIBLE
            tvReturnName.text = airport_name_departure
            tvClassRe.text = CommonFunctions.getClassType(selectedClass)
            tvJourneyRe.text = retrunPriceSegment?.bonds?.get(0)?.journeyTime!!
            var noOfStops1 = "Non Stop"
            if (retrunPriceSegment?.bonds?.get(0)?.legs?.size!! > 1) {
                noOfStops1 =
                    (retrunPriceSegment!!.bonds[0].legs.size - 1).toString() + " Stop"
            }
            tvStopsRe.text = noOfStops1
            makeTripDetailLayout(
                returnSegment?.bonds?.get(0)?.legs!!,
                llLeg1!!
            )
            cvShowReturnFlight.visibility = View.VISIBLE
        }
        // Null or empty lists add nothing. Both lists are written into the same llSSrData
        // container, and numbering starts again at 1 for the return list.
        if (ssrDepartureDetail != null && ssrDepartureDetail.length() > 0) {
            totalPrice += calculateAmount(ssrDepartureDetail)
            cvShowSSR.visibility = View.VISIBLE
            showSSRFullData(ssrDepartureDetail, llSSrData!!)
        }
        if (tripType == 1) {
            if (ssrReturnDetail != null && ssrReturnDetail.length() > 0) {
                cvShowSSR.visibility = View.VISIBLE
                showSSRFullData(ssrReturnDetail, llSSrData!!)
                totalPrice += calculateAmount(ssrReturnDetail)
            }
        }
        // Shown as Double.toString, for example "8850.0", with no currency sign.
        tvTotalPrice.text = totalPrice.toString()
        // Adults are always listed. The child and infant sections appear only when their counts
        // are above zero.
        showPassengerFullData(adultTraveller, llAdultData!!)
        if (children > 0) {
            llChildDetail.visibility = View.VISIBLE
            showPassengerFullData(childTraveller, llChildData!!)
        }
        if (infants > 0) {
            llInfantDetail.visibility = View.VISIBLE
            showPassengerFullData(infantTraveller, llInfantData!!)
        }
        Log.d("totalPrice----->", totalPrice.toString())
        dialog.show()
    }

    /**
     * Opens the traveller sheet in edit mode for the given slot.
     */
    private fun editTraveller(type: Int, editObject: JSONObject, index: Int) {
        bottomsheetDialogAddTreveller(type, true, editObject, index)
    }

    private fun generateReceipt(ticketNo: String, authKey: String, emailTreveller: String) {
    }

    private fun getAuthKey(ticketNo: String, emailTreveller: String) {
    }

    /**
     * Date picker for DOB fields. The latest date allowed is today, and the result is written as
     * zero-padded MM/dd/yyyy, the form CommonFunctions.isVerifyAge parses.
     */
    private fun getDateFromDatePicker(editText: TextInputEditText) {
        val calendar = Calendar.getInstance()
        val y = calendar[Calendar.YEAR]
        val m = calendar[Calendar.MONTH]
        val d = calendar[Calendar.DAY_OF_MONTH]
        val datePickerDialog =
            DatePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog_MinWidth, { _, year, month, dayOfMonth ->
                val month1 = month + 1
                // Example: 7 January 1990 arrives as month 0 and is written "01/07/1990".
                editText.setText((if (month1 < 10) "0$month1" else month1.toString()) + "/" +
                        (if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString()) + "/" + year)
            }, y, m, d)
        val dp = datePickerDialog.datePicker
        // The latest selectable date is the current time, so a future DOB cannot be picked.
        dp.maxDate = Date().time
        datePickerDialog.show()
    }

    /**
     * Posts the search parameters and the outbound segment for pricing. On success == 1 it stores
     * the priced details in priceSegment and shows the fare on the main screen. Any other success
     * value, or an error status with a JSON msg, shows that message in a dialog whose Ok button
     * finishes the activity.
     */
    private fun getFlightPrice() {
        // Shows a toast and returns without a request when offline.
        if (!CommonFunctions.isOnline(this)) {
            CommonFunctions.showToast(this, "Internet is not available.Try Again !")
            return
        }
        CommonFunctions.showLoader(this, false, false)
        val hashMap: HashMap<String, String?> = HashMap()
        // The required usertrackid extra is sent as its own field, next to the JSON-encoded search
        // data.
        hashMap.put("usertrackid",usertrackid)
        val flightSearchData = JSONObject()
        flightSearchData.put("booking_type", tripType.toString())
        flightSearchData.put("oringin", airport_code_departure)
        flightSearchData.put("destination", airport_code_destination)
        flightSearchData.put("travel_date", dipartureDate)
        if (returnDate != null && returnDate!!.isNotEmpty()) flightSearchData.put("return_date", returnDate)
        else flightSearchData.put("return_date", "")

        flightSearchData.put("class_type", selectedClass.toString())
        flightSearchData.put("adult_count", adults.toString())
        flightSearchData.put("child_count", children.toString())
        flightSearchData.put("infant_count", infants.toString())
        flightSearchData.put("roi", roi)

        hashMap["flight_serach_data"] = flightSearchData.toString()

        val gson = Gson()
        // depSegment must be present. Gson turns it into JSON, which is parsed and printed again
        // as the "ongingsegmentkey" string.
        val jsonString = gson.toJson(depSegment!!)
        val jsonObject = JSONObject(jsonString)

        hashMap["ongingsegmentkey"] = jsonObject.toString()
        val auth: HashMap<String, String> = HashMap()
        // The user's access token is sent as the Authorization header.
        auth["Authorization"] = user.USER_ACCESS_TOKEN
        RetrofitInstance.service.checkFlightPriceDetails(auth, hashMap)
            .enqueue(object : Callback<PriceCheckResponseModel?> {
                override fun onResponse(
                    call: Call<PriceCheckResponseModel?>,
                    response: Response<PriceCheckResponseModel?>
                ) {
                    if (response.isSuccessful) {
                        // A body that is null or has a success value other than 1 falls into the
                        // message branch.
                        if(response.body()?.success ==1){
                            // Stored for later reads by confirmationDailog, bookRetquest and
                            // showReciept, and forwarded to the meal screen.
                            priceSegment = response.body()!!.flightDetails.ongoingdetails
                            binding.tvFlightPrice.text = "₹ " + priceSegment!!.segments[0].fare.totalFareWithOutMarkUp
                            binding.tvTotalPrice.setText(priceSegment!!.segments[0].fare.totalFareWithOutMarkUp.toString())
                        }else{
                            showErrorDialog(response.body()?.msg,false)
                            CommonFunctions.showToast(this@FligthDetailActivity, response.body()?.msg)
                        }
                        CommonFunctions.cancelLoader()
                    } else {
                        // An error body with a JSON "msg" is shown as a dialog and a toast.
                        // Anything else gets the generic toast.
                        var status = false
                        val errorMsg = response.errorBody()?.string()
                        if (!errorMsg.isNullOrEmpty()) {
                            try {
                                val jsonObject = JSONObject(errorMsg)
                                val msg = jsonObject.getString("msg")
                                showErrorDialog(msg,false)
                                CommonFunctions.showToast(this@FligthDetailActivity, msg)
                                status = true
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        if (!status) CommonFunctions.showToast(this@FligthDetailActivity, "Something went wrong !!")
                    }
                    CommonFunctions.cancelLoader()
                }

                // On a network failure priceSegment stays null, so a later confirmation attempt
                // asks for the price again.
                override fun onFailure(call: Call<PriceCheckResponseModel?>, t: Throwable) {
                    CommonFunctions.cancelLoader()
                    CommonFunctions.showToast(this@FligthDetailActivity, "Something went wrong !!")
                }
            })
    }

    /**
     * Reads every extra, fills in the outbound card and, on a round trip, the return card. It then
     * wires the add, edit and proceed buttons, draws the legs and finally starts the price check.
     * roi, usertrackid and a selectedDepsegment with a first bond are required. Missing ones throw
     * through !!.
     */
    @SuppressLint("SetTextI18n")
    private fun initView() {
        user = User(this@FligthDetailActivity)
        // Defaults to one adult when the extra is missing.
        adults = intent.getIntExtra("adults", 1)
        children = intent.getIntExtra("children", 0)
        infants = intent.getIntExtra("infants", 0)

        // Fresh empty arrays, filled slot by slot by the bottom sheets.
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
        partnerRequestId = intent.getStringExtra("partnerRequestId")

        tripType = intent.getIntExtra("tripType", 0)

        airport_location_destination = intent.getStringExtra("destinationLocation")
        airport_location_departure = intent.getStringExtra("departureNameLocation")

        roi = intent.getStringExtra("roi")!!
        usertrackid = intent.getStringExtra("usertrackid")!!

        depSegment = intent.getSerializableExtra("selectedDepsegment") as Ongoingflight?
        returnSegment = intent.getSerializableExtra("selectedReturnsegment") as Returnflights?
        retrunPriceSegment = returnSegment

        binding.tvDepName.text = airport_name_destination
        binding.tvClass.text = CommonFunctions.getClassType(selectedClass)
        binding.tvJourney.text = depSegment?.bonds?.get(0)?.journeyTime
        binding.tvFlightName.text = depSegment?.bonds?.get(0)?.legs?.get(0)?.flightName
        if (tripType == 1) {
            binding.tvReturnFlightName.text = returnSegment?.bonds?.get(0)?.legs?.get(0)?.flightName
            binding.tvReturnName.text = airport_name_departure
            binding.tvClassRe.text = CommonFunctions.getClassType(selectedClass)
            binding.tvJourneyRe.text = returnSegment?.bonds?.get(0)?.journeyTime
            var noOfStopsRe = "Non Stop"
            if (returnSegment?.bonds?.get(0)?.legs?.size!! > 1) noOfStopsRe = (returnSegment?.bonds?.get(0)?.legs?.size!! - 1).toString() + " Stop"
            binding.tvStopsRe.text = noOfStopsRe
            binding.cvShowReturnFlight.visibility = View.VISIBLE
        }

        var noOfStops = "Non Stop"
        // Stops are legs minus one, the same rule the dialogs use.
        if (depSegment?.bonds?.get(0)?.legs?.size!! > 1) noOfStops = (depSegment?.bonds?.get(0)?.legs?.size!! - 1).toString() + " Stop"
        binding.tvStops.text = noOfStops
        binding.cvShowChild.visibility = if (children > 0) View.VISIBLE else View.GONE
        binding.cvShowInfant.visibility = if (infants > 0) View.VISIBLE else View.GONE
        binding.tvTreveller.text = "Travellers " + (adults + children + infants)
        binding.tvAdultCount.text = adults.toString()
        binding.tvChildCount.text = children.toString()
        binding.tvInfantsCount.text = infants.toString()

        // Each add card needs the contact entered first, because every traveller object copies the
        // mobile number and email.
        binding.cvAddAdults.setOnClickListener {
            if (mobileTreveller != "" && emailTreveller != "") {
                bottomsheetDialogAddTreveller(0, false, null, 0)
            } else Toast.makeText(this, "Please Add Contact First !!", Toast.LENGTH_SHORT).show()
        }
        binding.cvAddChilds.setOnClickListener {
            if (mobileTreveller != "" && emailTreveller != "") {
                bottomsheetDialogAddTreveller(1, false, null, 0)
            } else Toast.makeText(this, "Please Add Contact First !!", Toast.LENGTH_SHORT).show()
        }
        binding.cvAddInfants.setOnClickListener {
            if (mobileTreveller != "" && emailTreveller != "") {
                bottomsheetDialogAddTreveller(2, false, null, 0)
            } else Toast.makeText(this, "Please Add Contact First !!", Toast.LENGTH_SHORT).show()
        }
        binding.cvAddContacts.setOnClickListener { bottomsheetDialogAddContact() }
        binding.cvAddGST.setOnClickListener {
            if (mobileTreveller != "" && emailTreveller != "") {
                bottomsheetDialogAddGST()
            } else Toast.makeText(this, "Please Add Contact First !!", Toast.LENGTH_SHORT).show()
        }
        binding.ivEditContactGst.setOnClickListener { bottomsheetDialogAddGST() }
        binding.ivEditContact.setOnClickListener { bottomsheetDialogAddContact() }
        // Checks in order: contact, adult count, child count, infant count. Example: adults = 2
        // with one added gives length 1, so the adult toast shows. When meals are ticked, it opens
        // BaggagesAndMealActivity with request code 5 and passes priceSegment under
        // "selectedDepsegment". Otherwise it confirms with no SSR lists.
        binding.proceedButton.setOnClickListener {
            if(emailTreveller == "" || mobileTreveller == ""){
                Toast.makeText(this, "Please Add Contacts Details !!", Toast.LENGTH_SHORT).show()
            }else if (adultTraveller == null || adultTraveller!!.length() != adults){
                Toast.makeText(this, "Please Add Adult Traveller Details !!", Toast.LENGTH_SHORT).show()
            }else if (children > 0 && childTraveller!!.length() != children){
                Toast.makeText(this, "Please Add Child Traveller Details !!", Toast.LENGTH_SHORT).show()
            }else if (infants > 0 && infantTraveller!!.length() != infants){
                Toast.makeText(this, "Please Add infant Traveller Details !!", Toast.LENGTH_SHORT).show()
            }else if (binding.cbMeal.isChecked){
                startActivityForResult(Intent(this, BaggagesAndMealActivity::class.java)
                    .putExtra("serverName", serverName)
                    .putExtra("token", token).putExtra("adults", adults)
                    .putExtra("children", children)
                    .putExtra("infants", infants)
                    .putExtra("class", selectedClass)
                    .putExtra("departure", airport_code_departure)
                    .putExtra("destination", airport_code_destination)
                    .putExtra("departureName", airport_name_departure)
                    .putExtra("destinationName", airport_name_destination)
                    .putExtra("dipartureDate", dipartureDate)
                    .putExtra("returnDate", returnDate)
                    .putExtra("partnerRequestId", partnerRequestId)
                    .putExtra("destinationLocation", airport_location_destination)
                    .putExtra("departureNameLocation", airport_location_departure)
                    .putExtra("tripType", tripType)
                    .putExtra("roi", roi)
                    .putExtra("selectedDepsegment", priceSegment)
                    .putExtra("selectedReturnsegment", retrunPriceSegment),5)
            }else confirmationDailog(null,null)
        }

        // The legs are drawn before pricing, from the segments in the intent.
        makeTripDetailLayout(depSegment?.bonds?.get(0)?.legs!!, binding.llLeg)
        if (tripType == 1) {
            makeTripDetailLayout(returnSegment?.bonds?.get(0)?.legs!!, binding.llLeg1)
        }
        // Starts the price check last, after the screen is filled in.
        getFlightPrice()
    }

    /**
     * Appends one stop_list_raw row per leg without clearing the parent first, so calling it twice
     * on one container shows the legs twice. Each dialog builds a new container, so this never
     * happens there. The title and name fields both show the leg's origin or destination code.
     */
    @SuppressLint("SetTextI18n")
    private fun makeTripDetailLayout(legs: List<Leg>, parent: LinearLayout) {
        for (i in legs.indices) {
            // Inflated against the parent for its layout params but not attached; addView below
            // attaches it.
            val dynamicView = LayoutInflater.from(this).inflate(R.layout.stop_list_raw, parent, false)
            val tvDepTitle = dynamicView.findViewById<TextView>(R.id.tvDepTitle)
            val tvDepName = dynamicView.findViewById<TextView>(R.id.tvDepName)
            val tvDepartureDate = dynamicView.findViewById<TextView>(R.id.tvDepartureDate)
            val tvDepartureTime = dynamicView.findViewById<TextView>(R.id.tvDepartureTime)
            val tvDesTitle = dynamicView.findViewById<TextView>(R.id.tvDesTitle)
            val tvDesName = dynamicView.findViewById<TextView>(R.id.tvDesName)
            val tvArrivalDate = dynamicView.findViewById<TextView>(R.id.tvArrivalDate)
            val tvArrivalTime = dynamicView.findViewById<TextView>(R.id.tvArrivalTime)
            val tvDuration = dynamicView.findViewById<TextView>(R.id.tvJourney)
            val segment = legs[i]
            tvDuration.text = segment.duration
            tvDepTitle.text = segment.origin
            tvDepName.text = segment.origin
            tvDepartureDate.text = segment.departureDate
            tvDepartureTime.text = segment.departureTime
            tvDesTitle.text = segment.destination
            tvDesName.text = segment.destination
            tvArrivalDate.text = segment.arrivalDate
            tvArrivalTime.text = segment.arrivalTime
            parent.addView(dynamicView)
        }
    }

    /**
     * A non-cancelable alert whose Ok button always finishes the activity. With cancelAll, the
     * result is first set to RESULT_OK with result "success". Every call in this class passes
     * false, so the activity finishes without setting a result.
     */
    fun showErrorDialog(msg: String?, cancelAll: Boolean) {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setCancelable(false)
        alertDialog.setTitle("Alert!")
        alertDialog.setMessage(msg)
        alertDialog.setPositiveButton("Ok") { dialog, _ ->
            dialog.dismiss()
            if (cancelAll) {
                val intent = Intent()
                intent.putExtra("result", "success")
                setResult(RESULT_OK, intent)
            }
            finish()
        }
        val alert = alertDialog.create()
        alert.show()
    }

    /**
     * Ticket dialog. Close and Ok both return RESULT_OK with result "success" and finish. The
     * receipt button opens showReciept with the booked passengers.
     */
    @SuppressLint("SetTextI18n")
    private fun showOrderSuccessDailog(ticketNo: String, passangerDetails: JSONArray?) {
        // Its layout is order_complete_dialog, whose receipt button opens showReciept.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.order_complete_dialog)
        val window = dialog.window!!
        window.attributes.windowAnimations = R.style.DialogTheme
        dialog.setCanceledOnTouchOutside(false)
        // Consuming the back key's up event stops the key from closing the ticket dialog, so close
        // and Ok are the ways out.
        dialog.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        }
        val close = dialog.findViewById<ImageView>(R.id.ivClose)
        val btnok = dialog.findViewById<Button>(R.id.btnok)
        val btnReciept = dialog.findViewById<Button>(R.id.btnReciept)
        val tvTicketNo = dialog.findViewById<TextView>(R.id.tvTicketNo)
        tvTicketNo.text = "Ticket No:- $ticketNo"
        btnReciept.setOnClickListener { showReciept(passangerDetails, ticketNo) }
        close.setOnClickListener {
            dialog.cancel()
            val intent = Intent()
            intent.putExtra("result", "success")
            setResult(RESULT_OK, intent)
            finish()
        }
        btnok.setOnClickListener {
            dialog.cancel()
            val intent = Intent()
            intent.putExtra("result", "success")
            setResult(RESULT_OK, intent)
            finish()
        }
        dialog.show()
    }

    /**
     * Renders the locally built traveller objects, with their capitalized keys, as passenger_item
     * rows: number, full name, gender from the Gender code, and DOB. A null array shows nothing. A
     * missing key ends the loop, and the exception is swallowed.
     */
    private fun showPassengerFullData(passangerDetails: JSONArray?, llPassanger: LinearLayout) {
        if (passangerDetails == null) return
        try {
            for (i in 0 until passangerDetails.length()) {
                val passanger = passangerDetails.getJSONObject(i)
                val passangerData =
                    LayoutInflater.from(this).inflate(R.layout.passenger_item, llPassanger, false)
                val txtNo = passangerData.findViewById<TextView>(R.id.txtNo)
                val txtName = passangerData.findViewById<TextView>(R.id.txtName)
                val txtGender = passangerData.findViewById<TextView>(R.id.txtGender)
                val txtDOB = passangerData.findViewById<TextView>(R.id.txtDOB)
                txtNo.text = (i + 1).toString()
                txtName.text = passanger.getString("Title") + " " + passanger.getString("FirstName") + " " + passanger.getString("MiddleName") + " " + passanger.getString("LastName")
                txtGender.text = if (passanger.optInt("Gender") == 0) "Male" else "Female"
                txtDOB.text = passanger.getString("DOB")
                llPassanger.addView(passangerData)
            }
        } catch (e: Exception) { }
    }

    /**
     * Builds the receipt from the priced departure segment, the return segment and the booking
     * reply's passenger rows. The share card captures the whole scroll content as a bitmap. The
     * close icon sets RESULT_OK with "success" and finishes.
     */
    @SuppressLint("SetTextI18n")
    private fun showReciept(passangerDetails: JSONArray?, ticketNo: String?) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.activity_booking_receipt)
        val window = dialog.window!!
        window.attributes.windowAnimations = R.style.DialogTheme
        dialog.setCanceledOnTouchOutside(false)
        // Consuming the back key's up event stops the key from closing the receipt.
        dialog.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        }
        val llLeg = dialog.findViewById<LinearLayout>(R.id.ll_leg)
        val llLeg1 = dialog.findViewById<LinearLayout>(R.id.ll_leg1)
        val llPrice = dialog.findViewById<LinearLayout>(R.id.llPrice)
        val llInboundData = dialog.findViewById<LinearLayout>(R.id.ll_inbound_data)
        val llOutboundData = dialog.findViewById<LinearLayout>(R.id.ll_outbound_data)
        val llInboundDetail = dialog.findViewById<LinearLayout>(R.id.ll_inbound_detail)
        val llOutboundDetail = dialog.findViewById<LinearLayout>(R.id.ll_outbound_detail)
        val tvStops = dialog.findViewById<TextView>(R.id.tvStops)
        val tvJourney = dialog.findViewById<TextView>(R.id.tvJourney)
        val tvClass = dialog.findViewById<TextView>(R.id.tvClass)
        val tvDepName = dialog.findViewById<TextView>(R.id.tvDepName)
        val tvTicketNo = dialog.findViewById<TextView>(R.id.tvTicketNo)
        val tvStopsRe = dialog.findViewById<TextView>(R.id.tvStopsRe)
        val tvJourneyRe = dialog.findViewById<TextView>(R.id.tvJourneyRe)
        val tvClassRe = dialog.findViewById<TextView>(R.id.tvClassRe)
        val tvReturnName = dialog.findViewById<TextView>(R.id.tvReturnName)
        val layout = dialog.findViewById<ScrollView>(R.id.tvMain)
        val close = dialog.findViewById<ImageView>(R.id.ivClose)
        val btnShare = dialog.findViewById<CardView>(R.id.cv_share)
        val cvShowReturnFlight = dialog.findViewById<CardView>(R.id.cvShowReturnFlight)
        // The scroll view's first child gives the height and width of the full content, not just
        // the visible part.
        btnShare.setOnClickListener {
            val bitmap = CommonFunctions.getScreenShotFullView(
                layout!!,
                layout.getChildAt(0).height,
                layout.getChildAt(0).width
            )
            if (bitmap != null) {
                CommonFunctions.shareScreenshot(this, bitmap, "OTT Recharge Receipt")
            } else Toast.makeText(this, "Failed to share !!", Toast.LENGTH_SHORT).show()
        }
        close.setOnClickListener {
            dialog.cancel()
            val intent = Intent()
            intent.putExtra("result", "success")
            setResult(RESULT_OK, intent)
            finish()
        }
        // origin
        var noOfStops = "Non Stop"
        // Stops are counted from the priced departure segment's legs, the same minus-one rule as
        // elsewhere.
        if (priceSegment?.segments?.get(0)?.bonds?.get(0)?.legs?.size!! > 1)noOfStops = (priceSegment?.segments?.get(0)?.bonds?.get(0)?.legs?.size!! - 1).toString() + " Stop"

        tvStops.text = noOfStops
        tvTicketNo.text = ticketNo
        tvClass.text = CommonFunctions.getClassType(selectedClass)
        tvDepName.text = airport_name_destination
        tvJourney.text = priceSegment?.segments?.get(0)?.bonds?.get(0)?.journeyTime
        if (tripType == 1) {
            // destination
            tvReturnName.text = airport_name_departure
            tvClassRe.text = CommonFunctions.getClassType(selectedClass)
            tvJourneyRe.text = retrunPriceSegment?.bonds?.get(0)?.journeyTime!!
            var noOfStopsRe = "Non Stop"
            if (retrunPriceSegment?.bonds?.get(0)?.legs?.size!! > 1) {
                noOfStopsRe =
                    (retrunPriceSegment?.bonds?.get(0)?.legs?.size!! - 1).toString() + " Stop"
            }
            tvStopsRe.text = noOfStopsRe
        }
        // Splits the reply rows into the outbound and inbound sections by their tripType.
        showPassenger(passangerDetails, llInboundDetail!!, llOutboundDetail!!, llInboundData!!, llOutboundData!!)
        makeTripDetailLayout(depSegment?.bonds?.get(0)?.legs!!, llLeg!!)
        if (tripType == 1) {
            cvShowReturnFlight.visibility = View.VISIBLE
            makeTripDetailLayout(returnSegment?.bonds?.get(0)?.legs!!, llLeg1!!)
        }
        dialog.show()
    }

    /**
     * Passes its arguments straight on to addPassengerOnUI in the same order.
     */
    private fun showPassenger(
        passangerDetails: JSONArray?,
        llInboundDetail: LinearLayout, llOutboundDetail: LinearLayout,
        llInboundData: LinearLayout, llOutboundData: LinearLayout
    ) {
        addPassengerOnUI(passangerDetails, llInboundDetail, llOutboundDetail, llInboundData, llOutboundData)
    }

    /**
     * Reuses passenger_item for SSR rows. SSRType "1" is shown as Meal and any other value as
     * Baggages, followed by the route and the amount text. A missing SSRType or Amount ends the
     * loop, and the exception is swallowed.
     */
    private fun showSSRFullData(ssrDepartureDetail: JSONArray?, llSSrData: LinearLayout) {
        if (ssrDepartureDetail == null) return
        try {
            for (i in 0 until ssrDepartureDetail.length()) {
                val ssrObj = ssrDepartureDetail.getJSONObject(i)
                val ssrView = LayoutInflater.from(this).inflate(R.layout.passenger_item, llSSrData, false)
                val txtNo = ssrView.findViewById<TextView>(R.id.txtNo)
                val txtName = ssrView.findViewById<TextView>(R.id.txtName)
                val txtGender = ssrView.findViewById<TextView>(R.id.txtGender)
                val txtDOB = ssrView.findViewById<TextView>(R.id.txtDOB)
                txtNo.text = (i + 1).toString()
                txtName.text = if (ssrObj.getString("SSRType") == "1") "Meal" else "Baggages"
                txtGender.text = ssrObj.optString("Origin") + "-" + ssrObj.optString("Destination")
                txtDOB.text = ssrObj.getString("Amount")
                llSSrData.addView(ssrView)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * No request is made. It replaces any earlier GST with the new number and closes the sheet.
     */
    private fun verifyGST(gst: String,bottomDialog: BottomSheetDialog) {
        gstDetail = JSONObject().put("GSTNumber", gst)
        bottomDialog.cancel()
    }

    // ---------------- OVERRIDE ----------------
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A local function with the same name shadows the member showErrorDialog inside this
        // method only.
        super.onActivityResult(requestCode, resultCode, data)

        fun showErrorDialog(msg: String?, cancelAll: Boolean) {
            val alertDialog = AlertDialog.Builder(this)
            alertDialog.setCancelable(false)
            alertDialog.setTitle("Alert!")
            alertDialog.setMessage(msg)
            alertDialog.setPositiveButton("Ok") { dialog, _ ->
                dialog.dismiss()
                if (cancelAll) {
                    val intent = Intent()
                    intent.putExtra("result", "success")
                    setResult(RESULT_OK, intent)
                }
                finish()
            }
            val alert = alertDialog.create()
            alert.show()
        }

        // Only the meal screen's OK result is handled. data must be present, and both extras must
        // parse as JSON arrays. A JSONException skips the confirmation dialog.
        if (requestCode == 5 && resultCode == RESULT_OK) {
            val ssrDetailsDepartureString = data!!.getStringExtra("ssrDetailsDeparture")
            val ssrDetailsReturnString = data.getStringExtra("ssrDetailsReturn")

            try {
                val ssrDetailsDeparture = JSONArray(ssrDetailsDepartureString)
                val ssrDetailsReturn = JSONArray(ssrDetailsReturnString)

                // The parsed lists become the SSR details for the confirmation and, through the
                // pay button, for the booking.
                confirmationDailog(ssrDetailsDeparture, ssrDetailsReturn)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}
