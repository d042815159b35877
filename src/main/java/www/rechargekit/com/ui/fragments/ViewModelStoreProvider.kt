/*
 * Returns the host activity's ViewModelStore on each call, so ViewModels obtained through it are
 * scoped to the activity, not the fragment.
 */
package www.rechargekit.com.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(fragment: Fragment) : Function0<ViewModelStore> {
    private val fragment: Fragment

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

    init {
        this.fragment = fragment
    }
}
