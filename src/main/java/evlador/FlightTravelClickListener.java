/*
 * Click listener that lets eight separate click actions on the flight travel screen share one
 * class. The constructor stores the activity and an index, and onClick forwards the activity and
 * the clicked view to the static handler at that position.
 */
package evlador;

import android.view.View;

import www.rechargekit.com.ui.activities.FlightTravelActivity;

public final class FlightTravelClickListener implements View.OnClickListener {
    public final FlightTravelActivity activity;
    /**
     * Values 0 to 6 select the first seven handlers. 7, and any value outside 0 to 6 including
     * negatives, runs the eighth.
     */
    public final int index;

    public FlightTravelClickListener(FlightTravelActivity flightTravelActivity, int i) {
        this.index = i;
        this.activity = flightTravelActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        FlightTravelActivity flightTravelActivity = this.activity;
        // The index is the only link from a listener to its handler, so changing a case number
        // reroutes every listener built with that number.
        switch (i) {
            case 0:
                FlightTravelActivity.onFirstViewClick(flightTravelActivity, view);
                return;
            case 1:
                FlightTravelActivity.onSecondViewClick(flightTravelActivity, view);
                return;
            case 2:
                FlightTravelActivity.onThirdViewClick(flightTravelActivity, view);
                return;
            case 3:
                FlightTravelActivity.onFourthViewClick(flightTravelActivity, view);
                return;
            case 4:
                FlightTravelActivity.onFifthViewClick(flightTravelActivity, view);
                return;
            case 5:
                FlightTravelActivity.onSixthViewClick(flightTravelActivity, view);
                return;
            case 6:
                FlightTravelActivity.onSeventhViewClick(flightTravelActivity, view);
                return;
            default:
                FlightTravelActivity.onEighthViewClick(flightTravelActivity, view);
                return;
        }
    }
}
