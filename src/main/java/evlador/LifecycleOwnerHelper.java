/*
 * Returns the Lifecycle of a LifecycleRegistryOwner by calling its getLifecycle directly, adding
 * no logic.
 */
package evlador;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public abstract class LifecycleOwnerHelper {
    public static Lifecycle getLifecycle(LifecycleRegistryOwner lifecycleRegistryOwner) {
        return lifecycleRegistryOwner.getLifecycle();
    }
}
