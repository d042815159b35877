package evlador;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.google.android.material.textfield.TextInputEditText;

import www.rechargekit.com.ui.activities.FligthDetailActivity;

/**
 * Date-set listener that passes the picked date and the target field to the
 * {@link FligthDetailActivity} handler selected by {@code action}.
 */
public final class FlightDateSetListener2 implements DatePickerDialog.OnDateSetListener {

    public final TextInputEditText fieldView;
    /**
     * Fixed at construction and selects the date handler.
     */
    public final int action;

    public FlightDateSetListener2(TextInputEditText fieldView, int action) {
        this.fieldView = fieldView;
        this.action = action;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        switch (action) {
            case 0:  FligthDetailActivity.onTravellerDateSet(fieldView, view, year, month, day); break;
            // Any action other than 0 takes the generic field handler.
            default: FligthDetailActivity.onFieldDateSet(fieldView, view, year, month, day); break;
        }
    }
}
