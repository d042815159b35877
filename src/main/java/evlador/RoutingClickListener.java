package evlador;

import android.content.Context;
import android.view.View;

import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.google.android.material.datepicker.MaterialDatePicker;

import www.rechargekit.com.ui.activities.AdharPayReportActivity;
import www.rechargekit.com.ui.activities.AepsActivity;
import www.rechargekit.com.ui.activities.BBPSActivity;
import www.rechargekit.com.ui.activities.CMSActivity;
import www.rechargekit.com.ui.activities.FlightListActivity;
import www.rechargekit.com.ui.activities.NotificationActivity;
import www.rechargekit.com.ui.activities.PrepaidRechargePlanActivity;
import www.rechargekit.com.ui.activities.SplashScreenActivity;
import www.rechargekit.com.ui.activities.WifiActivity;
import www.rechargekit.com.ui.fragments.ChangeTpinFragment;
import www.rechargekit.com.utils.CommonFunctions;

/**
 * Click listener that forwards to one handler chosen by type. The target must be an instance of
 * the class that its case casts to, or onClick throws ClassCastException.
 */
public final class RoutingClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    
    public RoutingClickListener(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        // Types 0 to 11 each select a fixed handler. Any other value, negatives included, reaches
        // the default and needs target to be a Context.
        switch (this.type) {
            default: {
                CommonFunctions.Companion.e((Context)this.target, view);
                return;
            }
            case 11: {
                ChangeTpinFragment.I((ChangeTpinFragment)this.target, view);
                return;
            }
            case 10: {
                WifiActivity.m((WifiActivity)this.target, view);
                return;
            }
            case 9: {
                SplashScreenActivity.n((SplashScreenActivity)this.target, view);
                return;
            }
            case 8: {
                PrepaidRechargePlanActivity.l((PrepaidRechargePlanActivity)this.target, view);
                return;
            }
            case 7: {
                NotificationActivity.l((NotificationActivity)this.target, view);
                return;
            }
            case 6: {
                FlightListActivity.p((FlightListActivity)this.target, view);
                return;
            }
            case 5: {
                CMSActivity.m((CMSActivity)this.target, view);
                return;
            }
            case 4: {
                BBPSActivity.l((BBPSActivity)this.target, view);
                return;
            }
            case 3: {
                AepsActivity.l((AepsActivity)this.target, view);
                return;
            }
            case 2: {
                AdharPayReportActivity.l((AdharPayReportActivity)this.target, view);
                return;
            }
            case 1: {
                // Type 1 routes to a library date picker, so target must be a MaterialDatePicker
                // rather than one of the app's screens.
                MaterialDatePicker.N((MaterialDatePicker)this.target, view);
                return;
            }
            case 0: {
                // Here target is a NavDirections rather than a screen, and it is passed on with
                // the clicked view.
                Navigation.a((NavDirections)this.target, view);
                return;
            }
        }
    }
}
