/*
 * Runs the AEPS flows end to end under Robolectric, against the test server and the stub RD
 * service RdService. It covers cash withdrawal, balance enquiry and mini statement with their
 * receipts, the daily two-factor step, the prompt when no RD service is installed, the AEPS and
 * Aadhaar Pay reports, and eKYC. openAeps signs in through Main, grants location and sets a fixed
 * latitude and longitude on LocationViewModel. fill then picks the device from a RecyclerView
 * dialog and the bank from a ListView dialog. submitAndCapture presses Next and Capture and hands
 * answerCapture a PID builder, RdService.capture by default. Started intents are read with
 * nextScreen or startedMatching and started by the test, and the eKYC test clears its agent's
 * server flags in a finally block.
 */
package www.rechargekit.com

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.RdService
import www.rechargekit.com.ui.activities.AdharPayReportActivity
import www.rechargekit.com.ui.activities.AepsActivity
import www.rechargekit.com.ui.activities.AepsMiniStatementRecieptActivity
import www.rechargekit.com.ui.activities.AepsReportActivity
import www.rechargekit.com.ui.activities.AepsTrasactionRecieptActivity
import www.rechargekit.com.ui.activities.EkycActivity
import www.rechargekit.com.ui.activities.MainActivity
import www.rechargekit.com.ui.fragments.AepsFragment
import www.rechargekit.com.ui.fragments.BalanceEnquiryFragment
import www.rechargekit.com.ui.fragments.EkycSendOtpFragment
import www.rechargekit.com.ui.fragments.TwoFactorAuthFragment
import www.rechargekit.com.utils.CommonNameEnums
import www.rechargekit.com.utils.User
import www.rechargekit.com.viewModels.LocationViewModel

class AepsJobsTest : AppTest() {
    companion object {
        /**
         * Twelve digits, accepted by the forms' Aadhaar check, while the eleven-digit variant
         * below is refused; the server's aepsBalance is looked up by this number.
         */
        const val CUSTOMER_UID = "456789012345"
        /**
         * Typed into the mobile field of every AEPS form.
         */
        const val CUSTOMER_MOBILE = "9812345678"
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Presses "Yes" on the app's "Are you sure you want to proceed?" dialog. */
    private fun confirmYes() {
        // Casts to AppCompat's AlertDialog, so it fails if the newest dialog is a framework or
        // custom one; callers use it right after a capture answer, when the proceed dialog is
        // newest.
        val d = ShadowDialog.getLatestDialog() as AlertDialog
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Main → Home's AEPS tile → the activity the service gate opens (AepsActivity once eKYC is done). */
    private fun openAeps(): AepsActivity {
        val main = openMain()
        val user = User(RuntimeEnvironment.getApplication())
        user.USER_AADHAR = "234567890123" // what the sign-in OTP screen stores for this agent
        // Waits until Main has stored eKYC status 1; before that the tile leads to EkycActivity,
        // as the eKYC test shows.
        waitUntil { user.USER_EKYC_STATUS == 1 }
        main.findViewById<View>(R.id.ll_aeps_service).performClick()
        // The agent allowed location when asked before; the fix itself comes from Play services (below).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The recorded intent is started by the test, since Robolectric does not open the AEPS
        // screen by itself.
        val aeps = start(AepsActivity::class.java, nextScreen(main, AepsActivity::class.java)).get()
        // Play services don't run here: hand in the fix that AepsFragment's location callback would publish.
        ViewModelProvider(aeps)[LocationViewModel::class.java].apply {
            latitude.value = 28.6139
            longitude.value = 77.2090
        }
        // Lets the LiveData observers see the new latitude and longitude before the form is used.
        idle()
        return aeps
    }

    /** The next screen of [type] that [from] started; other intents (permission, location settings) are passed over. */
    private fun nextScreen(from: Activity, type: Class<*>): Intent = startedMatching(from) { it.component?.className == type.name }

    /**
     * Returns the first id that exists under this view, since pages name the same field
     * differently (edt_mobile or edtMobile); throws NoSuchElementException if none does.
     */
    private fun View.edit(vararg ids: Int): EditText = ids.asList().firstNotNullOf { findViewById<EditText>(it) }

    private fun pickDevice(field: View, name: String) {
        field.performClick()
        idle()
        val rv = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recylerviewMobileOper)
        // A RecyclerView in a dialog that is never drawn has no child rows, so it is measured 480
        // px wide and up to 4000 px high and then laid out, which binds the rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, rv.measuredWidth, rv.measuredHeight)
        // first throws if no bound row shows name, such as a device the picker does not list.
        val item = (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txtName).text.toString() == name }
        item.performClick()
        idle()
    }

    private fun pickBank(field: View, position: Int = 0) {
        field.performClick()
        var list: ListView? = null
        // The bank dialog appears only after its list loads, so the test polls; performItemClick
        // with a null view then selects row position, 0 by default.
        waitUntil { list = ShadowDialog.getLatestDialog()?.findViewById(R.id.list); list != null }
        list!!.performItemClick(null, position, 0)
        idle()
    }

    /**
     * Fills in the form's order: mobile, device, Aadhaar, then amount when it is not null, then
     * bank; balance enquiry and mini statement pass null.
     */
    private fun fill(page: View, device: String, amount: String?) {
        page.edit(R.id.edt_mobile, R.id.edtMobile).setText(CUSTOMER_MOBILE)
        pickDevice(page.findViewById(R.id.edt_device) ?: page.findViewById(R.id.edtDevice), device)
        page.edit(R.id.edt_aadhhar_no, R.id.edtAadhharNo).setText(CUSTOMER_UID)
        if (amount != null) page.edit(R.id.edt_amount).setText(amount)
        pickBank(page.findViewById(R.id.edt_bank_name) ?: page.findViewById(R.id.edtBankName))
    }

    /**
     * A tab click in AepsFragment swaps its child fragment, and the last child fragment is taken
     * as the page shown; with no tab that is the opening page, which the cash-withdrawal tests
     * fill with an amount.
     */
    private fun page(aeps: AepsActivity, tab: Int? = null): View {
        val host = aeps.supportFragmentManager.fragments.first { it is AepsFragment }
        if (tab != null) host.requireView().findViewById<View>(tab).performClick()
        idle()
        return host.childFragmentManager.fragments.last().requireView()
    }

    /**
     * Tab index 1 holds TwoFactorAuthFragment, which is found in the activity's fragment manager
     * rather than among AepsFragment's children.
     */
    private fun twoFactorPage(aeps: AepsActivity): View {
        aeps.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        idle()
        return aeps.supportFragmentManager.fragments.first { it is TwoFactorAuthFragment }.requireView()
    }

    /** Next on the form, then Capture in the confirmation dialog once today's 2FA is done. */
    private fun submitAndCapture(aeps: AepsActivity, page: View, pid: (String) -> String = { RdService.capture(it) }) {
        (page.findViewById<View>(R.id.btn_next) ?: page.findViewById(R.id.btnNext)).performClick()
        // The last shown dialog with a Capture button is taken, since earlier pickers stay in the
        // shown list.
        val capture = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.btnCapture) != null }
            .findViewById<View>(R.id.btnCapture)
        // Capture stays disabled until the app has today's 2FA done, as the withdrawal test shows,
        // so the wait covers that check.
        waitUntil { capture.isEnabled }
        capture.performClick()
        // pid turns the capture request into the device's reply; a test can pass RdService.error
        // to have the device fail.
        answerCapture(aeps, pid)
    }

    /**
     * The first ImageButton child of the toolbar is taken as its navigation button, whose click
     * runs the screen's up handler.
     */
    private fun navigateUp(toolbar: Toolbar) {
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
    }

    /**
     * Reading an intent takes it off the started list, so the loop drops non-matching intents,
     * such as permission requests, until one satisfies what.
     */
    private fun startedMatching(from: Activity, what: (Intent) -> Boolean): Intent {
        var next: Intent? = null
        waitUntil { next = nextStarted(from); next != null && what(next!!) }
        return next!!
    }

    /** Share on a receipt sends its screenshot through an ACTION_SEND chooser. */
    private fun assertShares(receipt: Activity, share: Int) {
        // No media store runs here: the test gives the picture insert a place to write to.
        val media = shadowOf(receipt.contentResolver)
        // Inserts get ids from 100 on, and output streams are registered for ids 100 and 101, so
        // up to two image inserts have somewhere to write.
        media.setNextDatabaseIdForInserts(100)
        for (id in 100..101) media.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/$id"), ByteArrayOutputStream())
        receipt.findViewById<View>(share).performClick()
        val chooser = startedMatching(receipt) { it.action == Intent.ACTION_CHOOSER }
        // The share intent itself is wrapped in the chooser's EXTRA_INTENT, read with the
        // deprecated untyped getter.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/jpeg", send.type)
        // A stream URI under the media store's image URI shows the screenshot went through the
        // insert prepared above.
        @Suppress("DEPRECATION")
        assertTrue(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()))
    }

    /** Main's bottom navigation → Reports → the report row [row]; returns the report screen's intent. */
    private fun openReport(row: Int, type: Class<*>): Intent {
        val main = openMain()
        // Setting selectedItemId switches Main to the reports page, as a tap on that item would.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view1).selectedItemId = R.id.bottom_reports
        idle()
        main.findViewById<View>(row).performClick()
        return nextScreen(main, type)
    }

    @Test
    fun cashWithdrawalWithDaily2faPaysOutAndShowsReceipt() {
        // 2fa false: today's two-factor step is not done, so Capture starts disabled and a pending
        // toast is shown.
        server.setFlag(AGENT, "2fa", false)
        installRd()
        val aeps = openAeps()
        val root = page(aeps)
        fill(root, "MANTRA", "1000")
        // BigDecimal keeps the money comparison below free of float rounding.
        val payoutBefore = BigDecimal(server.payoutBalance(AGENT))

        root.findViewById<View>(R.id.btn_next).performClick()
        val confirm = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.btnCapture) != null }
        // The pending toast comes from the 2FA check that runs when the confirmation dialog opens.
        waitUntil { ShadowToast.getTextOfLatestToast()?.contains("pending") == true }
        val capture = confirm.findViewById<View>(R.id.btnCapture)
        assertFalse(capture.isEnabled)

        // Daily 2FA from the confirmation dialog: capture, confirm, aeps2FA.
        confirm.findViewById<View>(R.id.btn_twofactor).performClick()
        // One capture answer and one Yes make up the aeps2FA request.
        answerCapture(aeps)
        confirmYes()
        waitUntil { capture.isEnabled }
        // After a successful 2FA the app stores today's date in yyyyMMdd form.
        assertEquals(SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date()), User(aeps).LAST_TWO_FACTOR_DATE)

        capture.performClick()
        answerCapture(aeps)
        confirmYes()
        // The withdrawal needs its own capture and Yes; the receipt intent is then started by the
        // test.
        val shown = start(AepsTrasactionRecieptActivity::class.java, nextScreen(aeps, AepsTrasactionRecieptActivity::class.java)).get()
        assertEquals("Success", shown.findViewById<TextView>(R.id.tv_status).text.toString())
        assertEquals("Customer Copy - Cash Withdrawal", shown.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Amount :", shown.findViewById<TextView>(R.id.txt_amount_title).text.toString())
        assertEquals(View.VISIBLE, shown.findViewById<View>(R.id.ll_remaining_account_balance).visibility)
        // Rs 1000 withdrawn is credited to the agent's payout wallet, with the commission.
        assertTrue(BigDecimal(server.payoutBalance(AGENT)) >= payoutBefore + BigDecimal(1000))
    }

    @Test
    fun cashWithdrawalRefusesBadFormAndDeviceError() {
        // 2FA already done on the server, so only the form checks and the device error are
        // exercised.
        server.setFlag(AGENT, "2fa", true)
        installRd()
        val aeps = openAeps()
        val root = page(aeps)
        fill(root, "MANTRA", "200")
        root.findViewById<View>(R.id.btn_next).performClick()
        // 200 is below the 300 minimum; the next case, 10001, is just above the 10,000 maximum.
        assertEquals("Please Enter Amount minimum 300 !!", ShadowToast.getTextOfLatestToast())
        root.edit(R.id.edt_amount).setText("10001")
        root.findViewById<View>(R.id.btn_next).performClick()
        assertEquals("Please Enter Amount maximum 10,000 !!", ShadowToast.getTextOfLatestToast())
        root.edit(R.id.edt_amount).setText("500")
        // An eleven-digit Aadhaar number is refused.
        root.edit(R.id.edt_aadhhar_no).setText("45678901234")
        root.findViewById<View>(R.id.btn_next).performClick()
        assertEquals("Please Enter Valid Aadhar No", ShadowToast.getTextOfLatestToast())

        // The device reports an error: the app shows it and sends nothing.
        root.edit(R.id.edt_aadhhar_no).setText(CUSTOMER_UID)
        val payoutBefore = server.payoutBalance(AGENT)
        // RdService.error makes the device return error 700 instead of a PID; the finger dialog
        // prints it as Error Code:(700).
        submitAndCapture(aeps, root) { RdService.error(700, "Capture timed out") }
        val finger = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.fingertext) != null }
        assertTrue(finger.findViewById<TextView>(R.id.fingertext).text.contains("Error Code:(700)"))
        assertEquals(payoutBefore, server.payoutBalance(AGENT))
    }

    @Test
    fun balanceEnquiryReceiptShowsBalanceAndBackAndShareWork() {
        server.setFlag(AGENT, "2fa", true)
        installRd()
        val aeps = openAeps()
        // Tab txtBalanceEnq leaves BalanceEnquiryFragment as AepsFragment's last child, which the
        // next assertion checks.
        val root = page(aeps, R.id.txtBalanceEnq)
        assertTrue(aeps.supportFragmentManager.fragments.first { it is AepsFragment }
            .childFragmentManager.fragments.last() is BalanceEnquiryFragment)
        fill(root, "MANTRA", null)
        submitAndCapture(aeps, root)
        // A balance enquiry needs one Yes after capture and then starts its receipt.
        confirmYes()
        val receipt = start(AepsTrasactionRecieptActivity::class.java, nextScreen(aeps, AepsTrasactionRecieptActivity::class.java)).get()
        // After this title check, the amount title's text and hint are joined, and the result is
        // empty only if both are.
        assertEquals("Customer Copy - Balance Enquiry", receipt.findViewById<TextView>(R.id.tv_title).text.toString())
        // No amount line, no remaining balance and no commission placeholder on a balance enquiry.
        receipt.findViewById<TextView>(R.id.txt_amount_title).run { assertEquals("", text.toString() + (hint ?: "")) }
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.ll_remaining_account_balance, R.id.tv_commision_gst_amount).map { receipt.findViewById<View>(it).visibility })
        // compareTo instead of equals ignores scale, so 1500.00 and 1500 count as the same
        // balance.
        assertEquals(0, BigDecimal(receipt.findViewById<TextView>(R.id.tv_account_balance).text.toString())
            .compareTo(BigDecimal(server.aepsBalance(CUSTOMER_UID))))

        assertShares(receipt, R.id.iv_share)
        receipt.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(receipt.isFinishing)
    }

    @Test
    fun miniStatementListsLinesAndItsReceiptClosesAndShares() {
        server.setFlag(AGENT, "2fa", true)
        installRd()
        val aeps = openAeps()
        val root = page(aeps, R.id.txtMiniStatement)
        fill(root, "MANTRA", null)
        submitAndCapture(aeps, root)
        confirmYes()
        val receipt = start(AepsMiniStatementRecieptActivity::class.java, nextScreen(aeps, AepsMiniStatementRecieptActivity::class.java)).get()
        val lines = receipt.findViewById<RecyclerView>(R.id.txtOutput).adapter!!
        assertTrue(lines.itemCount >= 1)
        val status = receipt.findViewById<TextView>(R.id.tvStatus)
        // Text and colour are compared as one list, so a failure shows both.
        assertEquals(listOf("Success", receipt.getColor(R.color.green1)), listOf(status.text.toString(), status.currentTextColor))

        assertShares(receipt, R.id.iv_share)
        receipt.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(receipt.isFinishing)
    }

    @Test
    fun dailyTwoFactorFromItsTabWithStartekL1() {
        server.setFlag(AGENT, "2fa", false)
        // installRd is given the STARTEK L1 package, matching the device picked below.
        installRd(CommonNameEnums.PackageNames.STARTEKL1)
        val aeps = openAeps()
        val root = twoFactorPage(aeps)
        root.findViewById<View>(R.id.btn_sendotp).performClick()
        // Send OTP with no device chosen is refused with a toast.
        assertEquals("Please select device name !!", ShadowToast.getTextOfLatestToast())
        pickDevice(root.findViewById(R.id.edt_device), "STARTEK L1")
        root.findViewById<View>(R.id.btn_sendotp).performClick()
        answerCapture(aeps)
        confirmYes()
        // On success the 2FA form hides and the done layout shows.
        waitUntil { root.findViewById<View>(R.id.ll_complete).visibility == View.VISIBLE }
        assertEquals(View.GONE, root.findViewById<View>(R.id.rl_twofactor).visibility)

        // The server keeps today's 2FA: the tab opens as done next time.
        val again = start(AepsActivity::class.java, aeps.intent).get()
        val page2 = twoFactorPage(again)
        waitUntil { page2.findViewById<View>(R.id.ll_complete).visibility == View.VISIBLE }

        // The up button is pressed on the first activity, which then finishes.
        navigateUp(aeps.findViewById(R.id.topAppBar))
        assertTrue(aeps.isFinishing)
    }

    @Test
    fun missingRdServiceOffersThePlayStorePage() {
        val aeps = openAeps() // no RD service app installed
        val root = twoFactorPage(aeps)
        pickDevice(root.findViewById(R.id.edt_device), "MANTRA")
        root.findViewById<View>(R.id.btn_sendotp).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // With no RD app installed for the chosen device, an alert appears whose positive button
        // opens that device's RD package in the store.
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.startsWith("RD Service is not found"))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Other intents started along the way are dropped until the ACTION_VIEW one.
        val store = startedMatching(aeps) { it.action == Intent.ACTION_VIEW }
        assertEquals("market://details?id=com.mantra.rdservice", store.dataString)
        assertEquals("com.android.vending", store.`package`)
    }

    @Test
    fun aepsReportListsTheTransactionWithFilterAndViewMore() {
        server.setFlag(AGENT, "2fa", true)
        installRd()
        val aeps = openAeps()
        val root = page(aeps, R.id.txtBalanceEnq)
        fill(root, "MANTRA", null)
        submitAndCapture(aeps, root)
        confirmYes()
        val receipt = start(AepsTrasactionRecieptActivity::class.java, nextScreen(aeps, AepsTrasactionRecieptActivity::class.java)).get()
        // The receipt's transaction id is the order id searched for among the report rows.
        val orderId = receipt.findViewById<TextView>(R.id.tv_transaction_id).text.toString()

        val report = start(AepsReportActivity::class.java, openReport(R.id.lyAepsReport, AepsReportActivity::class.java)).get()
        val list = report.findViewById<RecyclerView>(R.id.recylerViewLedger)
        // Report rows load asynchronously, so the test waits for at least one.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }

        // Filter sheet: today as from and to date, then Apply reloads.
        report.findViewById<View>(R.id.txt_filter).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // Each date field opens a DatePickerDialog; pressing OK unchanged leaves today's date, as
        // the assertion below shows.
        for (id in listOf(R.id.txtFromDate, R.id.txtToDate)) {
            sheet.findViewById<View>(id).performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
        }
        // The filter sheet shows dates as yyyy/MM/dd.
        val today = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date())
        assertEquals(today, sheet.findViewById<TextView>(R.id.txtFromDate).text.toString())
        sheet.findViewById<View>(R.id.btnApply).performClick()
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }

        // The row of the enquiry just made, and its view-more sheet.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textOrderId).text.toString().contains(orderId) }
        row.findViewById<View>(R.id.txtViewMore).performClick()
        assertEquals(orderId, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtOrderId).text.toString())
    }

    @Test
    fun aadhaarPayReportShowsNoDataAndGoesBack() {
        val report = start(AdharPayReportActivity::class.java, openReport(R.id.lyAadhaPayReport, AdharPayReportActivity::class.java)).get()
        // With no records to show, the no-record view shows and the content view is gone.
        assertEquals(View.VISIBLE, report.findViewById<View>(R.id.viewNoRecord).visibility)
        assertEquals(View.GONE, report.findViewById<View>(R.id.viewContent).visibility)
        navigateUp(report.findViewById(R.id.topAppBar))
        assertTrue(report.isFinishing)
    }

    @Test
    fun ekycWithOtpAndFingerprintThenTheAepsTileOpensAeps() {
        val agent = "9123456780" // eKYC not done; Aadhaar/PAN marked verified so Main keeps it
        server.setFlag(agent, "aadhaar", true)
        server.setFlag(agent, "pan", true)
        // The finally block clears this agent's ekyc, aadhaar and pan flags so later tests find it
        // as before.
        try {
            val user = signIn(agent)
            // Stores an Aadhaar number for this agent, as openAeps does for AGENT.
            user.USER_AADHAR = "345678901234"
            val main = start(MainActivity::class.java).get()
            // Main's TPIN dialog is unlocked first, before the tile is clicked.
            val pin = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.btn_verify) != null }
            enterPin(pin, TPIN)
            waitUntil { !pin.isShowing }
            main.findViewById<View>(R.id.ll_aeps_service).performClick()
            // Without eKYC the tile opens EkycActivity instead of AepsActivity.
            val ekyc = start(EkycActivity::class.java, nextScreen(main, EkycActivity::class.java)).get()
            installRd()

            ekyc.supportFragmentManager.fragments.first { it is EkycSendOtpFragment }
                .requireView().findViewById<View>(R.id.btn_sendotp).performClick()
            val verify = ekyc.findViewById<View>(R.id.btnVerify)
            waitUntil { verify.isEnabled }
            // The server keeps the eKYC OTP under the ekyc: prefix; a differing code is tried
            // first and must be refused.
            val otp = server.lastOtp("ekyc:$agent")!!
            // 111111 if the issued code is 000000, otherwise 000000.
            ekyc.findViewById<EditText>(R.id.edt_otp).setText(if (otp == "000000") "111111" else "000000")
            verify.performClick()
            waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid OTP" }
            ekyc.findViewById<EditText>(R.id.edt_otp).setText(otp)
            verify.performClick()
            waitUntil { ekyc.findViewById<View>(R.id.ll_txt_done2).visibility == View.VISIBLE }

            // Scan without a device is refused; then the fingerprint through the RD service.
            ekyc.findViewById<View>(R.id.btnScan).performClick()
            idle()
            // This refusal is a snackbar, read straight from the decor view.
            assertEquals("Please select device name !!",
                ekyc.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
            pickDevice(ekyc.findViewById(R.id.edt_device), "MANTRA")
            ekyc.findViewById<View>(R.id.btnScan).performClick()
            answerCapture(ekyc)
            // Status 1 is stored once the fingerprint step succeeds.
            waitUntil { user.USER_EKYC_STATUS == 1 }
            assertEquals(View.VISIBLE, ekyc.findViewById<View>(R.id.ll_txt_done3).visibility)

            // Back on Main, the same tile now starts AepsActivity, which nextScreen looks for
            // among the started intents.
            main.findViewById<View>(R.id.ll_aeps_service).performClick()
            nextScreen(main, AepsActivity::class.java)
        } finally {
            server.setFlag(agent, "ekyc", false)
            server.setFlag(agent, "aadhaar", false)
            server.setFlag(agent, "pan", false)
        }
    }
}
