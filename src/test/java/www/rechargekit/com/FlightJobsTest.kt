/*
 * Robolectric tests that drive the flight-booking flow from the home card through search, results,
 * details, meals, payment, ticket and receipt. They check the validation messages and the Intent
 * extras passed along the way, and compare results against the stub server's balances. `started`
 * and `answer` stand in for the activity-result round trip: the test reads the Intent a screen
 * launched, runs the target screen itself, and feeds its result back with `receiveResult`.
 * `openResults` and `openDetails` build on each other and store the screens and requests in
 * fields, so any test that unwinds the flow must call them first. Payments debit `AGENT`'s main
 * balance on `server`, which is why funds are topped up or restored around the paying tests.
 */
package www.rechargekit.com

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.ContentUris
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import www.rechargekit.com.models.Ongoingflight
import www.rechargekit.com.models.Returnflights
import www.rechargekit.com.ui.activities.*
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.util.Calendar

class FlightJobsTest : AppTest() {

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * `findViewById` yields a platform type here, so a missing id throws at `performClick` and
     * fails the test instead of being skipped.
     */
    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    /** The Intent [a] started for a result, checked to be for [type]. */
    private fun started(a: Activity, type: Class<*>): Intent {
        // `!!` fails the test when the screen launched nothing, and `component!!` fails it for an
        // implicit Intent that names no class.
        val next = nextStarted(a)!!
        assertEquals(type.name, next.component!!.className)
        return next
    }

    /** Runs a result screen (setResult + finish) started by [caller] and hands its answer back. */
    private fun <T : Activity> answer(caller: Activity, request: Intent, type: Class<T>, act: (T) -> Unit) {
        // The target screen is built from the caller's own request, so it sees exactly the extras
        // the caller put in.
        val screen = start(type, request).get()
        act(screen)
        // A finishing screen shows that it called `finish`, so the result code and data read next
        // are its final answer.
        assertTrue(screen.isFinishing)
        // This must run after `act`, because only then does the screen hold a result; the caller's
        // `onActivityResult` then applies it as it would on a device.
        shadowOf(caller).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /** Picks [days] from today in the date picker the click on [id] opens, and presses OK. */
    private fun pickDate(a: Activity, id: Int, days: Int) {
        click(a, id)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // `Calendar.add` rolls over month and year ends, so one day after 31 December gives 1
        // January of the next year.
        val c = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }
        // `Calendar` and `DatePickerDialog` both number months from zero, so the month passes
        // through unchanged.
        picker.updateDate(c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH])
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the main-looper tasks the date listener posted, so the chosen date is on screen
        // before the next click.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun rows(rv: RecyclerView): List<View> {
        // The adapter can arrive only after a server answer, so rows are read once it is set.
        waitUntil { rv.adapter != null }
        // Robolectric does not lay views out on its own; without this pass `childCount` stays 0.
        // Only rows that fit in the 1080 by 4000 box become children, so no rows below that height
        // are returned.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** The search and list screens of the flow under test, with the requests that started the list and details. */
    private lateinit var travel: FlightTravelActivity
    /**
     * Set by `openResults`; the request is kept so the unwinding test can deliver the list's
     * result back to `travel`.
     */
    private lateinit var list: FlightListActivity
    private lateinit var toList: Intent
    /**
     * Set only by `openDetails`; being `lateinit`, it throws if read before that has run.
     */
    private lateinit var toDetails: Intent

    /** Home's flight card opens the search screen. */
    private fun openSearch(): FlightTravelActivity {
        val main = openMain()
        click(main, R.id.ll_flight_card)
        var next: Intent? = null
        // Home also asks for the location permission; that request is not a screen.
        waitUntil { next = nextStarted(main); next != null && next!!.component != null }
        // `next` is re-read on each poll, and only an Intent with a component counts, so the
        // permission request is passed over.
        assertEquals(FlightTravelActivity::class.java.name, next!!.component!!.className)
        return start(FlightTravelActivity::class.java, next).get()
    }

    /** DEL -> [to] (a quick pick) leaving tomorrow, back in 4 days on a round trip: the results screen. */
    private fun openResults(roundTrip: Boolean, to: Int = R.id.ll_bom): FlightListActivity {
        travel = openSearch()
        // `also` clicks the field and then hands `travel` on to `started`; the airport screen's
        // DEL quick pick answers with the origin.
        answer(travel, started(travel.also { click(it, R.id.ll_from) }, AirportListActivity::class.java), AirportListActivity::class.java) { click(it, R.id.ll_del) }
        answer(travel, started(travel.also { click(it, R.id.ll_destination) }, AirportListActivity::class.java), AirportListActivity::class.java) { click(it, to) }
        pickDate(travel, R.id.llDeparture, 1)
        // The return date is picked only for a round trip; a one-way search leaves it unset.
        if (roundTrip) pickDate(travel, R.id.llReturn, 4)
        click(travel, R.id.btn_search)
        // Kept in `toList` so the unwinding test can hand the list's result back to `travel`.
        toList = started(travel, FlightListActivity::class.java)
        list = start(FlightListActivity::class.java, toList).get()
        return list
    }

    /**
     * One adult, the cheapest flight picked: one way to BOM, or a round trip to BLR with the stub's one
     * flight back. The details screen once its price check answered.
     */
    private fun openDetails(roundTrip: Boolean = false): FligthDetailActivity {
        openResults(roundTrip, if (roundTrip) R.id.ll_blr else R.id.ll_bom)
        val cheapest = rows(list.findViewById(R.id.rv_flights_depature)).minBy { text(it, R.id.tvPrice).drop(2).toDouble() }
        cheapest.findViewById<View>(R.id.cSelect).performClick()
        // `single()` fails the test unless the return list holds exactly one row.
        if (roundTrip) rows(list.findViewById(R.id.rv_flights_return)).single().findViewById<View>(R.id.cSelect).performClick()
        click(list, R.id.proceedButton)
        toDetails = started(list, FligthDetailActivity::class.java)
        val details = start(FligthDetailActivity::class.java, toDetails).get()
        // The price starts with "₹" only once the price check has answered, so tests never read
        // the screen in its loading state.
        waitUntil { details.findViewById<TextView>(R.id.tvFlightPrice).text.startsWith("₹") }
        return details
    }

    /**
     * Re-read on each call, so after a sheet is rebuilt or cancelled this returns the newest
     * dialog, not a stale one.
     */
    private fun sheet(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Submits without checking the outcome; callers assert the toast or the shown mobile number
     * themselves.
     */
    private fun addContact(details: Activity, mobile: String, email: String) {
        click(details, R.id.cvAddContacts)
        val s = sheet()
        s.findViewById<EditText>(R.id.edt_mobile).setText(mobile)
        s.findViewById<EditText>(R.id.edt_email).setText(email)
        s.findViewById<View>(R.id.btn_add_contact).performClick()
    }

    /** Fills the open traveller sheet: title, names, gender from its popup menu, DOB from its picker. */
    private fun fillTraveller(s: Dialog, title: Int, first: String, last: String, dobYearsAgo: Int) {
        s.findViewById<View>(title).performClick()
        s.findViewById<EditText>(R.id.edt_fname).setText(first)
        s.findViewById<EditText>(R.id.edt_lname).setText(last)
        s.findViewById<View>(R.id.edt_gender).performClick()
        // The gender field opens a popup window, not a dialog, so it is fetched from the
        // application's shadow.
        val menu = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // Depth-first search for the first `ListView` inside the popup's content, since the list
        // may be wrapped in other view groups.
        fun list(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        val items = list(menu)!!
        // Clicks position 0 with a freshly built item view; the next line expects that first item
        // to be "Male".
        items.performItemClick(items.adapter.getView(0, null, items), 0, 0)
        assertEquals("Male", s.findViewById<EditText>(R.id.edt_gender).text.toString())
        s.findViewById<View>(R.id.edt_dob).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Going back the given years and one more day places the birthday just past, so 30 means a
        // person of 30; 5 falls outside the adult band and is refused.
        val c = Calendar.getInstance().apply { add(Calendar.YEAR, -dobYearsAgo); add(Calendar.DAY_OF_MONTH, -1) }
        picker.updateDate(c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH])
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the DOB listener's posted work finish so the sheet shows the date before it is
        // submitted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Adds the one adult the flow books: Mr Ravi Kumar, aged 30, which passes the checks shown in
     * `detailsTakeContactGstAndTravellers`.
     */
    private fun addAdult(details: Activity) {
        click(details, R.id.cvAddAdults)
        val s = sheet()
        fillTraveller(s, R.id.rb_mr, "Ravi", "Kumar", 30)
        s.findViewById<View>(R.id.btn_add_treveller).performClick()
    }

    private fun ensureFunds() {
        // Balances are strings, so they are compared as `BigDecimal`; a main balance under 20000
        // is raised to 50000, which covers the 12780 round trip. The payout balance is passed back
        // unchanged.
        if (BigDecimal(server.mainBalance(AGENT)) < BigDecimal(20000)) server.setBalances(AGENT, "50000.00", server.payoutBalance(AGENT))
    }

    @Test
    fun searchFlights() {
        val travel = openSearch()
        // From: the airport list from the server, filtered by the search box; to: a quick pick.
        answer(travel, started(travel.also { click(it, R.id.ll_from) }, AirportListActivity::class.java), AirportListActivity::class.java) { airports ->
            val rv = airports.findViewById<RecyclerView>(R.id.listView)
            // The server's list holds 8 airports; after the search text changes, rows are re-read
            // with a fresh layout.
            assertEquals(8, rows(rv).size)
            airports.findViewById<EditText>(R.id.etsearch).setText("de")
            val found = rows(rv)
            assertEquals(listOf("DEL"), found.map { text(it, R.id.tvAirportCode) })
            found[0].findViewById<View>(R.id.ll_main).performClick()
        }
        answer(travel, started(travel.also { click(it, R.id.ll_destination) }, AirportListActivity::class.java), AirportListActivity::class.java) { click(it, R.id.ll_bom) }
        assertEquals("DEL", travel.findViewById<TextView>(R.id.tvFromTitle).text.toString())
        assertEquals("BOM", travel.findViewById<TextView>(R.id.tvDesTitle).text.toString())
        // Class and travellers: 2 adults, 1 infant, Business.
        answer(travel, started(travel.also { click(it, R.id.llTraveller) }, TrevellerActivity::class.java), TrevellerActivity::class.java) {
            click(it, R.id.btnCartItemAddAdult)
            click(it, R.id.btnCartItemAddInfant)
            click(it, R.id.radioButtonBusiness)
            click(it, R.id.btnSelect)
        }
        // The summary text has this exact form, including the trailing space.
        assertEquals("2 Adults, 1 Infants ", travel.findViewById<TextView>(R.id.tvTrevllers).text.toString())
        assertEquals("Business", travel.findViewById<TextView>(R.id.tvClass).text.toString())

        // A round trip without a return date is refused.
        click(travel, R.id.radioButtonRoundTrip)
        pickDate(travel, R.id.llDeparture, 2)
        click(travel, R.id.btn_search)
        assertEquals("Select Return Date !!", toast())
        // After the refusal no Intent was launched, so the results screen never opened.
        assertEquals(null, nextStarted(travel))
        pickDate(travel, R.id.llReturn, 5)
        click(travel, R.id.btn_search)
        val search = started(travel, FlightListActivity::class.java)
        val day = { d: Int -> java.text.SimpleDateFormat("MM/dd/yyyy").format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, d) }.time) }
        // Dates go out as MM/dd/yyyy under these keys, spelled as the app spells them, e.g.
        // "dipartureDate".
        assertEquals(listOf("DEL", "BOM", day(2), day(5)), listOf("departure", "destination", "dipartureDate", "returnDate").map { search.getStringExtra(it) })
        // The default of -1 would show a missing extra. Here tripType 1 stands for the round trip,
        // class 2 for the Business pick above, and 2 adults, 0 children and 1 infant match the
        // picks.
        assertEquals(listOf(1, 2, 2, 0, 1), listOf("tripType", "class", "adults", "children", "infants").map { search.getIntExtra(it, -1) })

        // Back to one way: the return date is dropped and the search goes out without it.
        click(travel, R.id.radioButtonOneWay)
        click(travel, R.id.btn_search)
        val oneWay = started(travel, FlightListActivity::class.java)
        assertEquals(0, oneWay.getIntExtra("tripType", -1))
        // The one-way search still carries the key, now holding an empty string.
        assertEquals("", oneWay.getStringExtra("returnDate"))
    }

    @Test
    fun travellerCountsKeepTheirLimits() {
        val travel = openSearch()
        answer(travel, started(travel.also { click(it, R.id.llTraveller) }, TrevellerActivity::class.java), TrevellerActivity::class.java) {
            val count = { id: Int -> it.findViewById<TextView>(id).text.toString() }
            click(it, R.id.btnCartItemMinusAdult)
            click(it, R.id.btnCartItemMinusChild)
            // Minus at the floor changes nothing: adults stay at 1 and children at 0.
            assertEquals(listOf("1", "0"), listOf(count(R.id.tvCartItemCountAdult), count(R.id.tvCartItemCountChild)))
            // No more infants than adults.
            repeat(3) { _ -> click(it, R.id.btnCartItemAddInfant) }
            // With one adult, three infant clicks stop at one infant.
            assertEquals("1", count(R.id.tvCartItemCountInfant))
            // At most 9 adults and 9 children; changing the adults resets the infants.
            repeat(12) { _ -> click(it, R.id.btnCartItemAddAdult); click(it, R.id.btnCartItemAddChild) }
            // Twelve rounds stop at 9 each, and the earlier infant is reset to 0 by the adult
            // changes.
            assertEquals(listOf("9", "9", "0"), listOf(count(R.id.tvCartItemCountAdult), count(R.id.tvCartItemCountChild), count(R.id.tvCartItemCountInfant)))
            click(it, R.id.btnSelect)
        }
        // With no infants, that part is left out of the summary.
        assertEquals("9 Adults, 9 Children, ", travel.findViewById<TextView>(R.id.tvTrevllers).text.toString())
    }

    @Test
    fun pickFlights() {
        val list = openResults(true)
        // The stub's DEL-BOM flights out and BOM-DEL flights back.
        val out = rows(list.findViewById(R.id.rv_flights_depature))
        val back = rows(list.findViewById(R.id.rv_flights_return))
        assertEquals(listOf("IndiGo", "Air India", "SpiceJet"), out.map { text(it, R.id.tvAirPlanName) })
        // Rows keep the stub's order rather than being sorted by price.
        assertEquals(listOf("₹ 5130.0", "₹ 6030.0", "₹ 4650.0"), out.map { text(it, R.id.tvPrice) })
        assertEquals(listOf("Vistara", "IndiGo"), back.map { text(it, R.id.tvAirPlanName) })
        // The title counts both lists: 3 out plus 2 back gives 5.
        assertEquals("5 Results", list.findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.topAppBar).title.toString())

        // Details popup of a flight.
        out[0].findViewById<View>(R.id.tvSeeMore).performClick()
        val popup = ShadowDialog.getLatestDialog()
        assertEquals("Non Stop", popup.findViewById<TextView>(R.id.tvStops).text.toString())
        assertEquals("02h 15m", popup.findViewById<TextView>(R.id.tvJourney).text.toString())
        popup.findViewById<View>(R.id.ivClose).performClick()
        // The close icon dismisses the popup.
        assertTrue(!popup.isShowing)

        // A round trip needs a return flight too.
        out[1].findViewById<View>(R.id.cSelect).performClick()
        click(list, R.id.proceedButton)
        assertEquals("Select Return Flight !!", toast())
        assertEquals(null, nextStarted(list))
        back[0].findViewById<View>(R.id.cSelect).performClick()
        click(list, R.id.proceedButton)
        val details = started(list, FligthDetailActivity::class.java)
        // Each selection travels as a serialized model; the first leg of the first bond names the
        // flight.
        assertEquals("AI865", (details.getSerializableExtra("selectedDepsegment") as Ongoingflight).bonds[0].legs[0].FlightDetailRefKey)
        assertEquals("UK995", (details.getSerializableExtra("selectedReturnsegment") as Returnflights).bonds[0].legs[0].FlightDetailRefKey)

        // A return flight alone is refused as well.
        val again = openResults(true)
        rows(again.findViewById(R.id.rv_flights_return))[0].findViewById<View>(R.id.cSelect).performClick()
        click(again, R.id.proceedButton)
        assertEquals("Select Departure Flight !!", toast())
        assertEquals(null, nextStarted(again))
    }

    @Test
    fun detailsTakeContactGstAndTravellers() {
        val details = openDetails()
        // The cheapest DEL-BOM fare, SpiceJet's 4650, arrives priced.
        assertEquals("₹ 4650.0", details.findViewById<TextView>(R.id.tvFlightPrice).text.toString())
        // Nothing moves on before the contact is there.
        click(details, R.id.proceedButton)
        assertEquals("Please Add Contacts Details !!", toast())
        click(details, R.id.cvAddAdults)
        // The adult sheet is refused until a contact is added.
        assertEquals("Please Add Contact First !!", toast())

        // Contact sheet: mobile and email are checked.
        addContact(details, "12345", "ravi@example.com")
        // A five-digit mobile number is refused and the sheet stays open, so the same sheet is
        // edited again below.
        assertEquals("Enter valid Mobile Number !!", toast())
        sheet().findViewById<EditText>(R.id.edt_mobile).setText("9812345678")
        // An email without a dot after the domain is refused.
        sheet().findViewById<EditText>(R.id.edt_email).setText("ravi@example")
        sheet().findViewById<View>(R.id.btn_add_contact).performClick()
        assertEquals("Enter valid Email !!", toast())
        sheet().findViewById<EditText>(R.id.edt_email).setText("ravi@example.com")
        sheet().findViewById<View>(R.id.btn_add_contact).performClick()
        assertEquals("9812345678", details.findViewById<TextView>(R.id.tvMobile).text.toString())

        // GST sheet: a short number is refused.
        click(details, R.id.cvAddGST)
        // This 11-character GST number is refused; the 15-character one in the round-trip test is
        // accepted.
        sheet().findViewById<EditText>(R.id.edt_gst).setText("27ABCDE1234")
        sheet().findViewById<View>(R.id.btn_add_contact).performClick()
        assertEquals("Enter valid GST Number !!", toast())
        // Cancelling the sheet leaves the traveller sheet opened next as the latest dialog.
        sheet().cancel()

        // Traveller sheet: title first, then a DOB inside the adult band.
        click(details, R.id.cvAddAdults)
        val s = sheet()
        // Both ends are in India: no passport.
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.til_PassportNumber, R.id.til_PassportExpiryDate).map { s.findViewById<View>(it).visibility })
        s.findViewById<View>(R.id.btn_add_treveller).performClick()
        assertEquals("Select Title !!", toast())
        // A 5-year-old falls outside the adult band and is refused.
        fillTraveller(s, R.id.rb_mr, "Ravi", "Kumar", 5)
        s.findViewById<View>(R.id.btn_add_treveller).performClick()
        assertEquals("Invalid DOB !!", toast())
        fillTraveller(s, R.id.rb_mr, "Ravi", "Kumar", 30)
        s.findViewById<View>(R.id.btn_add_treveller).performClick()
        assertTrue(!s.isShowing)
        val adults = details.findViewById<ViewGroup>(R.id.ll_adults)
        // The name is shown with two spaces between first and last name.
        assertEquals("Mr Ravi  Kumar", adults.getChildAt(0).findViewById<TextView>(R.id.tvName).text.toString())
        // Once the booked adult is added, the add card is hidden.
        assertEquals(View.GONE, details.findViewById<View>(R.id.cvAddAdults).visibility)
    }

    @Test
    fun mealsAndBaggageReturnToDetails() {
        val details = openDetails()
        addContact(details, "9812345678", "ravi@example.com")
        addAdult(details)
        // Checking the meal box sends proceed to the meals screen; without it, proceed opens the
        // confirmation directly.
        details.findViewById<android.widget.CheckBox>(R.id.cb_meal).isChecked = true
        click(details, R.id.proceedButton)
        val request = started(details, BaggagesAndMealActivity::class.java)
        answer(details, request, BaggagesAndMealActivity::class.java) { meals ->
            // The SSR answer closes the loader.
            waitUntil { ShadowDialog.getShownDialogs().none { it.isShowing } }
            assertEquals("4650.0", meals.findViewById<TextView>(R.id.tvTotalPrice).text.toString())
            click(meals, R.id.proceedButton)
            // With nothing picked, the departure SSR picks come back as an empty JSON array.
            assertEquals("[]", shadowOf(meals).resultIntent.getStringExtra("ssrDetailsDeparture"))
        }
        // The picks come back into the confirmation with the fare.
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("4650.0", confirm.findViewById<TextView>(R.id.tvTotalPrice).text.toString())
        assertNotNull(confirm.findViewById<View>(R.id.payButton))
    }

    @Test
    fun roundTripWithGstBooksBothLegsShowsTicketAndReceiptAndUnwinds() {
        ensureFunds()
        val details = openDetails(roundTrip = true)
        addContact(details, "9812345678", "ravi@example.com")
        click(details, R.id.cvAddGST)
        val gst = sheet()
        gst.findViewById<EditText>(R.id.edt_gst).setText("27ABCDE1234F1Z5")
        gst.findViewById<View>(R.id.btn_add_contact).performClick()
        assertTrue(!gst.isShowing)
        addAdult(details)
        click(details, R.id.proceedButton)
        // Both fares (6E6403 out, 6E2201 back) and the GST are on the confirmation.
        val confirm = ShadowDialog.getLatestDialog()
        // The total includes both fares; the GST number is shown in its own card.
        assertEquals("12780.0", confirm.findViewById<TextView>(R.id.tvTotalPrice).text.toString())
        assertEquals("27ABCDE1234F1Z5", confirm.findViewById<TextView>(R.id.tvgst).text.toString())
        assertEquals(View.VISIBLE, confirm.findViewById<View>(R.id.cvShowGST).visibility)
        val before = BigDecimal(server.mainBalance(AGENT))
        confirm.findViewById<View>(R.id.payButton).performClick()
        var done: Dialog? = null
        waitUntil { done = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.btnReciept) != null }; done != null }
        // The main balance drops by exactly the confirmed total.
        assertEquals(BigDecimal("12780.00"), before - BigDecimal(server.mainBalance(AGENT)))
        // The order sent to the server carries the GST number.
        assertEquals("27ABCDE1234F1Z5", server.lastOrderData(AGENT)["gst_number"])
        val ticket = done!!.findViewById<TextView>(R.id.tvTicketNo).text.toString()
        // The ticket text is "Ticket No:- " followed by six uppercase hexadecimal characters.
        assertTrue(ticket, ticket.matches(Regex("Ticket No:- [0-9A-F]{6}")))

        // The receipt lists the passenger on both flights and can be shared.
        done!!.findViewById<View>(R.id.btnReciept).performClick()
        val receipt = ShadowDialog.getLatestDialog()
        // The receipt shows the same ticket number without the prefix.
        assertEquals(ticket.removePrefix("Ticket No:- "), receipt.findViewById<TextView>(R.id.tvTicketNo).text.toString())
        val row = receipt.findViewById<ViewGroup>(R.id.ll_outbound_data).getChildAt(0)
        assertEquals("Mr Ravi  Kumar", row.findViewById<TextView>(R.id.txtName).text.toString())
        // On the receipt, `txtGender` holds each flight's route: DEL-BLR out and BLR-DEL back.
        assertEquals("DEL-BLR", row.findViewById<TextView>(R.id.txtGender).text.toString())
        assertEquals("BLR-DEL", receipt.findViewById<ViewGroup>(R.id.ll_inbound_data).getChildAt(0).findViewById<TextView>(R.id.txtGender).text.toString())
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric's own image stream cannot be closed on this JDK: the screenshot goes to a
        // registered stream, at the id the stub resolver hands the app's insert next.
        val media = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val image = ByteArrayOutputStream()
        // The probe insert takes an id, so the app's insert gets the id after it.
        val probe = ContentUris.parseId(details.contentResolver.insert(media, ContentValues())!!)
        shadowOf(details.contentResolver).registerOutputStream(ContentUris.withAppendedId(media, probe + 1), image)
        receipt.findViewById<View>(R.id.cv_share).performClick()
        assertEquals(Intent.ACTION_CHOOSER, nextStarted(details)!!.action)
        // Bytes in the registered stream show the receipt screenshot was written before the
        // chooser opened.
        assertTrue(image.size() > 0)

        // Ok on the ticket unwinds the flow: details, results and search close with the result.
        done!!.findViewById<View>(R.id.btnok).performClick()
        // Results are handed back one step at a time: Ok finishes the details screen with its
        // result, which is delivered to the list, which finishes in turn.
        shadowOf(list).receiveResult(toDetails, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        assertTrue(list.isFinishing)
        shadowOf(travel).receiveResult(toList, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        assertTrue(travel.isFinishing)
        // The search screen passes "success" on under the key "result".
        assertEquals("success", shadowOf(travel).resultIntent.getStringExtra("result"))
    }

    @Test
    fun bookingWithoutFundsIsRefused() {
        val details = openDetails()
        addContact(details, "9812345678", "ravi@example.com")
        addAdult(details)
        click(details, R.id.proceedButton)
        val confirm = ShadowDialog.getLatestDialog()
        // The real balance is saved so that `finally` can restore it for the other tests, which
        // share the server.
        val main = server.mainBalance(AGENT)
        server.setBalances(AGENT, "100.00", server.payoutBalance(AGENT))
        try {
            confirm.findViewById<View>(R.id.payButton).performClick()
            var alert: androidx.appcompat.app.AlertDialog? = null
            waitUntil { alert = ShadowDialog.getShownDialogs().filterIsInstance<androidx.appcompat.app.AlertDialog>().lastOrNull { it.isShowing }; alert != null }
            // The balance is unchanged, so nothing was debited.
            assertEquals("100.00", server.mainBalance(AGENT))
            // No ticket dialog was shown.
            assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<View>(R.id.btnReciept) != null })
            alert!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Confirming the alert closes the details screen.
            assertTrue(details.isFinishing)
        } finally {
            server.setBalances(AGENT, main, server.payoutBalance(AGENT))
        }
    }
}
