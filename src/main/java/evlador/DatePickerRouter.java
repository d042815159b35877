/*
 * Adapts DatePickerDialog's date callback to a static screen handler, carrying the activity as a
 * BaseActivity plus a fixed index. Only index 1 forwards the picker and the chosen date to
 * LicPremiumPayActivity.onDateSet, and any other index returns without effect.
 */
package evlador;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import www.rechargekit.com.ui.activities.BaseActivity;
import www.rechargekit.com.ui.activities.LicPremiumPayActivity;

public final class DatePickerRouter implements DatePickerDialog.OnDateSetListener {
    public final int caseIndex;
    public final BaseActivity activity;

    public DatePickerRouter(BaseActivity baseActivity, int i) {
        this.caseIndex = i;
        this.activity = baseActivity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int index = this.caseIndex;
        BaseActivity baseActivity = this.activity;
        // 1 needs a LicPremiumPayActivity. A mismatch throws ClassCastException.
        switch (index) {
            case 1:
                LicPremiumPayActivity.onDateSet((LicPremiumPayActivity) baseActivity, datePicker, year, month, dayOfMonth);
                return;
        }
    }
}
