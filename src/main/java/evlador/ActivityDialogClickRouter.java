/*
 * Click listener for two buttons of the postpaid screen's dialogs, handing the dialog, the screen
 * and the clicked view to one of two static handlers. The constructor used fixes which handler
 * runs; the clicked view never affects the choice.
 */
package evlador;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import www.rechargekit.com.ui.activities.PostpaidRechargePayActivity;

/**
 * The constructor fixes caseId. (activity, dialog) gives 0, the TPIN verify handler; (dialog,
 * activity) gives 1, the receipt done handler. Swapping the argument order swaps the behaviour.
 */
public final class ActivityDialogClickRouter implements View.OnClickListener {
    /**
     * Only 0 or 1 is ever stored, since neither constructor takes it as an argument.
     */
    public final int caseId;
    public final AlertDialog dialog;
    public final PostpaidRechargePayActivity activity;

    public ActivityDialogClickRouter(PostpaidRechargePayActivity postpaidRechargePayActivity, AlertDialog alertDialog) {
        this.caseId = 0;
        this.activity = postpaidRechargePayActivity;
        this.dialog = alertDialog;
    }

    public ActivityDialogClickRouter(AlertDialog alertDialog, PostpaidRechargePayActivity postpaidRechargePayActivity) {
        this.caseId = 1;
        this.dialog = alertDialog;
        this.activity = postpaidRechargePayActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        AlertDialog alertDialog = this.dialog;
        PostpaidRechargePayActivity postpaidRechargePayActivity = this.activity;
        switch (i) {
            case 0:
                PostpaidRechargePayActivity.onVerifyTpinClick(alertDialog, postpaidRechargePayActivity, view);
                return;
            // Reached for caseId 1; with only two constructors, no other value can occur.
            default:
                PostpaidRechargePayActivity.onReceiptDoneClick(alertDialog, postpaidRechargePayActivity, view);
                return;
        }
    }
}
