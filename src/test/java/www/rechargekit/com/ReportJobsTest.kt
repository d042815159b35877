/*
 * Robolectric tests for the report and ledger screens opened from MainActivity's Reports tab. Each
 * test first creates its data by posting form fields to the stub server with the agent's token,
 * topping up balances through fund() when they run low. It then selects the Reports tab, taps a
 * row, checks which activity the resulting intent targets and starts it, then waits until the list
 * shows rows or the no-record view appears. After that it checks the rows, the view-more sheet and
 * the filter sheet. The token is created lazily once per test instance and shared by every stub
 * call.
 */
package www.rechargekit.com

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import www.rechargekit.com.ui.activities.BbpseportActivity
import www.rechargekit.com.ui.activities.CMSReportActivity
import www.rechargekit.com.ui.activities.InsuranceReportActivity
import www.rechargekit.com.ui.activities.MainActivity
import www.rechargekit.com.ui.activities.PayoutWalletLedgerActivity
import www.rechargekit.com.ui.activities.PayoutWalletReportActivity
import www.rechargekit.com.ui.activities.PendingFundRequestReportActivity
import www.rechargekit.com.ui.activities.RechargeWalletLedgerActivity
import www.rechargekit.com.ui.activities.WalletToWalletReportActivity
import www.rechargekit.com.utils.CommonFunctions
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.LocalDate
import kotlin.random.Random

/**
 * The report screens opened from the Reports tab. The data they list is made first
 * through the stub's own routes (the payment jobs are tested in their own classes).
 */
class ReportJobsTest : AppTest() {


    // ---- making data through the stub -------------------------------------------------------

    private val token by lazy { server.issueTokens(AGENT)[0] }

    /**
     * Posts the pairs as a URL-encoded form with the token as Authorization, and returns the JSON
     * object body; any status other than 200 fails the check with the path, status and body in the
     * message.
     */
    private fun stub(path: String, vararg fields: Pair<String, String>): JsonObject {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Authorization", token)
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { out ->
            out.write(fields.joinToString("&") { URLEncoder.encode(it.first, "UTF-8") + "=" + URLEncoder.encode(it.second, "UTF-8") }.toByteArray())
        }
        // HttpURLConnection throws when inputStream is read on a 4xx/5xx reply, so the error
        // stream is read instead, which lets the check below report the server's own body.
        val body = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        check(c.responseCode == 200) { "$path: ${c.responseCode} $body" }
        return JsonParser.parseString(body).asJsonObject
    }

    /**
     * Builds n independent random decimal digits, leading zeros allowed (digits(2) may give "07"),
     * so each run uses fresh customer and policy numbers.
     */
    private fun digits(n: Int) = (1..n).joinToString("") { Random.nextInt(10).toString() }

    private fun fund() {
        // Balances come back as strings and are compared as BigDecimal. Both wallets are reset
        // only when one falls below its floor: a main balance of 9500 with payout at 8000 still
        // resets both to 20000.00 and 10000.00.
        if (BigDecimal(server.mainBalance(AGENT)) < BigDecimal(10_000) || BigDecimal(server.payoutBalance(AGENT)) < BigDecimal(5_000))
            server.setBalances(AGENT, "20000.00", "10000.00")
    }

    /** Fetches and pays a BSES bill (one customer number); returns {order id, amount}. */
    private fun payBill(): List<String> {
        fund()
        val consumer = digits(10)
        // The amount paid is the exact billAmount string fetched for the same operator and
        // consumer, so the report can be matched against it as text.
        val bill = stub("appapi/billpayment/getBillDetails", "operator_code" to "102", "p1" to consumer)
        val amount = bill.getAsJsonObject("billAmount").get("billAmount").asString
        val paid = stub("appapi/billpayment/dorecharge", "operator_code" to "102", "p1" to consumer, "price" to amount, "trans_pin" to TPIN)
        return listOf(paid.get("order_id").asString, amount)
    }

    /**
     * Same fetch-then-pay flow as payBill for operator 41, returning the order id and amount; the
     * fetch's dob and email_id are sent again to the pay route as p2 and p3.
     */
    private fun payLic(): List<String> {
        fund()
        val policy = digits(9)
        val bill = stub("appapi/insurance/getInsuranceBillDetails", "operator_code" to "41", "p1" to policy, "dob" to "05-03-1990", "email_id" to "ravi@example.com")
        val amount = bill.getAsJsonObject("billAmount").get("billAmount").asString
        val paid = stub("appapi/insurance/dorecharge", "operator_code" to "41", "p1" to policy, "p2" to "05-03-1990", "p3" to "ravi@example.com", "price" to amount, "trans_pin" to TPIN)
        return listOf(paid.get("order_id").asString, amount)
    }

    // ---- driving the screens ----------------------------------------------------------------

    private fun shown(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    private fun reportsTab(): MainActivity {
        val main = openMain()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view1).selectedItemId = R.id.bottom_reports
        // Idling the main looper lets the tab switch finish, so the report rows exist before
        // anyone clicks them.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /** Taps a row of the Reports tab and starts the report activity it asked for. */
    private fun <T : Activity> open(main: MainActivity, row: Int, type: Class<T>): T {
        // Drains every start request already recorded, so the one read after the click is the one
        // that click caused.
        while (nextStarted(main) != null) Unit
        main.findViewById<View>(row).performClick()
        val next = nextStarted(main)!!
        // Fails fast if the row opened a different activity than expected, before that activity is
        // started.
        assertEquals(type.name, next.component!!.className)
        return start(type, next).get()
    }

    /**
     * Opens the report from a freshly opened main screen and waits until the first load has either
     * rows or the no-record view.
     */
    private fun <T : Activity> openReport(row: Int, type: Class<T>): T = open(reportsTab(), row, type).also { settle(it) }

    private fun visible(a: Activity, id: Int) = a.findViewById<View>(id).visibility == View.VISIBLE

    /** Waits for the answer: rows in the list (shown from the start) or the no-record view. */
    private fun settle(a: Activity) = waitUntil { rows(a).isNotEmpty() || visible(a, R.id.viewNoRecord) }

    /** The list's item views, laid out. */
    private fun rows(a: Activity): List<View> {
        val list = a.findViewById<RecyclerView>(R.id.recylerViewLedger)
        // A fixed width and a 100,000 px AT_MOST height lay out every item, not only a screen's
        // worth, so childCount covers the whole list whenever it fits in that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /**
     * Returns the first laid-out row whose TextView with this id reads exactly value, or null if
     * no row matches.
     */
    private fun row(a: Activity, id: Int, value: String): View? = rows(a).firstOrNull { text(it, id) == value }

    private fun pickDate(field: View, year: Int, month: Int, day: Int) {
        field.performClick()
        // Expects the field click to have shown a DatePickerDialog as the newest dialog; month is
        // zero-based, so 0 is January.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the posted callbacks so the field shows the picked date before it is read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Filter sheet: January 2020 through the two date pickers, Apply -> the no-record view; then Reset
     * -> the list is back and holds [rowId] = [value].
     */
    private fun filterPastThenReset(a: Activity, rowId: Int, value: String) {
        a.findViewById<View>(R.id.txt_filter).performClick()
        // Finds the filter sheet as the newest showing dialog that contains an Apply button.
        val sheet = shown(R.id.btnApply)!!
        pickDate(sheet.findViewById(R.id.txtFromDate), 2020, 0, 1)
        pickDate(sheet.findViewById(R.id.txtToDate), 2020, 0, 31)
        // Dates are shown as yyyy/MM/dd, so picking (2020, 0, 1) must read "2020/01/01".
        assertEquals("2020/01/01", text(sheet.window!!.decorView, R.id.txtFromDate))
        assertEquals("2020/01/31", text(sheet.window!!.decorView, R.id.txtToDate))
        sheet.findViewById<View>(R.id.btnApply).performClick()
        // Every record made by these tests is dated today, so a January 2020 range must come back
        // empty; Apply is also expected to dismiss the sheet.
        waitUntil { visible(a, R.id.viewNoRecord) }
        assertTrue(!sheet.isShowing)
        a.findViewById<View>(R.id.txtReset).performClick()
        // Reset must clear the range, show the content view again and bring back the row created
        // by this test.
        waitUntil { visible(a, R.id.viewContent) && row(a, rowId, value) != null }
    }

    /** The filter sheet's close icon closes it. */
    private fun filterSheetCloses(a: Activity) {
        a.findViewById<View>(R.id.txt_filter).performClick()
        val sheet = shown(R.id.btnApply)!!
        sheet.findViewById<View>(R.id.imgClose).performClick()
        assertTrue(!sheet.isShowing)
    }

    /** An order report row (aeps_history_raw): its view-more sheet shows the order, and closes. */
    private fun viewMore(a: Activity, orderId: String, operator: String, amount: String) {
        // Finds the row by order id; the force-unwrap fails the test if the order is missing from
        // the report.
        val r = row(a, R.id.textOrderId, orderId)!!
        assertEquals(operator, text(r, R.id.textName))
        assertEquals(amount, text(r, R.id.txtAmount))
        r.findViewById<View>(R.id.txtViewMore).performClick()
        // The detail sheet is told apart from other dialogs by containing an operator field.
        val sheet = shown(R.id.txtOperator)!!
        val root = sheet.window!!.decorView
        assertEquals(orderId, text(root, R.id.txtOrderId))
        assertEquals(operator, text(root, R.id.txtOperator))
        assertEquals(amount, text(root, R.id.txtAmount))
        assertEquals("Success", text(root, R.id.txtStatus))
        sheet.findViewById<View>(R.id.imgClose).performClick()
        assertTrue(!sheet.isShowing)
    }

    // ---- the jobs ---------------------------------------------------------------------------

    @Test
    fun bbpsReport() {
        val (orderId, amount) = payBill()
        val report = openReport(R.id.lybbpsReport, BbpseportActivity::class.java)
        // The bill paid through operator code 102 is expected to appear under this operator name
        // with the fetched amount.
        viewMore(report, orderId, "BSES Rajdhani Power Ltd", amount)
        filterSheetCloses(report)
        filterPastThenReset(report, R.id.textOrderId, orderId)
    }

    @Test
    fun insuranceReport() {
        val (orderId, amount) = payLic()
        val report = openReport(R.id.lyinsuranceReport, InsuranceReportActivity::class.java)
        // The LIC order paid through operator code 41 must appear with its name and amount and
        // open a matching detail sheet.
        viewMore(report, orderId, "LIC of India", amount)
        // Only insurance orders: no bill payment appears here.
        assertTrue(rows(report).none { text(it, R.id.textName) == "BSES Rajdhani Power Ltd" })
        filterSheetCloses(report)
        filterPastThenReset(report, R.id.textOrderId, orderId)
    }

    @Test
    fun cmsReportListsOnlyCmsOrders() {
        // A bill paid (service 4) must not show in the CMS report (service 16), before or after Reset.
        payBill()
        val report = openReport(R.id.lyCmsReport, CMSReportActivity::class.java)
        // Only a bill payment exists, so the CMS report's first load must already show the
        // no-record view.
        assertTrue(visible(report, R.id.viewNoRecord))
        report.findViewById<View>(R.id.txtReset).performClick()
        // Idles the looper after Reset so the reload starts, then waits for its result before
        // checking it is still empty.
        shadowOf(Looper.getMainLooper()).idle()
        settle(report)
        assertTrue(visible(report, R.id.viewNoRecord))
        assertTrue(rows(report).isEmpty())
    }

    @Test
    fun mainWalletLedger() {
        val (orderId, amount) = payBill()
        val ledger = openReport(R.id.lyRechargeLedger, RechargeWalletLedgerActivity::class.java)
        val all = rows(ledger)
        // Finds the debit line of this order. It must not be the first row, because the row above
        // it gives the balance before the payment.
        val debit = all.indexOfFirst { text(it, R.id.orderId) == orderId && text(it, R.id.particulars) == "BSES Rajdhani Power Ltd" }
        assertTrue("no debit line for order $orderId", debit > 0)
        assertEquals(amount, text(all[debit], R.id.debit))
        assertEquals("0.00", text(all[debit], R.id.credit))
        val before = BigDecimal(text(all[debit - 1], R.id.payoutBalance))
        // The running balance drops by the bill amount: 20000.00 before and 1234.50 paid give
        // "18765.50", with setScale(2) keeping two decimals.
        assertEquals(before.subtract(BigDecimal(amount)).setScale(2).toPlainString(), text(all[debit], R.id.payoutBalance))
        // The commission comes back as its own credit line.
        val commission = all[debit + 1]
        assertEquals(orderId, text(commission, R.id.orderId))
        assertTrue(text(commission, R.id.particulars).startsWith("BSES Rajdhani Power Ltd Commission ("))
        filterPastThenReset(ledger, R.id.orderId, orderId)
    }

    @Test
    fun payoutWalletLedger() {
        fund()
        // A whole amount from 100 to 499, which the ledger shows with ".00" appended, such as 250
        // → "250.00".
        val amount = (100 + Random.nextInt(400)).toString()
        stub("appapi/wallet/wallet/payoutToBank", "payment_amount" to amount, "transfer_type" to "IMPS", "trans_pin" to TPIN)
        val ledger = openReport(R.id.lyPayoutLedger, PayoutWalletLedgerActivity::class.java)
        val all = rows(ledger)
        // indexOfLast takes the newest matching line, since earlier payouts may share the same
        // particulars and amount; the charge line is expected right after it.
        val payout = all.indexOfLast { text(it, R.id.particulars) == "Payout IMPS" && text(it, R.id.debit) == "$amount.00" }
        assertTrue("no payout line of Rs $amount", payout >= 0)
        val charge = all[payout + 1]
        assertTrue(text(charge, R.id.particulars), text(charge, R.id.particulars).startsWith("Payout IMPS Charge ("))
        filterSheetCloses(ledger)
        // The payout's order id is read from the ledger row because the payout call's reply is not
        // kept here.
        filterPastThenReset(ledger, R.id.orderId, text(all[payout], R.id.orderId))
    }

    @Test
    fun payoutReport() {
        fund()
        val amount = (100 + Random.nextInt(400)).toString()
        val msg = stub("appapi/wallet/wallet/payoutToBank", "payment_amount" to amount, "transfer_type" to "NEFT", "trans_pin" to TPIN).get("msg").asString
        // Takes the digits after "Order " in the reply message as the order id; the test fails if
        // the message has no such part.
        val orderId = Regex("Order (\\d+)").find(msg)!!.groupValues[1]
        val report = openReport(R.id.lyPayoutReport, PayoutWalletReportActivity::class.java)
        val r = row(report, R.id.textOrderId, orderId)!!
        // A NEFT payout is listed under the operator "Payout NEFT" with its amount shown to two
        // decimals and a Success status.
        assertEquals("Payout NEFT", text(r, R.id.txtOperator))
        assertEquals("$amount.00", text(r, R.id.txtAmount))
        assertEquals("Success", text(r, R.id.txtStatus))
        filterSheetCloses(report)
        filterPastThenReset(report, R.id.textOrderId, orderId)
    }

    @Test
    fun walletToWalletReport() {
        fund()
        // Random amount from 1.00 to 999.99 with two decimal digits, for example "42.07"; the row
        // is found by this text, so a random value keeps it apart from earlier transfers.
        val amount = "${1 + Random.nextInt(999)}.${digits(2)}"
        stub("appapi/wallet/wallet/memberWalletToWalletTransfer", "topup_amount" to amount)
        // A pending fund request is not a wallet-to-wallet transfer and is left out.
        stub("appapi/wallet/wallet/topupRequest", "topup_amount" to "777", "transfer_type" to "1", "issue_date" to LocalDate.now().toString())
        val report = openReport(R.id.lyWallettoWalletReport, WalletToWalletReportActivity::class.java)
        val r = row(report, R.id.txtAmount, amount)!!
        assertEquals("payout_transfer", text(r, R.id.textName))
        assertEquals("approve", text(r, R.id.txtStatus))
        // The 777 request made just above is pending, so no row in this report may carry that
        // status.
        assertTrue(rows(report).none { text(it, R.id.txtStatus) == "pending" })
        filterSheetCloses(report)
        filterPastThenReset(report, R.id.txtAmount, amount)
    }

    @Test
    fun fundRequestReportListsPendingOnly() {
        // Amount from 1000 to 9999; the request id is the digits between "request " and the
        // following space in the reply message.
        val amount = (1000 + Random.nextInt(9000)).toString()
        val msg = stub("appapi/wallet/wallet/topupRequest", "topup_amount" to amount, "transfer_type" to "1", "issue_date" to LocalDate.now().toString()).get("msg").asString
        val id = Regex("request (\\d+) ").find(msg)!!.groupValues[1]
        val main = reportsTab()
        // Keeps main so the same Reports row can be tapped again after the approval below.
        var report = open(main, R.id.lyPendingFundReport, PendingFundRequestReportActivity::class.java).also { settle(it) }
        val r = row(report, R.id.textOrderId, id)!!
        assertEquals("$amount.00", text(r, R.id.txtAmount))
        assertEquals("pending", text(r, R.id.txtStatus))
        filterSheetCloses(report)
        filterPastThenReset(report, R.id.textOrderId, id)

        // Once approved it is no longer pending and leaves the report.
        server.approveTopup(AGENT, id)
        // A new activity instance fetches the list again, so the approved request must now be
        // absent.
        report = open(main, R.id.lyPendingFundReport, PendingFundRequestReportActivity::class.java).also { settle(it) }
        assertEquals(null, row(report, R.id.textOrderId, id))
    }

    @Test
    fun reportsWithoutConnectionShowNoInternetView() {
        val main = reportsTab()
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the screens are expected to skip the request, so each is opened
        // without waiting for a load.
        shadowOf(cm).setActiveNetworkInfo(null)
        val screens = mapOf(
            R.id.lybbpsReport to BbpseportActivity::class.java,
            R.id.lyinsuranceReport to InsuranceReportActivity::class.java,
            R.id.lyCmsReport to CMSReportActivity::class.java,
            R.id.lyRechargeLedger to RechargeWalletLedgerActivity::class.java,
            R.id.lyPayoutLedger to PayoutWalletLedgerActivity::class.java,
            R.id.lyPayoutReport to PayoutWalletReportActivity::class.java,
            R.id.lyWallettoWalletReport to WalletToWalletReportActivity::class.java,
            R.id.lyPendingFundReport to PendingFundRequestReportActivity::class.java,
        )
        // Each report must show only the no-connection view, with both the content view and the
        // no-record view hidden; the class name labels the failing screen.
        for ((row, type) in screens) {
            val report = open(main, row, type)
            assertTrue(type.simpleName, visible(report, R.id.viewNoConnection))
            assertTrue(type.simpleName, !visible(report, R.id.viewContent) && !visible(report, R.id.viewNoRecord))
        }
    }
}
