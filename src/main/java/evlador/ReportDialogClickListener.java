package evlador;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.json.JSONArray;

import www.rechargekit.com.ui.activities.AepsReportActivity;
import www.rechargekit.com.ui.activities.BaseActivity;
import www.rechargekit.com.ui.activities.BbpsOperatorActivity;
import www.rechargekit.com.ui.activities.BbpseportActivity;
import www.rechargekit.com.ui.activities.CMSReportActivity;
import www.rechargekit.com.ui.activities.DmtTrasactionListActivity;
import www.rechargekit.com.ui.activities.FligthDetailActivity;
import www.rechargekit.com.ui.activities.InsuranceReportActivity;
import www.rechargekit.com.ui.activities.PayoutWalletLedgerActivity;
import www.rechargekit.com.ui.activities.PayoutWalletReportActivity;
import www.rechargekit.com.ui.activities.PendingFundRequestReportActivity;
import www.rechargekit.com.ui.activities.RechargeReportActivity;
import www.rechargekit.com.ui.activities.RechargeWalletLedgerActivity;
import www.rechargekit.com.ui.activities.WalletToWalletReportActivity;

public final class ReportDialogClickListener implements View.OnClickListener {

    /**
     * What each slot holds depends on action. The casts in onClick fail with ClassCastException if
     * a caller fills the slots in another arrangement.
     */
    public final KeyEvent.Callback callback;   // TextView, EditText or activity, depending on action
    public final Object first;      // TextView, String, Dialog or activity
    public final Object second;     // activity, AlertDialog, JSONArray or EditText
    public final Object last;       // BottomSheetDialog or JSONArray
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

    /** Action 1, handled by {@link BbpsOperatorActivity}. */
    public ReportDialogClickListener(AlertDialog second, BottomSheetDialog last, String first, BbpsOperatorActivity callback) {
        this.action = 1;
        this.callback = callback;
        this.first = first;
        this.last = last;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        // Every action except 1, 5 and 6 uses the same layout. That layout is callback and first
        // as text views, second as the report activity and last as the sheet.
        switch (action) {
            case 0:  AepsReportActivity.applyDateFilterAndReload((TextView) callback, (AepsReportActivity) second, (TextView) first, (BottomSheetDialog) last, view); break;
            // Here callback holds the activity and first holds a String. The alert dialog sits in
            // second.
            case 1:  BbpsOperatorActivity.onTpinVerifyClicked((BbpsOperatorActivity) callback, (String) first, (BottomSheetDialog) last, (AlertDialog) second, view); break;
            case 2:  BbpseportActivity.applySearch((TextView) callback, (BbpseportActivity) second, (TextView) first, (BottomSheetDialog) last, view); break;
            case 3:  CMSReportActivity.applyFilter((TextView) callback, (CMSReportActivity) second, (TextView) first, (BottomSheetDialog) last, view); break;
            case 4:  DmtTrasactionListActivity.applySearchFilter((TextView) callback, (DmtTrasactionListActivity) second, (TextView) first, (BottomSheetDialog) last, view); break;
            // Both JSON arrays come from second and last, with the dialog in first. Swapping the
            // arrays would pass without a cast error.
            case 5:  FligthDetailActivity.onConfirmBookingClicked((FligthDetailActivity) callback, (Dialog) first, (JSONArray) second, (JSONArray) last, view); break;
            // The activity sits in first here, unlike the other cases. The two edit texts come
            // from callback and second.
            case 6:  FligthDetailActivity.onSaveContactClicked((EditText) callback, (FligthDetailActivity) first, (EditText) second, (BottomSheetDialog) last, view); break;
            case 7:  InsuranceReportActivity.applyFilter((TextView) callback, (InsuranceReportActivity) second, (TextView) first, (BottomSheetDialog) last, view); break;
            case 8:  PayoutWalletLedgerActivity.applySearchFilter((TextView) callback, (PayoutWalletLedgerActivity) second, (TextView) first, (BottomSheetDialog) last, view); break;
            case 9:  PayoutWalletReportActivity.applyDateFilter((TextView) callback, (PayoutWalletReportActivity) second, (TextView) first, (BottomSheetDialog) last, view); break;
            case 10: PendingFundRequestReportActivity.applySearch((TextView) callback, (PendingFundRequestReportActivity) second, (TextView) first, (BottomSheetDialog) last, view); break;
            case 11: RechargeReportActivity.applySearchFilter((TextView) callback, (RechargeReportActivity) second, (TextView) first, (BottomSheetDialog) last, view); break;
            case 12: RechargeWalletLedgerActivity.applySearchFilter((TextView) callback, (RechargeWalletLedgerActivity) second, (TextView) first, (BottomSheetDialog) last, view); break;
            // Default takes 14 and any other value. An unknown action is treated as the
            // wallet-to-wallet date filter and cast to that layout.
            default: WalletToWalletReportActivity.applyDateFilter((TextView) callback, (WalletToWalletReportActivity) second, (TextView) first, (BottomSheetDialog) last, view); break;
        }
    }
}
