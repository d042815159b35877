/*
 * Adapts a Consumer callback to a static FragmentActivity method. Type 0 casts the value to
 * Configuration and calls i, and any other type casts it to Intent and calls k.
 */
package evlador;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class FragmentActivityConsumer implements Consumer
{
    public final int type;
    public final FragmentActivity activity;
    
    public FragmentActivityConsumer(final FragmentActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public final void accept(final Object o) {
        // An accepted value of the wrong class for the type fails at the cast.
        switch (this.type) {
            default: {
                FragmentActivity.k(this.activity, (Intent)o);
                return;
            }
            case 0: {
                FragmentActivity.i(this.activity, (Configuration)o);
                return;
            }
        }
    }
}
