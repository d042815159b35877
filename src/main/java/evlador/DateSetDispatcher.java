package evlador;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

import www.rechargekit.com.ui.activities.AepsReportActivity;
import www.rechargekit.com.ui.activities.BbpseportActivity;
import www.rechargekit.com.ui.activities.CMSReportActivity;
import www.rechargekit.com.ui.activities.DmtTrasactionListActivity;
import www.rechargekit.com.ui.activities.InsuranceReportActivity;
import www.rechargekit.com.ui.activities.PayoutWalletLedgerActivity;
import www.rechargekit.com.ui.activities.PayoutWalletReportActivity;
import www.rechargekit.com.ui.activities.PendingFundRequestReportActivity;
import www.rechargekit.com.ui.activities.RechargeReportActivity;
import www.rechargekit.com.ui.activities.RechargeWalletLedgerActivity;
import www.rechargekit.com.ui.activities.WalletToWalletReportActivity;

/**
 * One date-set listener shared by eleven report screens. The index picks that screen's static
 * handler, which receives the held calendar and view.
 */
public final class DateSetDispatcher implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final int index;
    public final View view;

    /**
     * Indices 0 to 9 map to the listed screens in order. Index 10 and any other value reach
     * WalletToWalletReportActivity.
     */
    public DateSetDispatcher(Calendar calendar, View view, int i) {
        this.index = i;
        this.calendar = calendar;
        this.view = view;
    }

    /**
     * month is zero-based as DatePickerDialog delivers it, so 2 means March. It is passed on
     * unchanged.
     */
    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Inserting a screen in the middle shifts every later index, so existing callers would
        // reach a different activity.
        switch (this.index) {
            case 0:
                AepsReportActivity.onDateSelected(this.calendar, this.view, datePicker, year, month, dayOfMonth);
                return;
            case 1:
                BbpseportActivity.onDateSelected(this.calendar, this.view, datePicker, year, month, dayOfMonth);
                return;
            case 2:
                CMSReportActivity.onDateSelected(this.calendar, this.view, datePicker, year, month, dayOfMonth);
                return;
            case 3:
                DmtTrasactionListActivity.onDateSelected(this.calendar, this.view, datePicker, year, month, dayOfMonth);
                return;
            case 4:
                InsuranceReportActivity.onDateSelected(this.calendar, this.view, datePicker, year, month, dayOfMonth);
                return;
            case 5:
                PayoutWalletLedgerActivity.onDateSelected(this.calendar, this.view, datePicker, year, month, dayOfMonth);
                return;
            case 6:
                PayoutWalletReportActivity.onDateSelected(this.calendar, this.view, datePicker, year, month, dayOfMonth);
                return;
            case 7:
                PendingFundRequestReportActivity.onDateSelected(this.calendar, this.view, datePicker, year, month, dayOfMonth);
                return;
            case 8:
                RechargeReportActivity.onDateSelected(this.calendar, this.view, datePicker, year, month, dayOfMonth);
                return;
            case 9:
                RechargeWalletLedgerActivity.onDateSelected(this.calendar, this.view, datePicker, year, month, dayOfMonth);
                return;
            default:
                WalletToWalletReportActivity.onDateSelected(this.calendar, this.view, datePicker, year, month, dayOfMonth);
                return;
        }
    }
}
