/*
 * Robolectric tests that drive Home (MainActivity) and the wallet screens it opens against the
 * stub server that the AppTest base exposes as `server`. A test signs in, either directly or
 * through openMain, and clicks a view on Home. It takes the Intent Home emits from nextScreen and
 * builds the next activity from it with start. Server replies arrive asynchronously, so every
 * check on the result polls with waitUntil instead of asserting at once. Tests that change
 * balances or agent flags on the stub put them back in finally blocks, so later tests start from
 * the same data. On-screen messages are read by walking the window's view tree, which finds
 * snackbars that have no id of their own.
 */
package www.rechargekit.com

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import www.rechargekit.com.ui.activities.*
import java.io.File
import java.math.BigDecimal

class HomeWalletJobsTest : AppTest() {

    /**
     * Collects texts depth-first in child order, so the list follows layout order. EditText and
     * Button are TextView subclasses, so typed input and button labels are included. Views that
     * are neither a TextView nor a ViewGroup add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Every text on the activity's window (snackbars included). */
    private fun shown(a: Activity) = texts(a.window.decorView)

    /**
     * Balances arrive from the stub as strings, and BigDecimal keeps them exact for the add and
     * subtract calls below. BigDecimal.equals also compares scale, so "105.00" and "105" are not
     * equal in assertEquals.
     */
    private fun money(s: String) = BigDecimal(s)

    /** Clicks a Home view and returns the Intent of the screen it opened (after the service gate call). */
    private fun openFrom(main: MainActivity, id: Int): Intent {
        // Home does not start the screen at once. It first makes the service gate call, so the
        // Intent is polled for instead of read straight after the click.
        main.findViewById<View>(id).performClick()
        var next: Intent? = null
        waitUntil { next = nextScreen(main); next != null }
        return next!!
    }


    /**
     * Checks the dashboard's balances, profile ids, news line and offer pager, and checks that
     * refresh and resume reload the balances from the server.
     */
    @Test
    fun dashboardShowsBalancesNewsProfileAndOffers() {
        // A user who granted location: Play services does not run here, and Home must not fail without it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        signIn()
        val controller = start(MainActivity::class.java)
        val main = controller.get()
        // Home shows a TPIN dialog on start. Taking the last shown dialog that has a verify button
        // skips any other dialogs that were opened earlier.
        val pin = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.btn_verify) != null }
        enterPin(pin, TPIN)
        val wallet = main.findViewById<TextView>(R.id.txtMaineBalance)
        val payout = main.findViewById<TextView>(R.id.txtAEPSBalance)
        // Waits until both the balance and the distributor id are filled in, so the assertions
        // below do not race the replies.
        waitUntil { wallet.text.startsWith("Wallet ₹") && main.findViewById<TextView>(R.id.tv_distributor_id).text.isNotEmpty() }
        // The expected text is the prefix plus the server's string as it is, so the screen must
        // show the balance without reformatting it.
        assertEquals("Wallet ₹" + server.mainBalance(AGENT), wallet.text.toString())
        assertEquals("Payout ₹" + server.payoutBalance(AGENT), payout.text.toString())
        assertEquals("Hello ,Ravi Kumar", main.findViewById<TextView>(R.id.tv_retailer_name).text.toString())
        assertEquals("RKD10021", main.findViewById<TextView>(R.id.tv_distributor_id).text.toString())
        assertEquals("RKS10003", main.findViewById<TextView>(R.id.tv_super_dis_id).text.toString())
        waitUntil { main.findViewById<TextView>(R.id.txt_news).text.startsWith("Welcome Ravi Kumar") }

        // Refresh, and coming back to the screen, reload the balances from the server.
        val before = server.mainBalance(AGENT)
        // Every balance change below is undone in finally, even when a wait or assertion fails.
        try {
            // Adds one to the main balance and leaves payout unchanged; for example "1000.00"
            // becomes "1001.00". toPlainString keeps the value out of exponent notation.
            server.setBalances(AGENT, money(before).add(BigDecimal.ONE).toPlainString(), server.payoutBalance(AGENT))
            main.findViewById<View>(R.id.iv_refresh).performClick()
            waitUntil { wallet.text.toString() == "Wallet ₹" + server.mainBalance(AGENT) }
            // A different step (+10) from the refresh step makes a reload on resume
            // distinguishable from the earlier refresh.
            server.setBalances(AGENT, money(before).add(BigDecimal.TEN).toPlainString(), server.payoutBalance(AGENT))
            // Pausing and resuming the activity runs its onPause and onResume.
            controller.pause().resume()
            waitUntil { wallet.text.toString() == "Wallet ₹" + server.mainBalance(AGENT) }
        } finally {
            server.setBalances(AGENT, before, server.payoutBalance(AGENT))
        }

        // The offer pager holds the four offers and turns by itself.
        val pager = main.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(4, pager.adapter!!.count)
        // A longer wait than the default is passed here because the pager turns on its own timer
        // rather than in response to the test.
        waitUntil(9_000) { pager.currentItem != 0 }
    }

    /**
     * Every Home tile must reach its screen only through the service gate, and the mATM tile and
     * the recharge chooser are checked separately.
     */
    @Test
    fun homeTilesOpenTheirScreensThroughTheServiceGate() {
        val main = openMain()
        val tiles = mapOf(
            R.id.iv_notification to NotificationActivity::class.java,
            R.id.iv_profile to ProfileActivity::class.java,
            R.id.ll_topup to TopupActivity::class.java,
            R.id.btn_topup to TopupActivity::class.java,
            R.id.iv_barcode to TopupActivity::class.java,
            R.id.ll_wallet_to_wallet to WalletToWalletActivity::class.java,
            R.id.ll_wallet_to_distributor to SendWalletToParentActivity::class.java,
            R.id.ll_prepaid_service to PrepaidRechargeActivity::class.java,
            R.id.ll_postpaid_service to PostpaidRechargeActivity::class.java,
            R.id.ll_dth_service to DthRechargeActivity::class.java,
            R.id.ll_ott_service to OttRechargeActivity::class.java,
            R.id.ll_bbps_service to BBPSActivity::class.java,
            R.id.ll_lic_service to LicPremiumPayActivity::class.java,
            R.id.ll_wallet_to_bank to WalletToBankActivity::class.java,
            R.id.ll_cms_service to CMSActivity::class.java,
        )
        for ((id, screen) in tiles) {
            // The tile's resource entry name is the assertion message, so a failure names the tile
            // that opened the wrong screen.
            assertEquals(main.resources.getResourceEntryName(id), screen.name, openFrom(main, id).component!!.className)
        }
        // mATM has no screen of its own: its slug "noservice" says so.
        main.findViewById<View>(R.id.ll_matm_service).performClick()
        waitUntil { "Service is under construction" in shown(main) }
        // The recharge tile opens the chooser: prepaid, postpaid, DTH, OTT.
        main.findViewById<View>(R.id.ll_recharge_main).performClick()
        // The same chooser dialog is reused for all four cards. performClick reaches a card's
        // listener even if an earlier card closed the dialog.
        val chooser = ShadowDialog.getLatestDialog()
        val cards = mapOf(
            R.id.cv_prepaid to PrepaidRechargeActivity::class.java,
            R.id.cv_postpaid to PostpaidRechargeActivity::class.java,
            R.id.cv_dth to DthRechargeActivity::class.java,
            R.id.cv_ott to OttRechargeActivity::class.java,
        )
        for ((id, screen) in cards) {
            chooser.findViewById<View>(id).performClick()
            var next: Intent? = null
            waitUntil { next = nextScreen(main); next != null }
            assertEquals(screen.name, next!!.component!!.className)
        }
    }

    /**
     * An agent without the payout, CMS and train services must get the "not active" snackbar, and
     * no screen must open.
     */
    @Test
    fun serviceGateRefusesServicesTheAgentLacks() {
        // 9123456780 has no payout, CMS or train service (stubs/data/agents.json); verified here so Main stays open.
        val other = "9123456780"
        // Both flags are set so Home stays open for this agent, and they are cleared again in
        // finally.
        server.setFlag(other, "aadhaar", true)
        server.setFlag(other, "pan", true)
        try {
            signIn(other)
            val main = start(MainActivity::class.java).get()
            val pin = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.btn_verify) != null }
            enterPin(pin, TPIN)
            // Clicks are made only after the TPIN dialog has closed.
            waitUntil { !pin.isShowing }
            for (id in listOf(R.id.ll_wallet_to_bank, R.id.ll_cms_service, R.id.ll_irctc_service)) {
                main.findViewById<View>(id).performClick()
                waitUntil { "Service not is active !!" in shown(main) }
                assertEquals(null, nextScreen(main))
                // Advances the main looper's clock by five seconds so the snackbar times out. The
                // next assertion then confirms it is gone, so the following tile's wait sees a
                // fresh message rather than the old one.
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
                assertTrue("Service not is active !!" !in shown(main))
            }
            // mATM: this agent's list lacks "noservice" too.
            main.findViewById<View>(R.id.ll_matm_service).performClick()
            waitUntil { "Service not is active !!" in shown(main) }
            assertEquals(null, nextScreen(main))
        } finally {
            server.setFlag(other, "aadhaar", false)
            server.setFlag(other, "pan", false)
        }
    }

    /**
     * A full top-up request is filled in with a cheque, a date and a gallery slip, and then
     * appears as pending in the fund report and in the stub's stored rows.
     */
    @Test
    fun topupRequestWithDepositSlipShowsPendingInFundReport() {
        val app = RuntimeEnvironment.getApplication()
        // Granting storage read lets the gallery pick go ahead without a runtime permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val main = openMain()
        val topup = start(TopupActivity::class.java, openFrom(main, R.id.ll_topup)).get()

        topup.findViewById<EditText>(R.id.edtAmount).setText("2500")
        topup.findViewById<View>(R.id.edtPaymentType).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<ListView>(R.id.list) != null }
        val types = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.list)
        // The "cheque" row is located by its text rather than a fixed position, so the order of
        // the payment types does not matter.
        val cheque = (0 until types.adapter.count).first { types.adapter.getItem(it) == "cheque" }
        types.performItemClick(null, cheque, 0)
        assertEquals("cheque", topup.findViewById<EditText>(R.id.edtPaymentType).text.toString())
        topup.findViewById<EditText>(R.id.edtBank).setText("State Bank of India")
        topup.findViewById<EditText>(R.id.edtCheckNumber).setText("CHQ778899")
        topup.findViewById<View>(R.id.edtDate).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from zero, so month 0 here is January, which gives the
        // "2025-01-15" checked below.
        picker.updateDate(2025, 0, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work the date listener posted before the field is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("2025-01-15", topup.findViewById<EditText>(R.id.edtDate).text.toString())
        topup.findViewById<EditText>(R.id.edtBranch).setText("Jaipur Main")

        // The deposit slip: "Choose from Gallery", then the gallery hands back an image.
        topup.findViewById<View>(R.id.edtUploadPic).performClick()
        val options = ShadowDialog.getLatestDialog() as AlertDialog
        // Item 0 of the options dialog is "Choose from Gallery".
        options.listView.performItemClick(null, 0, 0)
        val pick = shadowOf(topup).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.action)
        val slip = File(app.cacheDir, "slip.png")
        // Writes a real 40×30 PNG so the app can decode the returned Uri as an image.
        slip.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Hands the file back as the gallery's result for the chooser request the app made.
        shadowOf(topup).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(slip)))
        assertEquals("slip.png", topup.findViewById<EditText>(R.id.edtUploadPic).text.toString())

        topup.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { shown(topup).any { it.startsWith("Top-up request ") } }
        // Takes the third space-separated word of the confirmation as the request id; for "Top-up
        // request X ...", that word is X.
        val id = shown(topup).first { it.startsWith("Top-up request ") }.split(" ")[2]
        // An empty amount field shows that the form was cleared after a successful submit.
        assertEquals("", topup.findViewById<EditText>(R.id.edtAmount).text.toString())

        // Reports tab -> pending fund requests lists it.
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_nav_view1)
            .selectedItemId = R.id.bottom_reports
        // Runs the tab switch so the reports content exists before its view is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val report = start(PendingFundRequestReportActivity::class.java, openFrom(main, R.id.lyPendingFundReport)).get()
        waitUntil { id in shown(report) }
        // The report shows the amount with two decimals ("2500.00") along with the type and
        // status.
        assertTrue(shown(report).containsAll(listOf("2500.00", "cheque", "pending")))
        // The slip went as the multipart part: the stub kept its file name with the request.
        val conn = java.net.URL(server.baseUrl() + "appapi/report/report/organizationTopup").openConnection() as java.net.HttpURLConnection
        conn.requestMethod = "POST"
        conn.setRequestProperty("Authorization", www.rechargekit.com.utils.User(app).USER_ACCESS_TOKEN)
        val rows = com.google.gson.JsonParser.parseString(conn.inputStream.reader().readText()).asJsonObject.getAsJsonArray("data")
        // Takes the row with the same id as the one shown to the user, so other top-ups on the
        // stub do not matter.
        val row = rows.map { it.asJsonObject }.first { it["topup_id"].asString == id }
        assertEquals("slip.png", row["deposit_slip"].asString)
    }

    /**
     * Submit checks the fields in a fixed order: an empty amount, then a zero amount (both as
     * field errors), then a missing payment type (as a toast).
     */
    @Test
    fun topupFieldsAreRequired() {
        val topup = start(TopupActivity::class.java, openFrom(openMain(), R.id.btn_topup)).get()
        val amount = topup.findViewById<EditText>(R.id.edtAmount)
        val submit = topup.findViewById<View>(R.id.btnSubmit)
        submit.performClick()
        assertEquals("Enter Amount !!", amount.error.toString())
        amount.setText("0")
        submit.performClick()
        assertEquals("Enter Amount greater than 0 !!", amount.error.toString())
        amount.setText("100")
        submit.performClick()
        assertEquals("Select Payment Type !!", ShadowToast.getTextOfLatestToast())
    }

    /** Picks IMPS or NEFT from the transaction-type popup menu. */
    private fun pickTransferType(screen: WalletToBankActivity, type: String) {
        // The transaction type is chosen from a popup window, not a dialog, so it is reached
        // through the application shadow's latest popup.
        screen.findViewById<View>(R.id.edt_transation_type).performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // Depth-first search for the first ListView inside the popup's content; it returns null if
        // there is none.
        fun list(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        val items = list(popup.contentView)!!
        // Runs pending layout so the adapter and its rows exist before they are read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val pos = (0 until items.adapter.count).first { (items.adapter.getItem(it) as android.view.MenuItem).title == type }
        // Passes the row view, position and item id, as a real tap on that row would.
        items.performItemClick(items.getChildAt(pos), pos, items.adapter.getItemId(pos))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * An IMPS payout of 100 is confirmed with its charge, and the payout wallet is debited by the
     * amount plus the charge.
     */
    @Test
    fun payoutToBankChargesAndDebitsThePayoutWallet() {
        val main = openMain()
        val screen = start(WalletToBankActivity::class.java, openFrom(main, R.id.ll_wallet_to_bank)).get()
        // The account and IFSC are prefilled from the server, so the test waits for them before
        // typing.
        waitUntil { screen.findViewById<EditText>(R.id.edtAccount).text.toString() == "30123456789" }
        assertEquals("SBIN0001234", screen.findViewById<EditText>(R.id.edtIfsc).text.toString())
        pickTransferType(screen, "IMPS")
        assertEquals("IMPS", screen.findViewById<EditText>(R.id.edt_transation_type).text.toString())
        screen.findViewById<EditText>(R.id.edtAmount).setText("100")
        screen.findViewById<EditText>(R.id.edt_tpin).setText(TPIN)
        val before = money(server.payoutBalance(AGENT))
        screen.findViewById<View>(R.id.btn_transfer).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnConfirm) != null }
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("Service Charges :5.00", confirm.findViewById<TextView>(R.id.txt_service_charge).text.toString())
        confirm.findViewById<View>(R.id.btnConfirm).performClick()
        waitUntil { money(server.payoutBalance(AGENT)) != before && ShadowToast.getTextOfLatestToast()?.startsWith("Rs 100.00 sent to") == true }
        // The debit is 105, the 100 sent plus the 5.00 charge shown in the confirm dialog. The
        // comparison needs the server's string at the same scale as before.
        assertEquals(before.subtract(BigDecimal("105")), money(server.payoutBalance(AGENT)))
        waitUntil { screen.findViewById<TextView>(R.id.txtAEPSBalance).text.toString() == "Payout ₹" + server.payoutBalance(AGENT) }
    }

    /**
     * A missing type is refused before any server call, and a wrong TPIN is refused after the
     * confirm dialog without changing the payout balance.
     */
    @Test
    fun payoutToBankRefusesMissingTypeAndWrongTpin() {
        val screen = start(WalletToBankActivity::class.java, openFrom(openMain(), R.id.ll_wallet_to_bank)).get()
        val before = server.payoutBalance(AGENT)
        screen.findViewById<EditText>(R.id.edtAmount).setText("100")
        screen.findViewById<EditText>(R.id.edt_tpin).setText("9999")
        screen.findViewById<View>(R.id.btn_transfer).performClick()
        // This toast is asserted straight after the click with no wait, so the type check must run
        // synchronously on the click.
        assertEquals("Select Transaction Type !!", ShadowToast.getTextOfLatestToast())
        pickTransferType(screen, "NEFT")
        screen.findViewById<View>(R.id.btn_transfer).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnConfirm) != null }
        assertEquals("Service Charges :3.00", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txt_service_charge).text.toString())
        // Clears earlier toasts so the wait below only matches the reply to this confirm.
        ShadowToast.reset()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("PIN", ignoreCase = true))
        assertEquals(before, server.payoutBalance(AGENT))
    }

    /**
     * Moving 50 from the payout wallet to the main wallet updates both balance fields on the
     * screen and the server's main balance.
     */
    @Test
    fun payoutWalletMovesToMainWallet() {
        val screen = start(WalletToWalletActivity::class.java, openFrom(openMain(), R.id.ll_wallet_to_wallet)).get()
        val payoutField = screen.findViewById<EditText>(R.id.edtPayoutWallet)
        waitUntil { payoutField.text.toString() == server.payoutBalance(AGENT) }
        val main0 = money(server.mainBalance(AGENT))
        val payout0 = money(server.payoutBalance(AGENT))
        val amount = screen.findViewById<EditText>(R.id.edtAmount)
        amount.setText("0")
        screen.findViewById<View>(R.id.btn_transfer).performClick()
        waitUntil { "Amount should be greater than 0 !!" in shown(screen) }
        amount.setText("50")
        screen.findViewById<View>(R.id.btn_transfer).performClick()
        // For example, a payout of "500.00" must show "450.00" once the transfer is done.
        waitUntil { payoutField.text.toString() == payout0.subtract(BigDecimal("50")).toPlainString() }
        assertEquals(main0.add(BigDecimal("50")), money(server.mainBalance(AGENT)))
        assertEquals(main0.add(BigDecimal("50")).toPlainString(), screen.findViewById<EditText>(R.id.edtRecharge).text.toString())
    }

    /**
     * Sends two amounts to the parent distributor; an empty amount gets the same message as zero.
     */
    @Test
    fun sendBalanceToParentDistributor() {
        val screen = start(SendWalletToParentActivity::class.java, openFrom(openMain(), R.id.ll_wallet_to_distributor)).get()
        val wallet = screen.findViewById<EditText>(R.id.edtRecharge)
        waitUntil { wallet.text.toString() == server.mainBalance(AGENT) }
        val main0 = money(server.mainBalance(AGENT))
        val amount = screen.findViewById<EditText>(R.id.edtAmount)
        screen.findViewById<View>(R.id.btn_transfer).performClick()
        waitUntil { "Amount should be greater than 0 !!" in shown(screen) }
        // A sub-unit amount of 0.50 is accepted, so the check is greater than zero rather than at
        // least one.
        amount.setText("0.50")
        screen.findViewById<View>(R.id.btn_transfer).performClick()
        waitUntil { wallet.text.toString() == main0.subtract(BigDecimal("0.50")).toPlainString() }
        amount.setText("75")
        screen.findViewById<View>(R.id.btn_transfer).performClick()
        // Both transfers add up: 0.50 plus 75 gives 75.50 taken from the main balance.
        waitUntil { wallet.text.toString() == main0.subtract(BigDecimal("75.50")).toPlainString() }
        assertEquals(main0.subtract(BigDecimal("75.50")), money(server.mainBalance(AGENT)))
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Sharma Distributors"))
    }

    /**
     * The CMS web view loads the stub portal with a token, and back goes through web history
     * before it finishes the activity.
     */
    @Test
    fun cmsPortalLoadsUrlWithTokenAndBackWalksHistory() {
        val controller = org.robolectric.Robolectric.buildActivity(CMSActivity::class.java, openFrom(openMain(), R.id.ll_cms_service)).setup()
        val cms = controller.get()
        val web = cms.findViewById<android.webkit.WebView>(R.id.webview)
        waitUntil { shadowOf(web).lastLoadedUrl != null }
        val url = shadowOf(web).lastLoadedUrl
        // The URL must begin with the stub's CMS path and carry a non-empty token after "token=".
        assertTrue(url, url.startsWith(server.baseUrl() + "stub/cms?token=") && url.length > (server.baseUrl() + "stub/cms?token=").length)
        // The user follows a link in the portal; back returns to the first page, then leaves.
        shadowOf(web).pushEntryToHistory(url)
        shadowOf(web).pushEntryToHistory(server.baseUrl() + "stub/cms/next")
        cms.onBackPressed()
        assertEquals(1, shadowOf(web).goBackInvocations)
        // With history behind it, the first back goes back in the web view and leaves the activity
        // open.
        assertTrue(!cms.isFinishing)
        cms.onBackPressed()
        assertTrue(cms.isFinishing)
    }

    /**
     * The train tile opens the IRCTC app if it is installed, otherwise the Play Store page, and
     * otherwise the IRCTC site.
     */
    @Test
    fun trainTicketsOpenIrctcAppElseStoreElseSite() {
        val main = openMain()
        val irctc = "cris.org.in.prs.ima"
        // Not installed: the Play Store page.
        var next = openFrom(main, R.id.ll_irctc_service)
        assertEquals("com.android.vending", next.`package`)
        assertEquals("market://details?id=$irctc", next.dataString)
        // No Play Store either: the IRCTC site.
        val app = RuntimeEnvironment.getApplication()
        // With activity checking on, Robolectric refuses Intents that resolve to no activity. The
        // Play Store Intent then fails, and only the registered site Intent can start.
        shadowOf(app).checkActivities(true)
        val site = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.irctc.co.in/nget/train-search"))
        shadowOf(app.packageManager).addResolveInfoForIntent(site, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.browser"; name = "com.browser.Main" }
        })
        main.findViewById<View>(R.id.ll_irctc_service).performClick()
        var opened: Intent? = null
        waitUntil { opened = nextScreen(main); opened != null }
        assertEquals(site.dataString, opened!!.dataString)
        // Turns checking off again so the installed-app case below is not affected by resolution.
        shadowOf(app).checkActivities(false)
        // Installed: the app itself.
        val component = android.content.ComponentName(irctc, "$irctc.MainActivity")
        // Registering a launcher activity under the IRCTC package makes the app look installed to
        // the package manager.
        shadowOf(app.packageManager).addActivityIfNotPresent(component)
        shadowOf(app.packageManager).addIntentFilterForActivity(component,
            android.content.IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        next = openFrom(main, R.id.ll_irctc_service)
        assertEquals(component, next.component)
    }
}
