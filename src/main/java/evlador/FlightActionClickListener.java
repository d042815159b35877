/*
 * Routes a click to one of nine static FligthDetailActivity handlers, passing the stored activity
 * and the clicked view. An action code fixed at construction chooses the handler.
 */
package evlador;

import android.view.View;

import www.rechargekit.com.ui.activities.FligthDetailActivity;

/**
 * Click listener for {@link FligthDetailActivity}; {@code action} selects the handler.
 */
public final class FlightActionClickListener implements View.OnClickListener {

    public final FligthDetailActivity activity;
    public final int action;

    public FlightActionClickListener(FligthDetailActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Codes 0 to 7 each map to a named handler. Code 8 and any value outside 0 to 7, such as
        // -1, reach the date-picker handler, so an unknown code is never ignored.
        switch (action) {
            case 0: FligthDetailActivity.onAddAdultClicked(activity, v); break;
            case 1: FligthDetailActivity.onAddChildClicked(activity, v); break;
            case 2: FligthDetailActivity.onAddInfantClicked(activity, v); break;
            case 3: FligthDetailActivity.onAddContactClicked(activity, v); break;
            case 4: FligthDetailActivity.onGstClicked(activity, v); break;
            case 5: FligthDetailActivity.onEditGstClicked(activity, v); break;
            case 6: FligthDetailActivity.onEditContactClicked(activity, v); break;
            case 7: FligthDetailActivity.onProceedClicked(activity, v); break;
            default: FligthDetailActivity.onDatePickerClicked(activity, v); break;
        }
    }
}
