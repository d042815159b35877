/*
 * Returns the host activity's ViewModelStore, so view models fetched through it are
 * activity-scoped; requireActivity throws if the fragment is detached.
 */
package www.rechargekit.com.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class BalanceEnquiryActivityStore(val fragment: Fragment) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
