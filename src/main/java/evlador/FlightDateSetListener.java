/*
 * Date picker callback for the flight travel screen. It forwards the picked date to one of two
 * static handlers, so two date fields can share this class and still keep separate handlers.
 */
package evlador;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import www.rechargekit.com.ui.activities.FlightTravelActivity;

public final class FlightDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final FlightTravelActivity activity;
    public final int index;

    public FlightDateSetListener(FlightTravelActivity flightTravelActivity, int i) {
        this.index = i;
        this.activity = flightTravelActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int i = this.index;
        FlightTravelActivity flightTravelActivity = this.activity;
        // 0 selects the first handler and any other index the second; the month is zero-based, as
        // the picker reports it.
        switch (i) {
            case 0:
                FlightTravelActivity.onFirstDateSelected(flightTravelActivity, datePicker, year, month, dayOfMonth);
                return;
            default:
                FlightTravelActivity.onSecondDateSelected(flightTravelActivity, datePicker, year, month, dayOfMonth);
                return;
        }
    }
}
