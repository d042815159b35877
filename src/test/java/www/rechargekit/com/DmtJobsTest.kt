/*
 * Drives the money-transfer screens against the shared stub backend: the DMT 2FA with a
 * fingerprint device, finding and registering senders, adding and deleting beneficiaries, paying
 * with a TPIN, and the transfer report. The helpers chain into one path. registerSender fills the
 * registration screen, reads the OTP the stub issued and returns the dashboard's controller.
 * addBeneficiary opens the add screen from the dashboard's for-result start and hands its result
 * back. pay opens the confirmation screen, and enterTransferPin returns the receipt dialog. The
 * stub keeps its state for the whole test JVM, so each test registers its sender under a fresh
 * random number from newMobile.
 */
package www.rechargekit.com

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.RdService
import www.rechargekit.com.ui.activities.DmtAddBeneficiaryActivity
import www.rechargekit.com.ui.activities.DmtConfirmationActivity
import www.rechargekit.com.ui.activities.DmtSearchSenderActivity
import www.rechargekit.com.ui.activities.DmtSenderDashBoardActivity
import www.rechargekit.com.ui.activities.DmtSenderRegistrationActivity
import www.rechargekit.com.ui.activities.DmtTrasactionListActivity
import www.rechargekit.com.utils.CommonNameEnums
import www.rechargekit.com.utils.User
import java.math.BigDecimal
import kotlin.random.Random

/**
 * rows only sees children the RecyclerView has laid out, so a tall screen keeps several
 * beneficiary rows on screen where rowWithText and names can find them.
 */
@Config(qualifiers = "h1000dp") // room for a few beneficiary rows
class DmtJobsTest : AppTest() {

    // ---- jobs ---------------------------------------------------------------------------------

    @Test
    fun master2FAThroughTheRdDeviceOpensSenderSearch() {
        // With the agent's 2fa flag false, the DMT tile opens the device sheet instead of going
        // straight to the sender search.
        server.setFlag(AGENT, "2fa", false)
        val main = openHome()
        User(main).USER_AADHAR = "234567890123" // the sign-in screens store it (signIn() does not)
        // Without an installed app answering the capture action, the device sheet would have
        // nothing to start for the fingerprint.
        installRd(CommonNameEnums.PackageNames.MANTRA)
        main.findViewById<View>(R.id.ll_dmt_main).performClick()

        val sheet = shownDialog { it.findViewById<View>(R.id.edt_device) != null }
        // Submitting before a device is picked must only raise the toast and start nothing.
        sheet.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("Please select device name !!", ShadowToast.getTextOfLatestToast())
        sheet.findViewById<View>(R.id.edt_device).performClick()
        val devices = shownDialog { it.findViewById<View>(R.id.recylerviewMobileOper) != null }
        // The device picker is a separate dialog with its own list; choosing MANTRA writes the
        // name back into the sheet's field.
        rowWithText(devices.findViewById(R.id.recylerviewMobileOper), "MANTRA").performClick()
        assertEquals("MANTRA", sheet.findViewById<TextView>(R.id.edt_device).text.toString())
        sheet.findViewById<View>(R.id.btn_submit).performClick()

        // answerCapture skips any other for-result starts and returns the stub's PID data as
        // RESULT_OK.
        answerCapture(main)
        nextStarted(main) // the same capture start, in the plain started list too
        // The AlertDialog that appears after the capture result must be accepted before the search
        // screen is started.
        val confirm = shownDialog { it is androidx.appcompat.app.AlertDialog && it.isShowing }
                as androidx.appcompat.app.AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // next waits on the looper because the search screen only starts after the backend
        // answers.
        assertEquals(DmtSearchSenderActivity::class.java.name, next(main).component!!.className)
        assertTrue(!sheet.isShowing)

        // 2FA is done for today now: the tile goes straight to the sender search.
        main.findViewById<View>(R.id.ll_dmt_service).performClick()
        assertEquals(DmtSearchSenderActivity::class.java.name, next(main).component!!.className)
    }

    @Test
    fun findSenderOpensRegistrationForUnknownAndDashboardForKnown() {
        // No openMain here, so signIn alone supplies the session the screens send to the stub.
        signIn()
        val mobile = newMobile()
        val search = start(DmtSearchSenderActivity::class.java).get()
        val field = search.findViewById<EditText>(R.id.edt_mobile)
        // Pressed with an empty field, the search must only set the field error.
        search.findViewById<View>(R.id.btnNext).performClick()
        assertEquals("Enter Mobile Number !!", field.error)

        field.setText(mobile)
        search.findViewById<View>(R.id.btnNext).performClick()
        // An unknown number leads to registration, with the number passed on as the "mobile"
        // extra.
        val reg = next(search)
        assertEquals(DmtSenderRegistrationActivity::class.java.name, reg.component!!.className)
        assertEquals(mobile, reg.getStringExtra("mobile"))

        // registerSender works on its own registration screen; the search screen still holds the
        // number, so pressing Next again now finds a known sender.
        registerSender(mobile)
        search.findViewById<View>(R.id.btnNext).performClick()
        val dash = next(search)
        assertEquals(DmtSenderDashBoardActivity::class.java.name, dash.component!!.className)
        assertEquals(mobile, dash.getStringExtra("mobile"))
    }

    @Test
    fun registerSenderWithOtpOpensTheDashboard() {
        signIn()
        val dash = registerSender(newMobile(), "Sunita Devi").get()
        // The sender's name arrives from the backend after the dashboard starts, so the test waits
        // for it before comparing.
        waitUntil { dash.findViewById<TextView>(R.id.tv_sender_name).text.isNotEmpty() }
        assertEquals("Sunita Devi", dash.findViewById<TextView>(R.id.tv_sender_name).text.toString())
    }

    @Test
    fun dashboardShowsSenderAndBeneficiariesAndDeletesOne() {
        signIn()
        val mobile = newMobile()
        val ctl = registerSender(mobile, "Meena Rao")
        val dash = ctl.get()
        // The wallet label is the one the test waits on; the name and limit labels are then
        // compared as already filled.
        waitUntil { text(dash, R.id.tv_wallet_balance).startsWith("Wallet ₹") }
        assertEquals("Meena Rao", text(dash, R.id.tv_sender_name))
        // A new sender starts with the full 25000 limit, which is also the top of the allowed
        // transfer range.
        assertEquals("Remaining Balance : Rs 25000", text(dash, R.id.tv_remaining_limit))
        // The label shows the stub's main balance string as it is, after the "Wallet ₹" prefix.
        assertEquals("Wallet ₹" + server.mainBalance(AGENT), text(dash, R.id.tv_wallet_balance))

        addBeneficiary(dash, "Kiran Rao", "123456789012", "HDFC0001234")
        addBeneficiary(dash, "Vijay Rao", "998877665544", "SBIN0004321")
        // The beneficiaries are listed in the order they were added.
        assertEquals(listOf("Kiran Rao", "Vijay Rao"), names(dash))

        // The delete icon in Kiran's row asks for confirmation in an AlertDialog; only its
        // positive button removes the row.
        rowWithText(dash.findViewById(R.id.rv_beneficiery), "Kiran Rao").findViewById<View>(R.id.imgDelete).performClick()
        val ask = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { names(dash) == listOf("Vijay Rao") }
    }

    @Test
    fun addBeneficiaryWithBankFromTheList() {
        signIn()
        val mobile = newMobile()
        val dash = registerSender(mobile).get()
        // A new sender has no beneficiaries, so the dashboard shows its no-data card.
        waitUntil { dash.findViewById<View>(R.id.cv_no_data).visibility == View.VISIBLE }

        // The IFSC is typed in lower case; the row is expected to show it upper-cased.
        addBeneficiary(dash, "Rahul Jain", "50100123456789", "hdfc0000123", "HDFC Bank")
        val row = rowWithText(dash.findViewById(R.id.rv_beneficiery), "Rahul Jain")
        assertTrue(row.isShown)
        assertEquals("HDFC Bank", row.findViewById<TextView>(R.id.txt_bank_name).text.toString())
        assertEquals("A/C No. 50100123456789", row.findViewById<TextView>(R.id.txt_account).text.toString())
        assertEquals("IFSC - HDFC0000123", row.findViewById<TextView>(R.id.txt_ifsc).text.toString())

        // Opened offline, the dashboard still hands the sender's number on once the connection is back.
        val offline = startOffline(DmtSenderDashBoardActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DmtSenderDashBoardActivity::class.java).putExtra("mobile", mobile))
        // addBeneficiary waits for the new name in the list, which holds only if the
        // offline-started dashboard loads the sender once the connection is back.
        addBeneficiary(offline, "Rekha Jain", "50100987654321", "hdfc0000123", "HDFC Bank")
    }

    @Test
    fun sendMoneyWithTpinShowsReceiptAndLowersBalanceAndLimit() {
        signIn()
        val ctl = registerSender(newMobile(), "Asha Patel")
        val dash = ctl.get()
        addBeneficiary(dash, "Nikhil Patel", "112233445566", "ICIC0000999", "ICICI Bank")
        val before = BigDecimal(server.mainBalance(AGENT))

        // pay checks the intent it gets and starts DmtConfirmationActivity from it.
        val conf = pay(dash, "Nikhil Patel", "1500")
        assertEquals("1500", text(conf, R.id.txtdmt_amount))
        assertEquals("Asha Patel", text(conf, R.id.txtdmt_sender_name))
        // 1500 carries a 1% charge of 15, above the Rs 10 floor, so the main wallet is expected to
        // drop by 1515.00 in all.
        val receipt = enterTransferPin(conf, TPIN)
        assertEquals("Success", text(receipt, R.id.txtdmt_txt_status))
        assertEquals("₹ 1500 /-", text(receipt, R.id.txt_amount))
        // Only the last four digits of the 12-digit account 112233445566 stay, and eight X's stand
        // in front.
        assertEquals("XXXXXXXX5566", text(receipt, R.id.txtdmt_beneficiary_ac_no))
        val txns = receipt.findViewById<android.view.ViewGroup>(R.id.ll_txn_data)
        // The last row in the receipt's transaction list holds the status of the transfer just
        // made.
        assertEquals("Success", txns.getChildAt(txns.childCount - 1).findViewById<TextView>(R.id.txtDOB).text.toString())
        // 1% charge, at least Rs 10
        assertEquals(BigDecimal("1515.00"), before.subtract(BigDecimal(server.mainBalance(AGENT))))

        receipt.findViewById<View>(R.id.cv_share).performClick()
        // The receipt dialog belongs to the confirmation screen, so the share start is read from
        // conf.
        val share = nextStarted(conf)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser wraps an ACTION_SEND intent as its EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, (share.getParcelableExtra(Intent.EXTRA_INTENT) as Intent?)!!.action)

        receipt.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(conf.isFinishing)
        // Closing the receipt finishes the confirmation screen with RESULT_OK for the dashboard.
        assertEquals(Activity.RESULT_OK, shadowOf(conf).resultCode)
        // Pausing and resuming the dashboard makes it show the new limit: 25000 - 1500 = 23500.
        ctl.pause().resume() // back on the dashboard
        waitUntil { text(dash, R.id.tv_remaining_limit) == "Remaining Balance : Rs 23500" }
    }

    @Test
    fun dmtReportListsTheTransfersMade() {
        // openHome signs in through openMain, so the registration below needs no separate signIn.
        val main = openHome()
        val dash = registerSender(newMobile()).get()
        addBeneficiary(dash, "Report Payee", "445566778899", "PUNB0000100", "Punjab National Bank")
        enterTransferPin(pay(dash, "Report Payee", "700"), TPIN)

        // Selecting the reports item and idling the looper lets the reports page come up before
        // lyDmtReport is looked up.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view1).selectedItemId = R.id.bottom_reports
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.lyDmtReport).performClick()
        // The report screen is built from the intent Main started, so it gets whatever extras Main
        // put in.
        val report = start(DmtTrasactionListActivity::class.java, next(main)).get()
        waitUntil { rows(report.findViewById(R.id.recylerViewLedger)).isNotEmpty() }
        val row = rowWithText(report.findViewById(R.id.recylerViewLedger), "Report Payee")
        // An amount typed as 700 is listed with two decimals.
        assertEquals("700.00", row.findViewById<TextView>(R.id.txtAmount).text.toString())
        assertEquals("Success", row.findViewById<TextView>(R.id.txtStatus).text.toString())

        // filter from today to today through the date pickers
        report.findViewById<View>(R.id.txt_filter).performClick()
        val sheet = shownDialog { it.findViewById<View>(R.id.btnApply) != null }
        // Each picker is accepted as it opens, without a date being set; the check below expects
        // today for the To date.
        for (id in listOf(R.id.txtFromDate, R.id.txtToDate)) {
            sheet.findViewById<View>(id).performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Built with the JVM's default locale and time zone, in the same yyyy/MM/dd form as the
        // label.
        val today = java.text.SimpleDateFormat("yyyy/MM/dd").format(java.util.Date())
        assertEquals(today, sheet.findViewById<TextView>(R.id.txtToDate).text.toString())
        sheet.findViewById<View>(R.id.btnApply).performClick()
        waitUntil { rows(report.findViewById(R.id.recylerViewLedger)).isNotEmpty() }
        // rowWithText throws if the filtered list no longer holds the transfer, so this line is
        // the check.
        rowWithText(report.findViewById(R.id.recylerViewLedger), "Report Payee")
    }

    // ---- rules --------------------------------------------------------------------------------

    @Test
    fun senderRegistrationRefusesMissingFieldsAndAWrongOtp() {
        signIn()
        val mobile = newMobile()
        // Opened offline, the screen still sends the sender's number once the connection is back.
        val reg = startOffline(DmtSenderRegistrationActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DmtSenderRegistrationActivity::class.java).putExtra("mobile", mobile))
        // Only the name is filled, so the submit below must stop at the first empty field it
        // checks, the city.
        reg.findViewById<EditText>(R.id.edt_f_name).setText("Ramesh Gupta")
        reg.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("Enter City name !!", reg.findViewById<EditText>(R.id.edt_city_name).error)
        // No OTP stored under the "dmt:" key for this number means the refused form sent nothing
        // to the stub.
        assertNull(server.lastOtp("dmt:$mobile"))

        fillSender(reg, "Ramesh Gupta")
        reg.findViewById<View>(R.id.btnSubmit).performClick()
        val sheet = shownDialog { it.findViewById<View>(R.id.etOtp1) != null }
        val otp = server.lastOtp("dmt:$mobile")!!
        // Any six digits other than the stub's OTP will do: 111111, or 222222 when the real one
        // happens to be 111111.
        sheet.findViewById<EditText>(R.id.etOtp1).setText(if (otp == "111111") "222222" else "111111")
        sheet.findViewById<View>(R.id.btn_submit).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid OTP" }
        assertTrue(sheet.isShowing)
        // A refused OTP keeps the sheet open and starts no screen.
        assertNull(nextStarted(reg))
    }

    @Test
    fun transferRefusesAmountsOutOfRangeAndAWrongTpin() {
        signIn()
        val dash = registerSender(newMobile()).get()
        addBeneficiary(dash, "Range Check", "123123123123", "UTIB0000001", "Axis Bank")
        val row = rowWithText(dash.findViewById(R.id.rv_beneficiery), "Range Check")
        val amount = row.findViewById<EditText>(R.id.edt_amount)
        // 99 and 25001 sit just outside the allowed range of 100 to 25000; each must set the error
        // and start nothing.
        for (bad in listOf("99", "25001")) {
            amount.setText(bad)
            row.findViewById<View>(R.id.btnPay).performClick()
            assertEquals("Minimum transaction limit is 100 and maximum is 25,000 !!", amount.error)
            assertNull(nextStarted(dash))
        }

        val before = server.mainBalance(AGENT)
        // Exactly 25000 is the upper bound and still opens the confirmation screen.
        val conf = pay(dash, "Range Check", "25000")
        conf.findViewById<View>(R.id.btnConfirm).performClick()
        val pin = shownDialog { it.findViewById<View>(R.id.btn_verify) != null }
        enterPin(pin, "9999")
        // The refusal arrives as a toast from the server's answer; the PIN dialog stays up and the
        // balance is unchanged.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid TPIN" }
        assertTrue(pin.isShowing)
        assertEquals(before, server.mainBalance(AGENT))
    }

    @Test
    fun addBeneficiaryRefusesAnInvalidIfsc() {
        signIn()
        val dash = registerSender(newMobile()).get()
        dash.findViewById<View>(R.id.btn_add_beneficiary).performClick()
        // The add screen is built from the intent the dashboard started for a result.
        val add = start(DmtAddBeneficiaryActivity::class.java, shadowOf(dash).nextStartedActivityForResult.intent).get()
        pickBank(add, "State Bank of India")
        add.findViewById<EditText>(R.id.edt_name).setText("Wrong Ifsc")
        add.findViewById<EditText>(R.id.edt_account_number).setText("123456789")
        // Submitting with the IFSC field empty is refused on the screen with a field error.
        add.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("Enter IFSC Code !!", add.findViewById<EditText>(R.id.edt_ifsc_code).error)
        // A filled but invalid IFSC is refused only after a wait, by toast, and the add screen
        // stays open.
        add.findViewById<EditText>(R.id.edt_ifsc_code).setText("SBI12345")
        add.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid IFSC code" }
        assertTrue(!add.isFinishing)
    }

    // ---- helpers ------------------------------------------------------------------------------

    /**
     * Main with Home, location already allowed: Home asks for it otherwise, and that open request would both show up
     * as a started intent and take the capture result (FragmentManager hands results out in launch order).
     */
    private fun openHome(): Activity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        return openMain()
    }

    /** Starts [type] with no connection, then brings the connection back. */
    private fun <T : Activity> startOffline(type: Class<T>, intent: Intent): T {
        // The network info in use is saved first so it can be put back after setup.
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val net = manager.activeNetworkInfo
        shadowOf(manager).setActiveNetworkInfo(null)
        // The connection is restored only after setup, so the screen starts with no network and
        // must recover on its own.
        return start(type, intent).get().also { shadowOf(manager).setActiveNetworkInfo(net) }
    }

    /**
     * Random.nextInt(900_000_000) gives 0 to 899999999; adding 100_000_000 keeps nine digits, so
     * every number is 10 digits starting with 9, for example 0 gives 9100000000.
     */
    private fun newMobile() = "9" + (100_000_000 + Random.nextInt(900_000_000))

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    private fun text(d: Dialog, id: Int) = d.findViewById<TextView>(id).text.toString()

    /** The next activity [from] starts, waiting for the backend's answer. */
    private fun next(from: Activity): Intent {
        var i: Intent? = null
        // waitUntil idles the main looper between tries and throws "timed out" after 10 seconds.
        waitUntil { i = nextStarted(from); i != null }
        return i!!
    }

    private fun shownDialog(match: (Dialog) -> Boolean): Dialog {
        var d: Dialog? = null
        // The newest dialog that is still showing and matches wins, so earlier dialogs that
        // matched the same view are skipped.
        waitUntil { d = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && match(it) }; d != null }
        return d!!
    }

    private fun rows(rv: RecyclerView): List<View> {
        // Idling first lets pending adapter updates lay out their rows before the children are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // Only attached children are returned, not every adapter item; rows scrolled off screen
        // are missed.
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * first throws NoSuchElementException when no row holds the text, which fails the test.
     */
    private fun rowWithText(rv: RecyclerView, s: String): View = rows(rv).first { row -> hasText(row, s) }

    /**
     * The text must equal s exactly and is searched through every nested child view.
     */
    private fun hasText(v: View, s: String): Boolean = when (v) {
        is TextView -> v.text.toString() == s
        is android.view.ViewGroup -> (0 until v.childCount).any { hasText(v.getChildAt(it), s) }
        else -> false
    }

    private fun names(dash: Activity): List<String> {
        val rv = dash.findViewById<RecyclerView>(R.id.rv_beneficiery)
        // A hidden list, as with the no-data card, counts as no names, whatever rows the
        // RecyclerView still holds.
        if (!rv.isShown) return emptyList()
        return rows(rv).map { it.findViewById<TextView>(R.id.txt_name).text.toString() }
    }

    private fun fillSender(reg: Activity, name: String) {
        reg.findViewById<EditText>(R.id.edt_f_name).setText(name)
        reg.findViewById<EditText>(R.id.edt_city_name).setText("Jaipur")
        reg.findViewById<EditText>(R.id.edt_state_name).setText("Rajasthan")
        reg.findViewById<EditText>(R.id.edt_pin_code).setText("302001")
        reg.findViewById<EditText>(R.id.edt_address).setText("12 MI Road")
        reg.findViewById<View>(R.id.edt_dob).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months start at 0, so (1988, 6, 9) is 9 July 1988, shown below as 1988-07-09.
        picker.updateDate(1988, 6, 9)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1988-07-09", text(reg, R.id.edt_dob))
    }

    /** Registers a new sender on the registration screen with the OTP from the stub; the dashboard it opens. */
    private fun registerSender(mobile: String, name: String = "Anil Verma"): ActivityController<DmtSenderDashBoardActivity> {
        val reg = start(DmtSenderRegistrationActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DmtSenderRegistrationActivity::class.java).putExtra("mobile", mobile)).get()
        // The registration screen shows the number from the "mobile" extra in parentheses.
        assertEquals("($mobile)", text(reg, R.id.tv_sender_number))
        fillSender(reg, name)
        reg.findViewById<View>(R.id.btnSubmit).performClick()
        val sheet = shownDialog { it.findViewById<View>(R.id.etOtp1) != null }
        // The whole OTP goes into the first box, read back from the stub under "dmt:" plus the
        // number.
        sheet.findViewById<EditText>(R.id.etOtp1).setText(server.lastOtp("dmt:$mobile"))
        sheet.findViewById<View>(R.id.btn_submit).performClick()
        val dash = next(reg)
        assertEquals(DmtSenderDashBoardActivity::class.java.name, dash.component!!.className)
        // Registration must finish itself once it hands over to the dashboard.
        assertTrue(reg.isFinishing)
        // The controller is returned, not the activity, so tests can pause and resume the
        // dashboard.
        return start(DmtSenderDashBoardActivity::class.java, dash)
    }

    private fun pickBank(add: Activity, bank: String) {
        add.findViewById<View>(R.id.edt_bank_name).performClick()
        val picker = shownDialog { it.findViewById<View>(R.id.list) != null }
        val list = picker.findViewById<ListView>(R.id.list)
        // Items are compared to the bank name as they are; first throws if the bank is not listed.
        val pos = (0 until list.adapter.count).first { list.adapter.getItem(it) == bank }
        // The item view comes from the adapter's getView, so the click does not depend on the
        // ListView having laid out its rows.
        list.performItemClick(list.adapter.getView(pos, null, list), pos, pos.toLong())
        assertEquals(bank, text(add, R.id.edt_bank_name))
    }

    /** Adds a beneficiary through DmtAddBeneficiaryActivity and hands its result back to the dashboard. */
    private fun addBeneficiary(dash: Activity, name: String, account: String, ifsc: String, bank: String = "State Bank of India") {
        dash.findViewById<View>(R.id.btn_add_beneficiary).performClick()
        val req = shadowOf(dash).nextStartedActivityForResult
        // 101 is the request code the dashboard is expected to use when it starts the add screen.
        assertEquals(101, req.requestCode)
        // Draining the plain started list keeps this start from being taken later as the next
        // screen, as in pay's next(dash) or the range test's assertNull(nextStarted(dash)).
        nextStarted(dash) // the same start, in the plain list
        val add = start(DmtAddBeneficiaryActivity::class.java, req.intent).get()
        pickBank(add, bank)
        add.findViewById<EditText>(R.id.edt_name).setText(name)
        add.findViewById<EditText>(R.id.edt_account_number).setText(account)
        add.findViewById<EditText>(R.id.edt_ifsc_code).setText(ifsc)
        add.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { add.isFinishing }
        // The two screens are built apart, so the test hands the add screen's result code and
        // intent to the dashboard itself.
        shadowOf(dash).receiveResult(req.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        // The dashboard reloads its list from the backend after the result, so the wait ends only
        // when the new name shows.
        waitUntil { name in names(dash) }
    }

    /** Types [amount] in a beneficiary row and presses Pay; the confirmation screen it opens. */
    private fun pay(dash: Activity, bene: String, amount: String): DmtConfirmationActivity {
        val row = rowWithText(dash.findViewById(R.id.rv_beneficiery), bene)
        row.findViewById<EditText>(R.id.edt_amount).setText(amount)
        row.findViewById<View>(R.id.btnPay).performClick()
        // next waits, since the confirmation screen may start only after a backend answer.
        val i = next(dash)
        assertEquals(DmtConfirmationActivity::class.java.name, i.component!!.className)
        return start(DmtConfirmationActivity::class.java, i).get()
    }

    /** Confirm, the TPIN, and the receipt dialog that follows. */
    private fun enterTransferPin(conf: DmtConfirmationActivity, pin: String): Dialog {
        conf.findViewById<View>(R.id.btnConfirm).performClick()
        val dialog = shownDialog { it.findViewById<View>(R.id.btn_verify) != null }
        enterPin(dialog, pin)
        // After a correct TPIN the receipt is the dialog holding txtdmt_txt_status; a wrong one
        // never shows it, and shownDialog would time out.
        return shownDialog { it.findViewById<View>(R.id.txtdmt_txt_status) != null }
    }
}
