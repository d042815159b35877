/*
 * Passes a click on a flight form field to one of two static FligthDetailActivity handlers, along
 * with the activity and the field's TextInputEditText. A fixed code chooses the handler.
 */
package evlador;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import www.rechargekit.com.ui.activities.FligthDetailActivity;

/**
 * Click listener for flight form input fields; {@code action} selects the handler in
 * {@link FligthDetailActivity}.
 */
public final class FlightFieldClickListener implements View.OnClickListener {

    public final FligthDetailActivity activity;
    public final TextInputEditText input;
    public final int action;

    public FlightFieldClickListener(FligthDetailActivity activity, TextInputEditText input, int action) {
        this.activity = activity;
        this.input = input;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Only code 0 reaches the date-of-birth handler; every other value, 1 included, reaches
        // the gender handler.
        switch (action) {
            case 0:  FligthDetailActivity.onDobFieldClicked(activity, input, view); break;
            default: FligthDetailActivity.onGenderFieldClicked(activity, input, view); break;
        }
    }
}
