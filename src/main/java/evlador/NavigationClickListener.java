/*
 * Forwards a click to a static NavigationUI method along with the stored NavController and
 * AppBarConfiguration. Type 0 calls e and any other type calls d.
 */
package evlador;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

public final class NavigationClickListener implements View.OnClickListener
{
    public final int type;
    public final AppBarConfiguration configuration;
    public final NavController navController;
    
    /**
     * Both references are kept for the listener's lifetime and passed unchanged on every click.
     */
    public NavigationClickListener(final NavController navController, final AppBarConfiguration configuration, final int type) {
        this.type = type;
        this.navController = navController;
        this.configuration = configuration;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            // Every nonzero type reaches d, so only type 0 selects e.
            default: {
                NavigationUI.d(this.navController, this.configuration, view);
                return;
            }
            case 0: {
                NavigationUI.e(this.navController, this.configuration, view);
                return;
            }
        }
    }
}
