/*
 * Shows the AEPS services as two swipeable tabs. onCreate inflates the binding, creates a User for
 * this context, then showView builds a ViewPager adapter holding an AepsFragment page and a
 * TwoFactorAuthFragment page and links the tab layout to it. The toolbar's navigation button gets
 * a RoutingClickListener.
 */
package www.rechargekit.com.ui.activities

import android.os.Bundle
import android.view.View

import evlador.RoutingClickListener

import www.rechargekit.com.adapters.ServicesViewPagerAdapterNew
import www.rechargekit.com.databinding.ActivityAepsBinding
import www.rechargekit.com.ui.fragments.AepsFragment
import www.rechargekit.com.ui.fragments.TwoFactorAuthFragment
import www.rechargekit.com.utils.User

class AepsActivity : BaseActivity() {

    private lateinit var binding: ActivityAepsBinding
    private lateinit var viewPagerAdapter: ServicesViewPagerAdapterNew
    private lateinit var user: User

    companion object{
        @JvmStatic
        fun onNavigationClick(activity: AepsActivity, view: View){
            finishOnClick(activity, view)
        }
        private fun finishOnClick(activity: AepsActivity, view: View){
            activity.finish()
        }
    }

    private fun showView(){
        binding.topAppBar.setNavigationOnClickListener(RoutingClickListener(3,this))
        // Pages are fragments run by this activity's own fragment manager.
        viewPagerAdapter = ServicesViewPagerAdapterNew(supportFragmentManager)
        viewPagerAdapter.add(AepsFragment(),"AEPS")
        viewPagerAdapter.add(TwoFactorAuthFragment(),"Two Factor")
        binding.vpAepsServices.adapter = viewPagerAdapter
        // setupWithViewPager builds the tabs from the adapter's pages, so the adapter must already
        // be set on the pager.
        binding.tabLayout.setupWithViewPager(binding.vpAepsServices)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAepsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        user = User(this)
        showView()
    }
}
