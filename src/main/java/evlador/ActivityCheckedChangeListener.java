/*
 * Routes radio-group selection changes from three screens through one listener class: the
 * constructor stores the screen and an index, and onCheckedChanged forwards the group and the
 * checked id to the static handler that the index selects.
 */
package evlador;

import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import www.rechargekit.com.ui.activities.FlightTravelActivity;
import www.rechargekit.com.ui.activities.RegistrationActivity;
import www.rechargekit.com.ui.activities.TrevellerActivity;

public final class ActivityCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final AppCompatActivity activity;
    public final int index;

    public ActivityCheckedChangeListener(AppCompatActivity appCompatActivity, int i) {
        this.index = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int i = this.index;
        AppCompatActivity appCompatActivity = this.activity;
        // Index 0 goes to the flight travel screen, 1 to registration, and any other value,
        // negatives included, to the traveller screen. The held activity must be of the matching
        // type, or the cast throws ClassCastException when a button is checked.
        switch (i) {
            case 0:
                FlightTravelActivity.onRadioCheckedChanged((FlightTravelActivity) appCompatActivity, radioGroup, checkedId);
                return;
            case 1:
                RegistrationActivity.onRadioCheckedChanged((RegistrationActivity) appCompatActivity, radioGroup, checkedId);
                return;
            default:
                TrevellerActivity.onRadioCheckedChanged((TrevellerActivity) appCompatActivity, radioGroup, checkedId);
                return;
        }
    }
}
