package evlador;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import www.rechargekit.com.ui.activities.BaseActivity;
import www.rechargekit.com.ui.activities.BbpseportActivity;
import www.rechargekit.com.ui.activities.InsuranceReportActivity;
import www.rechargekit.com.ui.activities.PayoutWalletLedgerActivity;
import www.rechargekit.com.ui.activities.PayoutWalletReportActivity;

public final class ReportDialogClickListener implements View.OnClickListener {

    /**
     * Every action fills the slots the same way. The casts in onClick fail with ClassCastException
     * if a caller fills the slots in another arrangement.
     */
    public final KeyEvent.Callback callback;   // the "from" TextView
    public final Object first;      // the "to" TextView
    public final Object second;     // the report activity
    public final Object last;       // BottomSheetDialog
    public final int action;

    public ReportDialogClickListener(KeyEvent.Callback callback, Object first, Object second, Object last, int action) {
        this.action = action;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.last = last;
    }

    /** Report filter sheet: two text views, the report activity and the sheet. */
    public ReportDialogClickListener(TextView callback, BaseActivity activity, TextView first, BottomSheetDialog last, int action) {
        this.callback = callback;
        this.second = activity;
        this.first = first;
        this.last = last;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Every action uses the same layout: callback and first as text views, second as the
        // report activity and last as the sheet. An unknown action does nothing.
        switch (action) {
            case 2:  BbpseportActivity.applySearch((TextView) callback, (BbpseportActivity) second, (TextView) first, (BottomSheetDialog) last, view); break;
            case 7:  InsuranceReportActivity.applyFilter((TextView) callback, (InsuranceReportActivity) second, (TextView) first, (BottomSheetDialog) last, view); break;
            case 8:  PayoutWalletLedgerActivity.applySearchFilter((TextView) callback, (PayoutWalletLedgerActivity) second, (TextView) first, (BottomSheetDialog) last, view); break;
            case 9:  PayoutWalletReportActivity.applyDateFilter((TextView) callback, (PayoutWalletReportActivity) second, (TextView) first, (BottomSheetDialog) last, view); break;
        }
    }
}
