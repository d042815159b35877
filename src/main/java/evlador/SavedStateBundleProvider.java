/*
 * Supplies a Bundle to a SavedStateRegistry by delegating to a static method. Type 0 casts the
 * owner to FragmentActivity and calls j. Any other type casts it to FragmentManager and calls b.
 */
package evlador;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateBundleProvider implements SavedStateRegistry.SavedStateProvider
{
    public final int type;
    public final Object owner;
    
    public SavedStateBundleProvider(final int type, final Object owner) {
        this.type = type;
        this.owner = owner;
    }
    
    @Override
    public final Bundle saveState() {
        switch (this.type) {
            default: {
                return FragmentManager.b((FragmentManager)this.owner);
            }
            case 0: {
                return FragmentActivity.j((FragmentActivity)this.owner);
            }
        }
    }
}
