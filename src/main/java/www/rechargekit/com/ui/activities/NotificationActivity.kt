/*
 * Shows a notification screen that inflates its layout and closes when the toolbar's navigation
 * icon is tapped.
 */
package www.rechargekit.com.ui.activities

import android.os.Bundle
import android.view.View
import www.rechargekit.com.databinding.ActivityNotificationBinding

class NotificationActivity : BaseActivity()
{
    private lateinit var binding: ActivityNotificationBinding

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.topAppBar.setNavigationOnClickListener { onNavigationClick(this, it) }
    }
    companion object {

        /**
         * The companion has no activity instance, so the listener passes this in. Finishing
         * returns to the previous screen.
         */
        @JvmStatic
                private fun onNavigationClick(activity: NotificationActivity, view: View) {
            activity.finish()
        }

    }
}
