/*
 * Routes a view click to one of several static handlers, chosen by the integer type fixed at
 * construction. Type 0 sends the stored resource id and Bundle to Navigation.b. Types 1 to 5 pass
 * the stored adapter and position to that adapter class's static a method. The target is held as
 * Object and cast only inside onClick, so a target of the wrong class fails at click time rather
 * than at construction.
 */
package evlador;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import www.rechargekit.com.adapters.DepartureFlightListAdapter;
import www.rechargekit.com.adapters.DevicesAdapter;
import www.rechargekit.com.adapters.OttRechargePlanAdapter;
import www.rechargekit.com.adapters.PrepaidPlanAdapter;
import www.rechargekit.com.adapters.RechargeCircleMobileRechargeAdapter;
import www.rechargekit.com.adapters.ReturnFlightListAdapter;

public final class AdapterClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    // Navigation resource id for type 0, adapter position otherwise
    public final int position;
    
    /**
     * Always sets type to 0, so every click takes the navigation branch with this Bundle.
     */
    public AdapterClickListener(final int resId, final Bundle target) {
        this.type = 0;
        this.position = resId;
        this.target = target;
    }
    
    /**
     * The caller must choose a type that matches the adapter's class. For example, type 2 expects
     * a DevicesAdapter and type 4 a PrepaidPlanAdapter.
     */
    public AdapterClickListener(final RecyclerView.Adapter target, final int position, final int type) {
        this.type = type;
        this.target = target;
        this.position = position;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            // Any type outside 0 to 5, such as 6 or -1, lands here, and the target is cast to
            // ReturnFlightListAdapter.
            default: {
                ReturnFlightListAdapter.a((ReturnFlightListAdapter)this.target, this.position, view);
                return;
            }
            case 5: {
                RechargeCircleMobileRechargeAdapter.a((RechargeCircleMobileRechargeAdapter)this.target, this.position, view);
                return;
            }
            case 4: {
                PrepaidPlanAdapter.a((PrepaidPlanAdapter)this.target, this.position, view);
                return;
            }
            case 3: {
                OttRechargePlanAdapter.a((OttRechargePlanAdapter)this.target, this.position, view);
                return;
            }
            case 2: {
                DevicesAdapter.a((DevicesAdapter)this.target, this.position, view);
                return;
            }
            case 1: {
                DepartureFlightListAdapter.a((DepartureFlightListAdapter)this.target, this.position, view);
                return;
            }
            case 0: {
                Navigation.b(this.position, (Bundle)this.target, view);
                return;
            }
        }
    }
}
