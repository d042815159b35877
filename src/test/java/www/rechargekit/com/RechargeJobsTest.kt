/*
 * Robolectric tests for the prepaid, postpaid, DTH and OTT recharge journeys and the recharge
 * report, run against the AppTest stub server. Each journey goes from a Home tile or the recharge
 * chooser, to a form screen, to a pay screen, to the TPIN dialog, and ends at a receipt dialog
 * whose share card sends a screenshot. The next helper pulls the Intent each screen starts out of
 * the started-activity queue and builds that activity, so a test follows the real hand-offs
 * between screens. payWithTpin checks that the main balance falls by the amount less the
 * commission, and net computes that value. Bottom sheets, dialogs and list rows are found by
 * scanning the shown dialogs and a laid-out RecyclerView.
 */
package www.rechargekit.com

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.SystemClock
import android.provider.ContactsContract
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import www.rechargekit.com.ui.activities.DthRechargeActivity
import www.rechargekit.com.ui.activities.DthRechargePayActivity
import www.rechargekit.com.ui.activities.OttRechargeActivity
import www.rechargekit.com.ui.activities.OttRechargePayActivity
import www.rechargekit.com.ui.activities.PostpaidRechargeActivity
import www.rechargekit.com.ui.activities.PostpaidRechargePayActivity
import www.rechargekit.com.ui.activities.PrepaidRechargeActivity
import www.rechargekit.com.ui.activities.PrepaidRechargePayActivity
import www.rechargekit.com.ui.activities.PrepaidRechargePlanActivity
import www.rechargekit.com.ui.activities.RechargeReportActivity
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.math.RoundingMode

/** Prepaid (with plans), postpaid, DTH and OTT recharge from Home, and the recharge report. */
class RechargeJobsTest : AppTest() {

    @Test
    fun prepaidRechargeFromHomeTileWithPickedContactTpinAndReceipt() {
        val main = openMain()
        main.findViewById<View>(R.id.ll_prepaid_service).performClick()
        val prepaid = next(main, PrepaidRechargeActivity::class.java)

        // The picked number "+91 98123-45678" must end up as the ten digits "9812345678", without
        // the country code or separators.
        pickContact(prepaid, "+91 98123-45678")
        assertEquals("9812345678", prepaid.findViewById<EditText>(R.id.edt_mobile).text.toString())
        choose(prepaid, R.id.edt_operator, "Airtel")
        choose(prepaid, R.id.edt_circle, "Delhi NCR")
        prepaid.findViewById<EditText>(R.id.edtAmount).setText("299")
        prepaid.findViewById<View>(R.id.btnNext).performClick()
        val pay = next(prepaid, PrepaidRechargePayActivity::class.java)

        // net("299", 2.5) gives 299.00 − 7.48 (7.475 rounded half-up) = 291.52, which is the drop
        // the main balance must show.
        val receipt = payWithTpin(pay, R.id.btn_proceed_pay_prepaid, TPIN, net("299", 2.5))
        assertEquals("9812345678", receipt.findViewById<TextView>(R.id.tv_operator_name).text.toString())
        share(pay, receipt, "Prepaid Recharge Receipt")
        receipt.findViewById<View>(R.id.iv_close).performClick()
        // Closing the receipt also finishes the pay screen.
        assertTrue(pay.isFinishing)
    }

    @Test
    fun prepaidPlansFromRechargeChooserFillTheAmount() {
        val main = openMain()
        // The chooser click is passed as act, so it happens before next starts polling for the
        // started Intent.
        val prepaid = next(main, PrepaidRechargeActivity::class.java) { fromChooser(main, R.id.cv_prepaid) }
        prepaid.findViewById<EditText>(R.id.edt_mobile).setText("9812345679")
        choose(prepaid, R.id.edt_operator, "Airtel")
        choose(prepaid, R.id.edt_circle, "Delhi NCR")
        prepaid.findViewById<View>(R.id.tv_plan).performClick()

        // The plan list is opened for a result. It is then built by hand from that Intent, and its
        // result is handed back by hand with receiveResult.
        val forResult = shadowOf(prepaid).nextStartedActivityForResult
        assertEquals(PrepaidRechargePlanActivity::class.java.name, forResult.intent.component!!.className)
        val plans = start(PrepaidRechargePlanActivity::class.java, forResult.intent).get()
        val tabs = plans.findViewById<TabLayout>(R.id.tabLayout)
        waitUntil { tabs.tabCount > 0 }
        assertEquals(listOf("Unlimited", "Data", "Talktime"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Tab 1 is "Data", from the tab order asserted just above.
        tabs.getTabAt(1)!!.select()
        row(plans.findViewById(R.id.recyclerViewplan), R.id.txtRs, "₹ 58").findViewById<View>(R.id.cv_plan).performClick()
        assertTrue(plans.isFinishing)

        shadowOf(prepaid).receiveResult(forResult.intent, shadowOf(plans).resultCode, shadowOf(plans).resultIntent)
        // The plan's "₹ 58" comes back as the plain amount "58".
        assertEquals("58", prepaid.findViewById<EditText>(R.id.edtAmount).text.toString())
        prepaid.findViewById<View>(R.id.btnNext).performClick()
        val pay = next(prepaid, PrepaidRechargePayActivity::class.java)
        assertEquals("Existing plan", pay.findViewById<TextView>(R.id.tv_validity).text.toString())
        assertEquals("₹ 58", pay.findViewById<TextView>(R.id.tv_amount).text.toString())
    }

    @Test
    fun postpaidFromRechargeChooserWithTpinAndReceipt() {
        val main = openMain()
        val postpaid = next(main, PostpaidRechargeActivity::class.java) { fromChooser(main, R.id.cv_postpaid) }
        pickContact(postpaid, "+91 98123-45670")
        assertEquals("9812345670", postpaid.findViewById<EditText>(R.id.edt_mobile).text.toString())
        choose(postpaid, R.id.edt_operator, "Airtel Postpaid")
        choose(postpaid, R.id.edt_circle, "Mumbai")
        postpaid.findViewById<View>(R.id.btnNext).performClick()
        val pay = next(postpaid, PostpaidRechargePayActivity::class.java)

        pay.findViewById<EditText>(R.id.edtAmount).setText("450")
        // net("450", 1.0) gives 450.00 − 4.50 = 445.50.
        val receipt = payWithTpin(pay, R.id.btn_proceed_pay_postpaid, TPIN, net("450", 1.0))
        assertEquals("Postpaid", receipt.findViewById<TextView>(R.id.tvTxnTypetitle).text.toString())
        // The receipt title is left empty here and shows no placeholder.
        receipt.findViewById<TextView>(R.id.tv_reciept_title).run { assertEquals("", text.toString() + (hint ?: "")) }
        share(pay, receipt, "Postpaid Recharge Receipt")
        receipt.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(pay.isFinishing)
    }

    @Test
    fun dthFromHomeTileWithTpinAndReceipt() {
        val main = openMain()
        main.findViewById<View>(R.id.ll_dth_service).performClick()
        val dth = next(main, DthRechargeActivity::class.java)
        dth.findViewById<EditText>(R.id.edt_cus_id).setText("1234567890")
        dth.findViewById<EditText>(R.id.edtAmount).setText("350")
        choose(dth, R.id.edt_operator, "Tata Play")
        dth.findViewById<View>(R.id.btnNext).performClick()
        val pay = next(dth, DthRechargePayActivity::class.java)

        // net("350", 3.0) gives 350.00 − 10.50 = 339.50.
        val receipt = payWithTpin(pay, R.id.btn_proceed_pay_postpaid, TPIN, net("350", 3.0))
        assertEquals("1234567890", receipt.findViewById<TextView>(R.id.tv_operator_name).text.toString())
        share(pay, receipt, "DTH Recharge Receipt")
        receipt.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(pay.isFinishing)
    }

    @Test
    fun ottFromRechargeChooserWithPlanTpinAndReceipt() {
        val main = openMain()
        val ott = next(main, OttRechargeActivity::class.java) { fromChooser(main, R.id.cv_ott) }
        choose(ott, R.id.edt_operator, "SonyLIV")
        ott.findViewById<View>(R.id.tv_plan).performClick()
        // The OTT plan sheet is a separate list from the operator sheet; the row is matched by its
        // plan code, and picking it fills the amount with 299.
        row(sheet(R.id.rv_ottPlan), R.id.textView_plan_code, "3101").findViewById<View>(R.id.cv_selectPlan).performClick()
        assertEquals("299", ott.findViewById<EditText>(R.id.edtAmount).text.toString())
        ott.findViewById<EditText>(R.id.edt_mobile).setText("9812345671")
        ott.findViewById<EditText>(R.id.edt_email).setText("viewer@example.com")
        ott.findViewById<View>(R.id.btnNext).performClick()
        val pay = next(ott, OttRechargePayActivity::class.java)

        // net("299", 2.0) gives 299.00 − 5.98 = 293.02.
        val receipt = payWithTpin(pay, R.id.btn_proceed_pay_postpaid, TPIN, net("299", 2.0))
        share(pay, receipt, "OTT Recharge Receipt")
    }

    @Test
    fun rechargeReportListsTheRechargeAndFiltersByService() {
        val main = openMain()
        // The recharge the report must list, made on the prepaid pay screen.
        val pay = start(PrepaidRechargePayActivity::class.java, Intent().putExtra("operator", "4")
            .putExtra("circle", "2").putExtra("mobile", "9812345672").putExtra("amount", "19")).get()
        // net("19", 2.0) gives 19.00 − 0.38 = 18.62. The receipt's transaction id is the order id
        // that the report rows show.
        val orderId = payWithTpin(pay, R.id.btn_proceed_pay_prepaid, TPIN, net("19", 2.0))
            .findViewById<TextView>(R.id.tv_txn_id).text.toString()

        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view1).selectedItemId = R.id.bottom_reports
        waitUntil { main.findViewById<View>(R.id.lyRechargeReport) != null }
        main.findViewById<View>(R.id.lyRechargeReport).performClick()
        val report = next(main, RechargeReportActivity::class.java)
        val list = report.findViewById<RecyclerView>(R.id.recylerViewLedger)
        waitUntil { list.adapter!!.itemCount > 0 }
        val line = row(list, R.id.textOrderId, orderId)
        assertEquals("9812345672", line.findViewById<TextView>(R.id.txtMob).text.toString())
        line.findViewById<View>(R.id.txtViewMore).performClick()
        // Only a dialog that is still showing and has an order-id view is the "view more" detail,
        // which skips earlier receipts.
        val more = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.txtOrderId) != null }
        assertEquals(orderId, more.findViewById<TextView>(R.id.txtOrderId).text.toString())
        assertEquals("19.00", more.findViewById<TextView>(R.id.txtAmount).text.toString())
        more.findViewById<View>(R.id.imgClose).performClick()

        // The filter sheet picks DTH: the prepaid recharge is no longer listed.
        report.findViewById<View>(R.id.txt_filter).performClick()
        val filter = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.btnApply) != null }
        filter.findViewById<View>(R.id.txtDth).performClick()
        ShadowToast.reset()
        filter.findViewById<View>(R.id.btnApply).performClick()
        // The filter either empties the list (with the "No Record found" toast) or loads other
        // rows, so the wait accepts both outcomes.
        waitUntil { ShadowToast.getTextOfLatestToast() == "No Record found" || list.adapter!!.itemCount > 0 }
        // Passes when the list is empty, or when the laid-out rows no longer include the prepaid
        // order.
        assertFalse(list.adapter!!.itemCount > 0 && reportShows(list, orderId))
    }

    @Test
    fun prepaidRulesRefuseBadInputAndAWrongTpin() {
        // Starts the prepaid form directly after signIn, without going through Home.
        signIn()
        val prepaid = start(PrepaidRechargeActivity::class.java).get()
        val mobile = prepaid.findViewById<EditText>(R.id.edt_mobile)
        val amount = prepaid.findViewById<EditText>(R.id.edtAmount)
        val nextBtn = prepaid.findViewById<View>(R.id.btnNext)
        // Five digits is too short for a mobile number. The checks then run in order: mobile,
        // operator, circle, amount.
        mobile.setText("98123")
        nextBtn.performClick()
        assertEquals("Enter valid Mobile Number !", mobile.error)
        mobile.setText("9812345673")
        nextBtn.performClick()
        assertEquals("Select Operator !!", ShadowToast.getTextOfLatestToast())
        choose(prepaid, R.id.edt_operator, "Vi")
        nextBtn.performClick()
        assertEquals("Select Circle !!", ShadowToast.getTextOfLatestToast())
        choose(prepaid, R.id.edt_circle, "Kolkata")
        amount.setText("0")
        nextBtn.performClick()
        assertEquals("Enter Valid Amount !", amount.error)
        // None of the failed submits above started a screen.
        assertEquals(null, nextStarted(prepaid))

        // A wrong TPIN is refused by the server and leaves the balance alone; the close icon
        // dismisses the TPIN dialog.
        amount.setText("49")
        nextBtn.performClick()
        val pay = next(prepaid, PrepaidRechargePayActivity::class.java)
        val before = server.mainBalance(AGENT)
        pay.findViewById<View>(R.id.btn_proceed_pay_prepaid).performClick()
        val tpin = tpinDialog()
        enterPin(tpin, "9999")
        waitUntil { !tpin.isShowing }
        // The TPIN dialog closes before the server's refusal arrives, so the toast is awaited
        // separately.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid TPIN" }
        assertEquals(before, server.mainBalance(AGENT))
        pay.findViewById<View>(R.id.btn_proceed_pay_prepaid).performClick()
        val again = tpinDialog()
        again.findViewById<View>(R.id.iv_close).performClick()
        assertFalse(again.isShowing)
    }

    @Test
    fun postpaidDthAndOttPayScreensRefuseBadInput() {
        signIn()
        val postpaid = start(PostpaidRechargePayActivity::class.java, Intent().putExtra("operator", "11")
            .putExtra("circle", "1").putExtra("mobile", "9812345674")).get()
        val postAmount = postpaid.findViewById<EditText>(R.id.edtAmount)
        postAmount.setText("99")
        postpaid.findViewById<View>(R.id.btn_proceed_pay_postpaid).performClick()
        // 99 is refused, and the next step shows that 100 passes, so the limit admits 100 itself.
        assertEquals("Amount should be greater than 100 !!", postAmount.error)
        postAmount.setText("100")
        postpaid.findViewById<View>(R.id.btn_proceed_pay_postpaid).performClick()
        tpinDialog().also { it.findViewById<View>(R.id.iv_close).performClick(); assertFalse(it.isShowing) }

        val dth = start(DthRechargePayActivity::class.java, Intent().putExtra("operator", "21")
            .putExtra("customer_id", "12345").putExtra("amount", "200")).get()
        dth.findViewById<View>(R.id.btn_proceed_pay_postpaid).performClick()
        // The ten-character customer id "12345" from the extras is refused; ten digits pass.
        assertEquals("Enter valid Customer ID !!", dth.findViewById<EditText>(R.id.edtCusID).error)
        dth.findViewById<EditText>(R.id.edtCusID).setText("1234567890")
        dth.findViewById<View>(R.id.btn_proceed_pay_postpaid).performClick()
        tpinDialog().also { it.findViewById<View>(R.id.iv_close).performClick(); assertFalse(it.isShowing) }

        val ott = start(OttRechargeActivity::class.java).get()
        ott.findViewById<View>(R.id.btnNext).performClick()
        assertEquals("Select Operator !!", ShadowToast.getTextOfLatestToast())
        choose(ott, R.id.edt_operator, "ZEE5")
        ott.findViewById<View>(R.id.btnNext).performClick()
        assertEquals("Select Plan !!", ShadowToast.getTextOfLatestToast())
        val ottPay = start(OttRechargePayActivity::class.java, Intent().putExtra("operator", "32")
            .putExtra("mobile", "9812345675").putExtra("email", "not-an-email").putExtra("amount", "199")).get()
        ottPay.findViewById<View>(R.id.btn_proceed_pay_postpaid).performClick()
        // The email from the extras is checked on the pay screen, not only on the form.
        assertEquals("Enter valid email Id !!", ottPay.findViewById<EditText>(R.id.edtEmail).error)
    }

    // ---- helpers ---------------------------------------------------------------------------

    /** The activity [from] starts of type [cls] (after [act]), built from the started intent. */
    private fun <T : Activity> next(from: Activity, cls: Class<T>, act: () -> Unit = {}): T {
        // act runs first, so the click that starts the screen happens before polling begins.
        act()
        var found: Intent? = null
        waitUntil {
            // Drains started Intents until one targets cls. Intents for other activities are
            // consumed and dropped along the way.
            found = generateSequence { nextStarted(from) }.firstOrNull { it.component?.className == cls.name }
            found != null
        }
        return start(cls, found).get()
    }

    /** Home's recharge tile opens the chooser dialog; a card of it is clicked. */
    private fun fromChooser(main: Activity, card: Int) {
        main.findViewById<View>(R.id.ll_recharge_main).performClick()
        // The last showing dialog that contains the card is the chooser the click just opened.
        val chooser = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(card) != null }
        chooser.findViewById<View>(card).performClick()
    }

    /** Taps [field], waits for its bottom sheet and picks the row named [name]. */
    private fun choose(activity: Activity, field: Int, name: String) {
        activity.findViewById<View>(field).performClick()
        // Operator and circle both open a sheet with the same list id, and the row is matched by
        // its displayed name.
        row(sheet(R.id.recylerviewMobileOper), R.id.txtName, name).performClick()
        assertEquals(name, activity.findViewById<TextView>(field).text.toString())
    }

    /**
     * Polls until a showing dialog contains the list and returns that list, so the sheet's
     * asynchronous loading is waited out.
     */
    private fun sheet(list: Int): RecyclerView {
        var dialog: Dialog? = null
        waitUntil {
            dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(list) != null }
            dialog != null
        }
        return dialog!!.findViewById(list)
    }

    /** The row of [list] whose [id] view shows [text]. */
    private fun row(list: RecyclerView, id: Int, text: String): View {
        // RecyclerView creates row views only during layout, so without this call childCount can
        // be zero.
        layOut(list)
        // Only rows that are attached are searched. If no row shows the text, first throws
        // NoSuchElementException.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(id)?.text.toString() == text }
    }

    private fun reportShows(list: RecyclerView, orderId: String): Boolean {
        layOut(list)
        return (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.textOrderId)?.text.toString() == orderId }
    }

    private fun layOut(list: RecyclerView) {
        // An exact width with a tall at-most height lets the list bind many rows as children, not
        // just one screenful.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
    }

    /**
     * The dialog with the first OTP box is the TPIN entry dialog.
     */
    private fun tpinDialog(): Dialog =
        ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.etOtp1) != null }

    /**
     * Presses [payButton], enters [pin] in the TPIN dialog and waits for the receipt; the main
     * balance drops by [drop] (the amount less the commission the stub credits back).
     */
    private fun payWithTpin(pay: Activity, payButton: Int, pin: String, drop: BigDecimal): Dialog {
        // Reads the balance before the click so the drop can be measured around this single
        // payment.
        val before = BigDecimal(server.mainBalance(AGENT))
        pay.findViewById<View>(payButton).performClick()
        enterPin(tpinDialog(), pin)
        var receipt: Dialog? = null
        waitUntil {
            receipt = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.tv_txn_id) != null }
            receipt != null
        }
        assertEquals("SUCCESS !", receipt!!.findViewById<TextView>(R.id.tv_status).text.toString())
        // before − after must equal drop, including scale. Both are two-decimal values, so the
        // server must report balances with two decimals.
        assertEquals(drop, before.subtract(BigDecimal(server.mainBalance(AGENT))))
        return receipt!!
    }

    /**
     * setScale(2) turns "299" into 299.00 and throws if the amount has more decimals. The
     * commission is rounded half-up to two places, so the result keeps two decimals.
     */
    private fun net(amount: String, commissionPct: Double): BigDecimal {
        val a = BigDecimal(amount).setScale(2)
        return a.subtract(a.multiply(BigDecimal.valueOf(commissionPct)).divide(BigDecimal(100), 2, RoundingMode.HALF_UP))
    }

    /** The receipt's share card sends the screenshot through a chooser, captioned [caption]. */
    private fun share(pay: Activity, receipt: Dialog, caption: String) {
        // Robolectric's own image stream cannot be closed on this JDK; the screenshot goes to a
        // registered stream instead, at the id the stub resolver hands the app's insert next.
        val media = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // The probe insert uses up one row id on the resolver. The app's own insert is then
        // expected to receive probe + 1.
        val probe = ContentUris.parseId(pay.contentResolver.insert(media, ContentValues())!!)
        val image = ByteArrayOutputStream()
        shadowOf(pay.contentResolver).registerOutputStream(ContentUris.withAppendedId(media, probe + 1), image)
        receipt.findViewById<View>(R.id.cv_share).performClick()
        // Drains started Intents until the share chooser appears, dropping any others.
        val chooser = generateSequence { nextStarted(pay) }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
        assertNotNull("share started nothing: " + ShadowToast.getTextOfLatestToast(), chooser)
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("image/jpeg", caption), listOf(send.type, send.getStringExtra(Intent.EXTRA_TEXT)))
        // Some screenshot bytes must have been written to the registered stream.
        assertTrue(image.size() > 0)
    }

    /** Taps the contact icon of the mobile field and hands back a contact with [number]. */
    private fun pickContact(activity: Activity, number: String) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        // The fake contacts provider returns one row holding number for any query, whatever Uri is
        // asked for.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
                MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)).apply { addRow(arrayOf(number)) }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        val field = activity.findViewById<EditText>(R.id.edt_mobile)
        val now = SystemClock.uptimeMillis()
        // An ACTION_UP five pixels from the top and one pixel inside the right edge lands on the
        // field's end icon, which starts the contact pick.
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, field.right - 1f, 5f, 0))
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Row id "1" is arbitrary because the fake provider ignores the Uri.
        val contact = Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "1")
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(contact))
    }
}
