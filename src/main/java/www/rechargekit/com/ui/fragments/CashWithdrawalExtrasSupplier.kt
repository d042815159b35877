/*
 * Yields creation extras from the given function, falling back to the host activity's defaults
 * when the function is null or returns null.
 */
package www.rechargekit.com.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CashWithdrawalExtrasSupplier(
    val function: (() -> CreationExtras?)?,
    val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        return function?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }


}
