/*
 * Sets up a report screen with a top app bar and a parent view whose content Page fills. onCreate
 * inflates the view binding and sets it as content, then initView wires the bar's navigation
 * button.
 */
package www.rechargekit.com.ui.activities

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import evlador.RoutingClickListener

import www.rechargekit.com.databinding.ActivityAdharPayReportBinding
import www.rechargekit.com.utils.Page

class AdharPayReportActivity : AppCompatActivity(){

    private lateinit var binding: ActivityAdharPayReportBinding

    companion object{
        @JvmStatic
        fun onNavigationClick(activity: AdharPayReportActivity, view: View){
            // The view argument is ignored; closing the activity returns to the screen beneath it.
            finishOnClick(activity, view)
        }
        private fun finishOnClick(activity: AdharPayReportActivity, view: View){
            activity.finish()
        }
    }

    /**
     * Must run after binding is assigned in onCreate, since reading a lateinit property earlier
     * throws.
     */
    private fun initView(){
        binding.topAppBar.setNavigationOnClickListener(RoutingClickListener(2,this))
        Page.setPageContent(binding.viewParent, 3)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdharPayReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }
}
