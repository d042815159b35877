/*
 * Connects a click inside an AlertDialog on the prepaid pay screen to one of two static
 * PrepaidRechargePayActivity handlers, passing the dialog, the activity and the clicked view.
 */
package evlador;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import www.rechargekit.com.ui.activities.PrepaidRechargePayActivity;

public final class PayDialogClickListener implements View.OnClickListener {
    public final int caseId;
    public final AlertDialog dialog;
    public final PrepaidRechargePayActivity activity;

    /**
     * Argument order selects the action: dialog first gives case 1, the receipt close handler.
     */
    public PayDialogClickListener(AlertDialog alertDialog, PrepaidRechargePayActivity prepaidRechargePayActivity) {
        this.caseId = 1;
        this.dialog = alertDialog;
        this.activity = prepaidRechargePayActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        AlertDialog alertDialog = this.dialog;
        PrepaidRechargePayActivity prepaidRechargePayActivity = this.activity;
        // Case 0 submits the TPIN; any other id closes the receipt.
        switch (i) {
            case 0:
                PrepaidRechargePayActivity.onTpinSubmitClick(alertDialog, prepaidRechargePayActivity, view);
                return;
            default:
                PrepaidRechargePayActivity.onReceiptCloseClick(alertDialog, prepaidRechargePayActivity, view);
                return;
        }
    }

    /**
     * Activity first gives case 0, so new PayDialogClickListener(activity, dialog) wires a TPIN
     * submit button.
     */
    public PayDialogClickListener(PrepaidRechargePayActivity prepaidRechargePayActivity, AlertDialog alertDialog) {
        this.caseId = 0;
        this.activity = prepaidRechargePayActivity;
        this.dialog = alertDialog;
    }
}
