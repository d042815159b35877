/*
 * Maps a click to one of six static handlers on the airport list activity, chosen by the type
 * given at construction. Each handler gets the stored activity and the clicked view.
 */
package evlador;

import android.view.View;

import www.rechargekit.com.ui.activities.AirportListActivity;

public final class AirportListClickListener implements View.OnClickListener {
    /**
     * Final, so a given listener always calls the same handler.
     */
    public final int type;
    public final AirportListActivity activity;
    
    public AirportListClickListener(final AirportListActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            // Types 0 to 4 each have their own handler. Type 5 and any value outside 0 to 4 fall
            // through to o.
            default: {
                AirportListActivity.o(this.activity, view);
                return;
            }
            case 4: {
                AirportListActivity.n(this.activity, view);
                return;
            }
            case 3: {
                AirportListActivity.q(this.activity, view);
                return;
            }
            case 2: {
                AirportListActivity.l(this.activity, view);
                return;
            }
            case 1: {
                AirportListActivity.m(this.activity, view);
                return;
            }
            case 0: {
                AirportListActivity.p(this.activity, view);
                return;
            }
        }
    }
}
