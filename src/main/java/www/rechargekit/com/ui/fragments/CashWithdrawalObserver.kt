/*
 * Wraps a plain function as a LiveData Observer, passing each changed value straight to it.
 */
package www.rechargekit.com.ui.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer backed by a function; equal to any observer adapting the same function.
private class CashWithdrawalObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Hashes the wrapped function so the hash agrees with equals, which compares delegates.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()
}
