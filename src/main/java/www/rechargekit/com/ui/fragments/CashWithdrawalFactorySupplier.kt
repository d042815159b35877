/*
 * Returns the host activity's default view model factory when invoked, for building
 * activity-scoped view models; needs an attached fragment.
 */
package www.rechargekit.com.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class CashWithdrawalFactorySupplier(val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory;
    }

}
