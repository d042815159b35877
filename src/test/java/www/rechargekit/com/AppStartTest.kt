/*
 * Starts the splash screen, runs the main looper a second at a time until it launches the next
 * screen, and checks that this is the login screen. It then builds that screen from the same
 * intent, draws its window into a bitmap and saves it as target/screens/login.png.
 */
package www.rechargekit.com

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import www.rechargekit.com.ui.activities.LoginActivity
import www.rechargekit.com.ui.activities.SplashScreenActivity
import java.io.File
import java.time.Duration

/**
 * Native graphics mode makes the draw into the bitmap below produce real pixels.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest : AppTest() {
    @Test
    fun startGoesFromSplashToLogin() {
        val splash = start(SplashScreenActivity::class.java).get()
        var next: android.content.Intent? = null
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            next = nextStarted(splash)
            next != null
        }
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)

        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        val root = login.window.decorView
        // createBitmap refuses a width or height of 0, so a view that was never laid out still
        // gets a 1x1 bitmap.
        val shot = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        File("target/screens").mkdirs()
        File("target/screens/login.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
