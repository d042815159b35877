/*
 * Dialog click listener bound to the flight list screen; the index set at construction picks which
 * of two static handlers receives the dialog and the pressed button's code.
 */
package evlador;

import android.content.DialogInterface;

import www.rechargekit.com.ui.activities.FlightListActivity;

public final class FlightListDialogListener implements DialogInterface.OnClickListener {
    public final FlightListActivity activity;
    public final int index;

    public FlightListDialogListener(FlightListActivity flightListActivity, int i) {
        this.index = i;
        this.activity = flightListActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int i = this.index;
        FlightListActivity flightListActivity = this.activity;
        // Only 0 reaches the first handler; 1 and every other value reach the second.
        switch (i) {
            case 0:
                FlightListActivity.onFirstDialogClick(flightListActivity, dialogInterface, which);
                return;
            default:
                FlightListActivity.onSecondDialogClick(flightListActivity, dialogInterface, which);
                return;
        }
    }
}
