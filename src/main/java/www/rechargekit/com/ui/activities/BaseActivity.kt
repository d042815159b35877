/*
 * Gives activities that extend it the app's base theme, applied right after the platform onCreate
 * runs.
 */
package www.rechargekit.com.ui.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import www.rechargekit.com.R

open class BaseActivity : AppCompatActivity(){
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.Base_Theme_RechargeKit)
    }
}
