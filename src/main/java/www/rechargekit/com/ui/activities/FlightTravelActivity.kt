/*
 * Collects a flight search (trip type, cabin class, passenger counts, departure and return dates,
 * origin and destination airports) and launches a flight list screen with it. The click handlers
 * set in initView either open date pickers or start TrevellerActivity and AirportListActivity for
 * a result. onActivityResult copies the returned extras into this activity's fields and refreshes
 * the labels. onSearchClick validates those fields and starts FlightListActivity with request code
 * 4; when that screen returns RESULT_OK, this activity reports success to its own caller and
 * finishes. Dates are kept as MM/dd/yyyy strings.
 */
package www.rechargekit.com.ui.activities

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import www.rechargekit.com.R
import www.rechargekit.com.databinding.ActivityFlightTravelBinding
import www.rechargekit.com.utils.CommonFunctions

class FlightTravelActivity : BaseActivity() {
    /**
     * 0 means one way and 1 means round trip; the radio group sets it, and onSearchClick reads it
     * to decide whether a return date is required.
     */
    private var tripType = 0
    private var selectedClass = 0
    private var adults = 1
    private var children = 0
    private var infants = 0
    /**
     * Stored as MM/dd/yyyy. initView sets it to today, the departure picker replaces it, and the
     * return picker parses it to set its earliest selectable day.
     */
    private var dipartureDate: String? = null
    private var returnDate: String? = null
    private var partnerRequestId: String? = null
    /**
     * These defaults stay on screen and are sent with the search until AirportListActivity returns
     * a choice under request code 2 or 3.
     */
    private var airport_code_departure: String? = "BLR"
    private var airport_name_departure: String = "Bangalore"
    private var airport_code_destination: String = "BOM"
    private var airport_cname_destination: String = "Bombay"
    private var airport_location_departure: String = "India"
    private var airport_location_destination: String = "India"
    private var dlat = 0.0
    private var dlong = 0.0
    var REQUEST_GPS_CODE: Int = 1000
    var MY_PERMISSIONS_LOCATIONS: Int = 1001
    private lateinit var binding: ActivityFlightTravelBinding
    /**
     * Adults are always listed, while children and infants appear only when positive. For example,
     * 2 adults, 1 child and 0 infants gives "2 Adults, 1 Children, ".
     */
    private fun getTrevellerCount(): String {
        var count = "$adults Adults, "
        if (children > 0) count += "$children Children, "
        if (infants > 0) count += "$infants Infants "
        return count
    }

    /**
     * Maps the class index to its label: 0 Economy, 1 First Class, 2 Business, 4 Premium Economy;
     * any other value yields an empty string.
     */
    private fun getClassType(): String {
        var classTYpe = ""
        if (selectedClass == 0) {
            classTYpe = "Economy"
        } else if (selectedClass == 1) {
            classTYpe = "First Class"
        } else if (selectedClass == 2) {
            classTYpe = "Business"
        } else if (selectedClass == 4) {
            classTYpe = "Premium Economy"
        }
        return classTYpe
    }

    private fun initView() {
        binding.topAppBar.setNavigationOnClickListener(View.OnClickListener { finish() })
        // Departure defaults to today. The labels use display patterns, while the stored value
        // uses the MM/dd/yyyy form that is parsed later and sent with the search.
        binding.tvDepartureDate.text = CommonFunctions.getCurrentDateByFormat("dd MMM")
        binding.tvDepartureDay.text = CommonFunctions.getCurrentDateByFormat("EEEE")
        dipartureDate = CommonFunctions.getCurrentDateByFormat("MM/dd/yyyy")
        // Choosing one way clears the return date and its labels, so a date picked earlier is not
        // sent. Choosing round trip only sets the flag; the date itself comes from the llReturn
        // picker.
        binding.rgTripType.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId
                == R.id.radioButtonOneWay
            ) {
                tripType = 0
                binding.tvReturnDate.text = "--"
                binding.tvReturnDay.text = "--"
                returnDate = ""
            } else if (checkedId
                == R.id.radioButtonRoundTrip
            ) {
                tripType = 1
            }
        }
        // The class row and the traveller row open the same screen under request code 1 and pass
        // the current values as strings. The values come back as ints in onActivityResult.
        binding.llClass.setOnClickListener {
            startActivityForResult(
                Intent(
                    this@FlightTravelActivity,
                    TrevellerActivity::class.java
                )
                    .putExtra("class", selectedClass.toString())
                    .putExtra("adults", adults.toString())
                    .putExtra("children", children.toString())
                    .putExtra("infants", infants.toString()), 1
            )
            overridePendingTransition(R.anim.slide_up, 0)
        }
        binding.llTraveller.setOnClickListener {
            startActivityForResult(
                Intent(
                    this@FlightTravelActivity,
                    TrevellerActivity::class.java
                )
                    .putExtra("class", selectedClass.toString())
                    .putExtra("adults", adults.toString())
                    .putExtra("children", children.toString())
                    .putExtra("infants", infants.toString()), 1
            )
            overridePendingTransition(R.anim.slide_up, 0)
        }
        binding.llReturn.setOnClickListener {
            if (dipartureDate != null && dipartureDate != "") {
                // Picking a return date switches the radio group to round trip, which fires the
                // listener above and sets tripType to 1.
                findViewById<RadioButton>(R.id.radioButtonRoundTrip).isChecked = true


                // The picker opens on today's date, but the minimum date set below keeps earlier
                // days from being chosen.
                val c = Calendar.getInstance()
                val year = c[Calendar.YEAR]
                val month = c[Calendar.MONTH]
                val day = c[Calendar.DAY_OF_MONTH]

                val datePickerDialog = DatePickerDialog(this,
                    { view, pYear, pMonthOfYear, pDayOfMonth ->

                        val mon = pMonthOfYear + 1
                        // The picker's month is zero-based, so one is added and both parts are
                        // zero-padded. Month index 2 and day 5 become "03/05/" followed by the
                        // year.
                        returnDate =
                            (if (mon < 10) "0$mon" else mon.toString() + "") + "/" + (if (pDayOfMonth < 10) "0$pDayOfMonth" else pDayOfMonth.toString() + "") + "/" + pYear
                        binding.tvReturnDate.text =
                            CommonFunctions.getDateByFormatandCalender(returnDate, "dd MMM")
                        binding.tvReturnDay.text =
                            CommonFunctions.getDateByFormatandCalender(returnDate, "EEEE")
                    }, year, month, day
                )
                // Limits the return date to no earlier than departure. If parsing fails, the stack
                // trace is printed and the dialog opens without a minimum.
                try {
                    // The departure date is stored as MM/dd/yyyy
                    val startDate = SimpleDateFormat("MM/dd/yyyy").parse(dipartureDate)
                    datePickerDialog.datePicker.minDate = startDate.time
                }
                catch (e: ParseException){
                    e.printStackTrace()
                }



                datePickerDialog.show()
            } else {
                Toast.makeText(
                    this@FlightTravelActivity,
                    "Departure Date is Empty !!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Same flow as the return picker, but the earliest selectable day is the current moment,
        // so past departures cannot be chosen.
        binding.llDeparture.setOnClickListener { // Get Current Date
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]
            val datePickerDialog = DatePickerDialog(this,
                { view, pYear, pMonthOfYear, pDayOfMonth ->

                    val mon = pMonthOfYear + 1
                    // Uses the same MM/dd/yyyy layout as the return date, which the return picker
                    // depends on when parsing it.
                    dipartureDate =
                        (if (mon < 10) "0$mon" else mon.toString() + "") + "/" +(if (pDayOfMonth < 10) "0$pDayOfMonth" else pDayOfMonth.toString() + "") + "/" + pYear
                    binding.tvDepartureDate.text = CommonFunctions.getDateByFormatandCalender(dipartureDate, "dd MMM")
                    binding.tvDepartureDay.text = CommonFunctions.getDateByFormatandCalender(dipartureDate, "EEEE")
                }, year, month, day
            )

            datePickerDialog.datePicker.minDate = Date().time
            datePickerDialog.show()
        }
        // Request code 2 marks the result in onActivityResult as the departure airport.
        binding.llFrom.setOnClickListener {
            startActivityForResult(
                Intent(
                    this@FlightTravelActivity,
                    AirportListActivity::class.java
                ), 2
            )
            overridePendingTransition(R.anim.slide_up, 0)
        }
        // Request code 3 marks the result as the destination airport.
        binding.llDestination.setOnClickListener {
            startActivityForResult(
                Intent(
                    this@FlightTravelActivity,
                    AirportListActivity::class.java
                ), 3
            )
            overridePendingTransition(R.anim.slide_up, 0)
        }
        binding.btnSearch.setOnClickListener { onSearchClick() }
    }

    /**
     * Checks run in order and only the first failure is shown as a toast. A null return date
     * passes when the trip is one way.
     */
    private fun onSearchClick() {
        val msg: String
        if (airport_code_departure == "") {
            msg = "Select Depature Airport !!"
        } else if (airport_code_destination == "") {
            msg = "Select Destination Airport !!"
        } else if (dipartureDate == "") {
            msg = "Select Departure Date !!"
        } else if (tripType == 1 && (returnDate == null || returnDate == "")) {
            msg = "Select Return Date !!"
        } else {
            // Counts and class go out as ints here, unlike the string extras sent to
            // TrevellerActivity.
            startActivityForResult(
                Intent(this@FlightTravelActivity, FlightListActivity::class.java)
                    .putExtra("adults", adults)
                    .putExtra("children", children)
                    .putExtra("infants", infants)
                    .putExtra("class", selectedClass)
                    .putExtra("departure", airport_code_departure)
                    .putExtra("destination", airport_code_destination)
                    .putExtra("departureName", airport_name_departure)
                    .putExtra("destinationLocation", airport_location_destination)
                    .putExtra("departureNameLocation", airport_location_departure)
                    .putExtra("destinationName", airport_cname_destination)
                    .putExtra("dipartureDate", dipartureDate)
                    .putExtra("returnDate", returnDate)
                    .putExtra("tripType", tripType), 4
            )
            // Returning here skips the toast, which is reached only when msg holds a validation
            // message.
            return
        }
        Toast.makeText(this@FlightTravelActivity, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Each branch runs only on RESULT_OK, so a cancelled child screen leaves every field
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // If an extra is missing, the defaults match the initial field values.
            selectedClass = data!!.getIntExtra("class", 0)
            adults = data.getIntExtra("adults", 1)
            children = data.getIntExtra("children", 0)
            infants = data.getIntExtra("infants", 0)
            binding.tvTrevllers.text = getTrevellerCount()
            binding.tvClass.text = getClassType()
        }
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // Only the code and name are replaced; the location fields sent with the search keep
            // their defaults.
            airport_code_departure = data!!.getStringExtra("code")
            airport_name_departure = data.getStringExtra("name")!!
            binding.tvFromTitle.text = airport_code_departure
            binding.tvFromName.text = airport_name_departure
        }
        if (requestCode == 3 && resultCode == RESULT_OK) {
            airport_code_destination = data!!.getStringExtra("code")!!
            airport_cname_destination = data.getStringExtra("name")!!
            binding.tvDesTitle.text = airport_code_destination
            binding.tvDesName.text = airport_cname_destination
        }
        // Passes the flight list's success back up the chain, so the caller of this screen also
        // receives RESULT_OK.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            val returnIntent = Intent()
            returnIntent.putExtra("result", "success")
            setResult(RESULT_OK, returnIntent)
            finish()
        }
    }

    var formater = SimpleDateFormat("yyyy-MM-dd")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before initView, because every handler and label update
        // reads it.
        binding = ActivityFlightTravelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }
}
