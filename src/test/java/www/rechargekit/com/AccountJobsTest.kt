/*
 * Drives the account screens end to end under Robolectric, against the `server` provided by
 * AppTest. It covers the splash gate, mobile-and-OTP sign-in, the registration enquiry, the login
 * screen's external links, the TPIN unlock, what Main checks when it opens, identity confirmation,
 * log-out, token expiry and the no-internet screen. Robolectric only records started intents, so
 * tests read them back with nextStarted or nextScreen and start the recorded intent themselves.
 * Dialogs, snackbars and toasts are found through shadows, and network state is switched by
 * replacing the ConnectivityManager shadow's active network. Tests that change the server's
 * version or up/down state restore it in finally blocks.
 */
package www.rechargekit.com

import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import www.rechargekit.com.ui.activities.ConfirmYourIdentityActivity
import www.rechargekit.com.ui.activities.LoginActivity
import www.rechargekit.com.ui.activities.MainActivity
import www.rechargekit.com.ui.activities.OtpVerificationActivity
import www.rechargekit.com.ui.activities.RegistrationActivity
import www.rechargekit.com.ui.activities.SplashScreenActivity
import www.rechargekit.com.ui.activities.WifiActivity
import www.rechargekit.com.utils.User
import java.time.Duration

/** Start gate, sign-in, sign-up enquiry, social links, unlock, Main's checks, identity, log out, no-internet. */
class AccountJobsTest : AppTest() {
    /**
     * A getter rather than a stored value, so each access returns the application Robolectric set
     * up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A second agent's mobile, distinct from AGENT; unverifiedAgentConfirmsIdentity clears its
     * aadhaar and pan flags on the server.
     */
    private val unverified = "9123456780"

    /**
     * Runs the tasks already due on the paused main looper without moving its clock; delayed posts
     * such as the splash's wait need idleFor, as in routed.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Online sets a connected Wi-Fi NetworkInfo as the active network; offline sets null, which
     * the splash answers with its No Internet alert.
     */
    private fun setOnline(on: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(
            if (on) ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
            else null
        )
    }

    /** Texts of the snackbars shown over [activity]. */
    private fun snacks(activity: Activity): List<String> {
        // Flushes posted work first, so a snackbar shown by the click just made is in the view
        // tree when it is walked.
        idle()
        val out = mutableListOf<String>()
        // Depth-first over every view under the decor view; several snackbars can match, so
        // callers use contains rather than equality.
        fun walk(v: View) {
            if (v.id == com.google.android.material.R.id.snackbar_text) out += (v as TextView).text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** The splash's next screen, after its 1 s delay. */
    private fun routed(splash: Activity): String {
        // Each pass advances the main looper's clock by one second so the splash's delayed post
        // can fire, then reads the started list, until an intent is found.
        var next: Intent? = null
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            next = nextStarted(splash)
            next != null
        }
        // An intent without an explicit component fails here with a null-pointer error rather than
        // returning a wrong class name.
        return next!!.component!!.className
    }


    /** Login as it opens; its notification-permission request is taken off the started list. */
    private fun login(): LoginActivity = start(LoginActivity::class.java).get().also {
        // Consuming the permission intent here means a test's next nextStarted call sees the
        // screen its own click started.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(it)!!.action)
    }

    /** Clicks an alert dialog's button; the dialog posts the click to the main looper. */
    private fun press(dialog: Dialog) {
        // Two branches because framework and AppCompat alert dialogs share no supertype with
        // getButton; any other dialog gets no click, but the looper is still idled.
        when (dialog) {
            is android.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Without this idle the caller's assertions would run before the dialog's button handler.
        idle()
    }


    /**
     * Casts to the framework AlertDialog, so an AppCompat or custom latest dialog fails with
     * ClassCastException; the splash's alerts are of this type.
     */
    private fun latestAlert() = ShadowDialog.getLatestDialog() as android.app.AlertDialog

    /**
     * Puts one character of otp into each of the six boxes in order, e.g. "482913" gives etOtp1
     * "4" and etOtp6 "3"; shorter strings make substring throw, and root resolves ids in whichever
     * activity or dialog holds the boxes.
     */
    private fun typeOtp(root: (Int) -> EditText, otp: String) =
        listOf(R.id.etOtp1, R.id.etOtp2, R.id.etOtp3, R.id.etOtp4, R.id.etOtp5, R.id.etOtp6)
            .forEachIndexed { i, id -> root(id).setText(otp.substring(i, i + 1)) }

    @Test
    fun startGateStopsOfflineAndInDeveloperMode() {
        // Offline start: the splash shows the No Internet alert, and its button re-checks before
        // routing.
        setOnline(false)
        val splash = start(SplashScreenActivity::class.java).get()
        idle()
        val offline = latestAlert()
        assertEquals("No Internet Connection !", shadowOf(offline).title)
        press(offline)
        // A different dialog object that is showing proves the retry built a new alert instead of
        // routing while still offline.
        val again = latestAlert()
        assertTrue(again !== offline && again.isShowing)
        assertNull(nextStarted(splash))
        // Online now, so the same retry button lets the splash route on after its delay.
        setOnline(true)
        press(again)
        assertEquals(LoginActivity::class.java.name, routed(splash))

        // Developer options stay enabled for the rest of this test; the splash then stops with an
        // alert whose button finishes it without starting anything.
        Settings.Global.putInt(app.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1)
        val devSplash = start(SplashScreenActivity::class.java).get()
        idle()
        val dev = latestAlert()
        assertEquals("Developer Mode !", shadowOf(dev).title)
        press(dev)
        assertTrue(devSplash.isFinishing)
        assertNull(nextStarted(devSplash))

        // Retrying after a start offline runs the developer-mode check too.
        setOnline(false)
        // Starts offline with developer options still on, so once online the retry shows the
        // developer-mode alert instead of routing.
        val retried = start(SplashScreenActivity::class.java).get()
        idle()
        setOnline(true)
        press(latestAlert())
        assertEquals("Developer Mode !", shadowOf(latestAlert()).title)
        assertNull(nextStarted(retried))
    }

    @Test
    fun startGateOffersNewerVersion() {
        try {
            // Version 7 with "0" as the third argument gives an update dialog with a visible
            // Cancel, and cancelling lets the splash route on to Login.
            server.setAppVersion("7", "0.0.7", "0")
            val splash = start(SplashScreenActivity::class.java).get()
            // The dialog appears only after the version reply, so the test polls for its ok
            // button.
            waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ok_btn) != null }
            val optional = ShadowDialog.getLatestDialog()
            val cancel = optional.findViewById<View>(R.id.cancel_btn)
            assertEquals(View.VISIBLE, cancel.visibility)
            cancel.performClick()
            assertFalse(optional.isShowing)
            assertEquals(LoginActivity::class.java.name, routed(splash))

            server.setAppVersion("7", "0.0.7", "1")
            val forced = start(SplashScreenActivity::class.java).get()
            // Polls for a dialog other than the dismissed optional one, which stays the latest
            // dialog until a new one is shown.
            waitUntil { ShadowDialog.getLatestDialog().let { it !== optional && it?.findViewById<View>(R.id.ok_btn) != null } }
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(View.GONE, dialog.findViewById<View>(R.id.cancel_btn).visibility)
            // Taken before the click so requestCount can show that the missing storage permission
            // kept any download from being queued.
            val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
            dialog.findViewById<View>(R.id.ok_btn).performClick()
            assertEquals("Provide storage permission !!", ShadowToast.getTextOfLatestToast())
            // Instead of downloading, the click requested the permission, and the toast above
            // asked for it.
            assertEquals(0, downloads.requestCount)
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(forced)!!.action)

            // With storage permission granted, the same ok button queues exactly one download.
            shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            dialog.findViewById<View>(R.id.ok_btn).performClick()
            assertEquals(1, downloads.requestCount)
            // Ids 0 to 10 are scanned for the single request, since the id the shadow assigned is
            // not handed back to the test.
            val id = (0L..10L).first { downloads.getRequest(it) != null }
            assertEquals("https://agent-portal.example/uploads/apk/app-release.apk", shadowOf(downloads.getRequest(id)).uri.toString())
            // The download-complete receiver checks the file's signer before it opens the installer:
            // a file not signed like this app (here none at all) is refused.
            ShadowToast.reset()
            // Carries the queued download's id so the receiver treats it as that download; the
            // toast reset above makes sure the toast read next comes from this broadcast.
            forced.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
            idle()
            assertEquals("Something went wrong !!", ShadowToast.getTextOfLatestToast())
            assertNull(nextStarted(forced))

            // When the version cannot be fetched, Retry asks again and then routes on.
            server.setAppVersion("6", "0.0.6", "0")
            // With the server down the version request fails and the splash shows the Something
            // went wrong alert; bringing it up before Retry lets the second request succeed.
            server.setDown(true)
            val failed = start(SplashScreenActivity::class.java).get()
            waitUntil { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.let { shadowOf(it).title } == "Something went wrong !" }
            server.setDown(false)
            press(latestAlert())
            assertEquals(LoginActivity::class.java.name, routed(failed))
        } finally {
            // Restores version 6 and a running server even when an assertion fails, so later tests
            // do not start with a newer version or a down server.
            server.setDown(false)
            server.setAppVersion("6", "0.0.6", "0")
        }
    }

    @Test
    fun signInWithMobileAndOtpSurvivesRestart() {
        // Notifications allowed: Login asks Firebase for the FCM token and logs it (here the failure, no Play services).
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app) // on a device FirebaseInitProvider does this
        val login = start(LoginActivity::class.java).get()
        login.findViewById<EditText>(R.id.edt_mobile).setText(AGENT)
        login.findViewById<CheckBox>(R.id.cb_terms_conditions).isChecked = true
        login.findViewById<View>(R.id.btn_login).performClick()
        var next: Intent? = null
        waitUntil { next = nextStarted(login); next != null }
        assertEquals(OtpVerificationActivity::class.java.name, next!!.component!!.className)

        val otp = start(OtpVerificationActivity::class.java, next).get()
        // server.lastOtp gives the code the test server issued for AGENT, so the boxes get the
        // right OTP without a message.
        typeOtp({ otp.findViewById(it) }, server.lastOtp(AGENT))
        otp.findViewById<View>(R.id.btn_login).performClick()
        waitUntil { next = nextStarted(otp); next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        // A fresh User over the application shows the session that OTP verification left behind.
        val user = User(app)
        assertTrue(user.isLoggedIn)
        assertEquals("RKR10101", user.USER_ORGANIZATION_NO)
        assertTrue(user.USER_ACCESS_TOKEN.isNotEmpty())

        // A new splash with the saved session routes straight to Main instead of Login.
        assertEquals(MainActivity::class.java.name, routed(start(SplashScreenActivity::class.java).get()))
        // The token is logged from Firebase's asynchronous callback, hence the longer 30 000 ms
        // limit.
        waitUntil(30_000) { ShadowLog.getLogsForTag("Token--->").isNotEmpty() }
    }

    @Test
    fun signInRefusesBadMobileTermsAndOtp() {
        val login = login()
        val mobile = login.findViewById<EditText>(R.id.edt_mobile)
        val terms = login.findViewById<CheckBox>(R.id.cb_terms_conditions)
        val button = login.findViewById<View>(R.id.btn_login)
        // The app refuses this number itself with a snackbar; the cases below check unticked terms
        // and then a number the server does not know.
        mobile.setText("5876543210")
        terms.isChecked = true
        button.performClick()
        assertTrue(snacks(login).contains("Please enter valid Mobile no. !!"))
        mobile.setText(AGENT)
        terms.isChecked = false
        button.performClick()
        assertTrue(snacks(login).contains("Please accept Terms & Conditions. !!"))
        // The form is valid but the server does not know the number: the refusal arrives later, so
        // the test waits for the snackbar and checks that nothing was started.
        mobile.setText("9000000001")
        terms.isChecked = true
        button.performClick()
        waitUntil { snacks(login).contains("Mobile number is not registered") }
        assertNull(nextStarted(login))

        mobile.setText(AGENT)
        button.performClick()
        var next: Intent? = null
        waitUntil { next = nextStarted(login); next != null }
        val otp = start(OtpVerificationActivity::class.java, next).get()
        // All six boxes are filled and then the last one is emptied, to trip the six-digit check.
        typeOtp({ otp.findViewById(it) }, "123456")
        otp.findViewById<EditText>(R.id.etOtp6).setText("")
        otp.findViewById<View>(R.id.btn_login).performClick()
        // The expected text keeps the app's trailing space.
        assertEquals("Please enter six digit OTP !! ", ShadowToast.getTextOfLatestToast())
        // Picks a code that differs from the issued one: 222222 if the server's OTP is 111111,
        // otherwise 111111.
        val wrong = if (server.lastOtp(AGENT) == "111111") "222222" else "111111"
        typeOtp({ otp.findViewById(it) }, wrong)
        otp.findViewById<View>(R.id.btn_login).performClick()
        waitUntil { snacks(otp).contains("Invalid OTP") }
        assertNull(nextStarted(otp))
        // A rejected OTP must not leave a session behind.
        assertFalse(User(app).isLoggedIn)
    }

    @Test
    fun signUpEnquiryAsDistributor() {
        val login = login()
        login.findViewById<View>(R.id.tv_sign_up).performClick()
        val reg = start(RegistrationActivity::class.java, nextStarted(login)).get()
        // Choosing distributor and pressing Next brings up the enquiry form fields used below.
        reg.findViewById<View>(R.id.rb_distributor).performClick()
        reg.findViewById<View>(R.id.btn_next).performClick()
        val email = reg.findViewById<EditText>(R.id.edtEmail)
        reg.findViewById<EditText>(R.id.edtName).setText("Anil Traders")
        // An address without a domain suffix is refused with an error set on the email field.
        email.setText("anil@example")
        reg.findViewById<EditText>(R.id.edtPhone).setText("9000000017")
        reg.findViewById<EditText>(R.id.edtAdd).setText("Pune")
        reg.findViewById<View>(R.id.btn_Done).performClick()
        assertEquals("Enter valid email ID !!", email.error.toString())

        email.setText("anil@example.com")
        reg.findViewById<View>(R.id.btn_Done).performClick()
        // Success shows a dialog with a confirm button; confirming brings back the first card with
        // the name field cleared.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.confirmButton) != null }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Distributor enquiry"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmButton).performClick()
        assertEquals(View.VISIBLE, reg.findViewById<View>(R.id.cv_main).visibility)
        assertEquals("", reg.findViewById<EditText>(R.id.edtName).text.toString())
    }

    @Test
    fun socialLinksOpenTheBrowser() {
        val login = login()
        // Each click is read back at once with nextStarted, so hosts keeps the icons' order.
        val hosts = listOf(R.id.ivFacebook, R.id.ivLinkdin, R.id.ivTwit, R.id.ivYoutube).map {
            login.findViewById<View>(it).performClick()
            val intent = nextStarted(login)!!
            assertEquals(Intent.ACTION_VIEW, intent.action)
            intent.data!!.host
        }
        assertEquals(listOf("www.facebook.com", "www.linkedin.com", "x.com", "www.youtube.com"), hosts)
    }

    @Test
    fun unlockMainWithTpin() {
        signIn()
        start(MainActivity::class.java)
        // Main asks for the TPIN in a dialog when it opens; the newest shown dialog with a verify
        // button is that one.
        val dialog = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.btn_verify) != null }
        // Three filled boxes of a four-digit PIN trip the length check and its toast.
        listOf(R.id.etOtp1, R.id.etOtp2, R.id.etOtp3).forEach { dialog.findViewById<EditText>(it).setText("1") }
        dialog.findViewById<View>(R.id.btn_verify).performClick()
        assertEquals("Please enter four digit OTP !! ", ShadowToast.getTextOfLatestToast())
        enterPin(dialog, "9999")
        // A wrong PIN is refused by the server with a toast, and the dialog stays open for another
        // try.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid TPIN" }
        assertTrue(dialog.isShowing)
        enterPin(dialog, TPIN)
        waitUntil { !dialog.isShowing }
        assertTrue(ShadowToast.showedToast("TPIN verified"))
    }

    @Test
    fun mainOpenStoresEkycAndAsksForNewerVersion() {
        try {
            // Version 7 with "1" makes Main's own update dialog hide Cancel, as on the splash.
            server.setAppVersion("7", "0.0.7", "1")
            val main = openMain()
            // Waits for two separate results of opening Main: the stored eKYC status and the
            // update dialog.
            waitUntil { User(app).USER_EKYC_STATUS == 1 && ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.ok_btn) != null } }
            val update = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.ok_btn) != null }
            assertEquals(View.GONE, update.findViewById<View>(R.id.cancel_btn).visibility)
            update.findViewById<View>(R.id.ok_btn).performClick()
            // Here the ok button opens the store listing instead of queuing a download as the
            // splash does.
            val store = nextScreen(main)!!
            assertEquals("com.android.vending", store.`package`)
            assertEquals("market://details?id=www.rechargekit.com", store.data.toString())
            assertFalse(main.isFinishing) // verified agent: the profile check keeps Main open
        } finally {
            server.setAppVersion("6", "0.0.6", "0")
        }
    }

    @Test
    fun unverifiedAgentConfirmsIdentity() {
        // With both flags false, Main sends this agent to identity confirmation and finishes
        // itself.
        server.setFlag(unverified, "aadhaar", false)
        server.setFlag(unverified, "pan", false)
        signIn(unverified)
        val main = start(MainActivity::class.java).get()
        var next: Intent? = null
        waitUntil { next = nextScreen(main); next != null }
        assertEquals(ConfirmYourIdentityActivity::class.java.name, next!!.component!!.className)
        // The Aadhaar state travels as the string "0", not as a boolean.
        assertEquals("0", next!!.getStringExtra("organizations_adhaar_verify"))
        assertTrue(main.isFinishing)

        val confirm = start(ConfirmYourIdentityActivity::class.java, next).get()
        // The screen masks the Aadhaar number, showing only its last four digits after the
        // XXXX-XXXX- prefix.
        assertEquals("XXXX-XXXX-" + next!!.getStringExtra("aadhaar")!!.takeLast(4), confirm.findViewById<TextView>(R.id.edt_aadhaar).text.toString())
        // PAN verification needs no further input: the pending PAN layout hides and the complete
        // layout shows.
        confirm.findViewById<View>(R.id.btn_verify_pan).performClick()
        waitUntil { confirm.findViewById<View>(R.id.ll_complete_pan).visibility == View.VISIBLE }
        assertEquals(View.GONE, confirm.findViewById<View>(R.id.ll_pan_verificataion).visibility)

        confirm.findViewById<View>(R.id.btn_verify_adhaar).performClick()
        // Aadhaar verification opens a sheet with six OTP boxes; the server keeps this OTP under
        // the aadhaar: prefix.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_submit) != null }
        val sheet = ShadowDialog.getLatestDialog()
        val otp = server.lastOtp("aadhaar:$unverified")
        // A code that differs from the issued one goes first; the sheet must stay open after the
        // Invalid OTP toast.
        typeOtp({ sheet.findViewById(it) }, if (otp == "111111") "222222" else "111111")
        sheet.findViewById<View>(R.id.btn_submit).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid OTP" }
        assertTrue(sheet.isShowing)
        typeOtp({ sheet.findViewById(it) }, otp)
        sheet.findViewById<View>(R.id.btn_submit).performClick()
        // After the right OTP the screen goes back to Main.
        waitUntil { next = nextScreen(confirm); next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun logOutFromMain() {
        val main = openMain()
        // This layout opens an AppCompat confirmation dialog; its positive button ends the session
        // and starts Login.
        main.findViewById<View>(R.id.relativelayout).performClick()
        val confirm = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        press(confirm)
        val user = User(app)
        assertFalse(user.isLoggedIn)
        // The access token is emptied as well as the logged-in flag.
        assertEquals("", user.USER_ACCESS_TOKEN)
        assertEquals(LoginActivity::class.java.name, nextScreen(main)!!.component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun expiredTokenForcesLogOut() {
        // signIn's User is used to overwrite the stored token with one the server does not accept,
        // before Main opens.
        signIn().USER_ACCESS_TOKEN = "expired"
        val main = start(MainActivity::class.java).get()
        var expired: androidx.appcompat.app.AlertDialog? = null
        waitUntil {
            // Among the AppCompat dialogs shown, picks the one whose positive button reads Login,
            // since other dialogs may be open.
            expired = ShadowDialog.getShownDialogs().filterIsInstance<androidx.appcompat.app.AlertDialog>()
                .lastOrNull { it.getButton(DialogInterface.BUTTON_POSITIVE)?.text == "Login" }
            expired != null
        }
        press(expired!!)
        assertFalse(User(app).isLoggedIn)
        assertEquals(LoginActivity::class.java.name, nextScreen(main)!!.component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun noInternetScreenReturnsOnlyOnline() {
        val main = openMain()
        setOnline(false)
        // Changing the shadow's network sends no broadcast by itself, so the test sends the
        // connectivity action to make Main re-check.
        app.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        idle()
        val next = nextScreen(main)!!
        assertEquals(WifiActivity::class.java.name, next.component!!.className)
        val wifi = start(WifiActivity::class.java, next).get()
        // Try again while offline keeps the screen; once online the same button finishes it.
        wifi.findViewById<View>(R.id.tv_try_again).performClick()
        assertFalse(wifi.isFinishing)
        setOnline(true)
        wifi.findViewById<View>(R.id.tv_try_again).performClick()
        assertTrue(wifi.isFinishing)
    }
}
