package www.rechargekit.com

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.EditText
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.RdService
import stubs.StubServer
import www.rechargekit.com.ui.activities.MainActivity
import www.rechargekit.com.utils.CommonFunctions
import www.rechargekit.com.utils.CommonNameEnums
import www.rechargekit.com.utils.User

/** Runs the app under Robolectric against one stub backend for the whole test JVM. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        /** The stub's verified agent (stubs/data/agents.json); TPIN 1234. */
        const val AGENT = "9876543210"
        const val TPIN = "1234"

        val server: StubServer by lazy {
            // Retrofit and OkHttp take the VM name to tell Android: then Retrofit posts its answers to the main looper.
            System.setProperty("java.vm.name", "Dalvik")
            StubServer.start(0).also { System.setProperty("rechargekit.base_url", it.baseUrl()) }
        }
    }

    init {
        server
    }

    /**
     * The app keeps its loading dialog in a static field, and Material its snackbar queue: what a former test left
     * showing must neither be dismissed here nor hold back this test's snackbars.
     */
    @Before
    fun forgetStaticUi() {
        CommonFunctions::class.java.getDeclaredField("dialog").run { isAccessible = true; set(null, null) }
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .run { isAccessible = true; set(null, null) }
    }

    /** Lets the main looper run until [done] holds; Retrofit posts its answers there from its own threads. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * The session that OtpVerificationActivity stores after a sign-in, with tokens the stub issued (the sign-in
     * screens themselves are tested in SignInTest).
     */
    fun signIn(mobile: String = AGENT): User = User(RuntimeEnvironment.getApplication()).apply {
        val tokens = server.issueTokens(mobile)
        USER_ACCESS_TOKEN = tokens[0]
        USER_ACCESS_TOKEN_V2 = tokens[1]
        USER_MOB = mobile
        isLoggedIn = true
    }

    /** MainActivity as a signed-in agent opens it, unlocked with [pin] in its TPIN dialog. */
    fun openMain(pin: String = TPIN): MainActivity {
        signIn()
        val main = start(MainActivity::class.java).get()
        val dialog = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.btn_verify) != null }
        enterPin(dialog, pin)
        waitUntil { !dialog.isShowing }
        return main
    }

    /** Types a 4-digit PIN into the app's PIN dialog (layout mpin_dailog) and presses verify. */
    fun enterPin(dialog: android.app.Dialog, pin: String) {
        listOf(R.id.etOtp1, R.id.etOtp2, R.id.etOtp3, R.id.etOtp4).forEachIndexed { i, id ->
            dialog.findViewById<EditText>(id).setText(pin.substring(i, i + 1))
        }
        dialog.findViewById<View>(R.id.btn_verify).performClick()
    }

    /** "Installs" the RD service app of a fingerprint device, as the app looks it up (CommonNameEnums.PackageNames). */
    fun installRd(pkg: CommonNameEnums.PackageNames = CommonNameEnums.PackageNames.MANTRA) {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg.packageName
            applicationInfo = ApplicationInfo().apply { packageName = pkg.packageName }
        })
        val capture = ComponentName(pkg.packageName, pkg.packageName + ".CaptureActivity")
        pm.addActivityIfNotPresent(capture)
        pm.addIntentFilterForActivity(capture, IntentFilter("in.gov.uidai.rdservice.fp.CAPTURE"))
    }

    /** The RD service stand-in (stubs/server/stubs/RdService.java) answers the capture [host] started for result. */
    fun answerCapture(host: Activity, pid: (String) -> String = { RdService.capture(it) }) {
        var started = shadowOf(host).nextStartedActivityForResult
        while (started.intent.action != "in.gov.uidai.rdservice.fp.CAPTURE") // e.g. the location permission request
            started = shadowOf(host).nextStartedActivityForResult
        val data = Intent().putExtra("PID_DATA", pid(started.intent.getStringExtra("PID_OPTIONS")!!))
        shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, data)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup()

    /** The next activity that [from] started, or null. */
    fun nextStarted(from: Activity): Intent? = shadowOf(from).nextStartedActivity

    /** The next screen [from] started, past its permission requests (Home asks for location). */
    fun nextScreen(from: Activity): Intent? {
        var next = nextStarted(from)
        while (next?.action == "android.content.pm.action.REQUEST_PERMISSIONS") next = nextStarted(from)
        return next
    }
}
