/*
 * Dispatches a click to a static handler on a fragment or activity, chosen by an integer type,
 * passing the target and the clicked view. The target is held as Object and cast only in the
 * matching case, so a target of the wrong class fails when clicked, not when built.
 */
package evlador;

import android.view.View;

import www.rechargekit.com.ui.activities.AdharPayReportActivity;
import www.rechargekit.com.ui.activities.AepsActivity;
import www.rechargekit.com.ui.activities.SplashScreenActivity;
import www.rechargekit.com.ui.fragments.ChangeTpinFragment;

public final class RoutingClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    
    /**
     * Nothing here ties type to target, and a type with no case yields a listener whose clicks
     * have no effect.
     */
    public RoutingClickListener(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        // Types 2, 3, 9 and 11 each select a fixed handler. Any other value does nothing.
        switch (this.type) {
            case 11: {
                ChangeTpinFragment.onChangeTpinClick((ChangeTpinFragment)this.target, view);
                return;
            }
            case 9: {
                SplashScreenActivity.onUpdateConfirmClicked((SplashScreenActivity)this.target, view);
                return;
            }
            case 3: {
                AepsActivity.onNavigationClick((AepsActivity)this.target, view);
                return;
            }
            case 2: {
                AdharPayReportActivity.onNavigationClick((AdharPayReportActivity)this.target, view);
                return;
            }
        }
    }
}
