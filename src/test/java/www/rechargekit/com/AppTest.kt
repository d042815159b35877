package www.rechargekit.com

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.StubServer

/** Runs the app under Robolectric against one stub backend for the whole test JVM. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val server: StubServer by lazy {
            // Retrofit and OkHttp take the VM name to tell Android: then Retrofit posts its answers to the main looper.
            System.setProperty("java.vm.name", "Dalvik")
            StubServer.start(0).also { System.setProperty("rechargekit.base_url", it.baseUrl()) }
        }
    }

    init {
        server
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

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup()

    /** The next activity that [from] started, or null. */
    fun nextStarted(from: Activity): Intent? = shadowOf(from).nextStartedActivity
}
