/*
 * Lazily supplies the host activity's default ViewModel factory. requireActivity runs only when
 * this is invoked, so invoking it before the fragment is attached throws IllegalStateException.
 */
package www.rechargekit.com.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    private val fragment: Fragment

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

    init {
        this.fragment = fragment
    }
}
