/*
 * Date picker callback whose handlers get the picked year, month and day together with a calendar
 * and a view held since construction, so the same pair reaches the handler each time the dialog
 * reports a date.
 */
package evlador;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

import www.rechargekit.com.ui.activities.BbpseportActivity;
import www.rechargekit.com.ui.activities.InsuranceReportActivity;
import www.rechargekit.com.ui.activities.PayoutWalletLedgerActivity;
import www.rechargekit.com.ui.activities.PayoutWalletReportActivity;

/**
 * One date-set listener shared by four report screens. The index picks that screen's static
 * handler, which receives the held calendar and view.
 */
public final class DateSetDispatcher implements DatePickerDialog.OnDateSetListener {
    /**
     * The same object is passed on every call, so a change one call makes to it is visible on the
     * next date set.
     */
    public final Calendar calendar;
    public final int index;
    /**
     * Passed to the handler unchanged; no view subtype is required here.
     */
    public final View view;

    /**
     * 1 is BbpseportActivity, 4 InsuranceReportActivity, 5 PayoutWalletLedgerActivity and 6
     * PayoutWalletReportActivity. Any other value does nothing.
     */
    public DateSetDispatcher(Calendar calendar, View view, int i) {
        this.index = i;
        this.calendar = calendar;
        this.view = view;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The month arrives zero-based, as DatePicker reports it, so March comes in as 2, and each
        // handler receives it without adjustment.
        switch (this.index) {
            case 1:
                BbpseportActivity.updateDateField(this.calendar, this.view, datePicker, year, month, dayOfMonth);
                return;
            case 4:
                InsuranceReportActivity.setDateOnView(this.calendar, this.view, datePicker, year, month, dayOfMonth);
                return;
            case 5:
                PayoutWalletLedgerActivity.onDateSet(this.calendar, this.view, datePicker, year, month, dayOfMonth);
                return;
            case 6:
                PayoutWalletReportActivity.onDateSet(this.calendar, this.view, datePicker, year, month, dayOfMonth);
                return;
        }
    }
}
