/*
 * Holds the user on a no-connection screen: tapping the try-again text and pressing back both go
 * through onBackPressed, which finishes only when CommonFunctions reports a connection and
 * otherwise shows a red snackbar.
 */
package www.rechargekit.com.ui.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import www.rechargekit.com.R
import www.rechargekit.com.utils.CommonFunctions

class WifiActivity : AppCompatActivity() {
    private var tv_try_again: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         setContentView(R.layout.activitywifi)
         tv_try_again = findViewById(R.id.tv_try_again);
         tv_try_again?.setOnClickListener {
             onBackPressed()
         }
    }
    private fun Showsnakbarview(msg: String, color: Int) {
        // The snackbar is anchored to tv_try_again, so this relies on onCreate having set that
        // view first.
        val snackbar = Snackbar.make(tv_try_again!!, msg, Snackbar.LENGTH_SHORT)
        val sbView = snackbar.view
        sbView.setBackgroundColor(resources.getColor(color))
        Handler(Looper.getMainLooper()).postDelayed({ snackbar.show() }, 500);
    }
    override fun onBackPressed() {
        if (CommonFunctions.isConnectedToInternet(this)) {
            super.onBackPressed()
        } else {
            Showsnakbarview("Please turn on Internet !!",R.color.red)
        }
    }
}
