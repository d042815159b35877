/*
 * Application subclass, left open, whose onCreate only runs the base setup.
 */
package www.rechargekit.com.utils

import android.app.Application

open class MyAppController : Application() {
    override fun onCreate() {
        super.onCreate()
    }
}
