/*
 * Acts as a View click listener that holds an AlertDialog and a fixed index. On each click it
 * passes the dialog and the clicked view to a static handler on one of four payment activities.
 * Because the index is final, an instance keeps routing to the same activity's handler for its
 * whole life.
 */
package evlador;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import www.rechargekit.com.ui.activities.DthRechargePayActivity;
import www.rechargekit.com.ui.activities.LicPremiumPayActivity;
import www.rechargekit.com.ui.activities.PostpaidRechargePayActivity;
import www.rechargekit.com.ui.activities.PrepaidRechargePayActivity;

public final class AlertDialogClickRouter implements View.OnClickListener {
    public final int caseIndex;
    public final AlertDialog dialog;

    /**
     * The dialog is stored as given with no null check, so whatever is passed here reaches the
     * chosen handler unchanged.
     */
    public AlertDialogClickRouter(AlertDialog alertDialog, int i) {
        this.caseIndex = i;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        AlertDialog alertDialog = this.dialog;
        // Each case closes one screen's TPIN dialog. 8 and any unlisted value go to
        // PrepaidRechargePayActivity, so a wrong index runs that screen's handler rather than
        // failing.
        switch (i) {
            case 2:
                DthRechargePayActivity.dismissTpinDialog(alertDialog, view);
                return;
            case 5:
                LicPremiumPayActivity.onDismissDialogClick(alertDialog, view);
                return;
            case 7:
                PostpaidRechargePayActivity.onCancelTpinClick(alertDialog, view);
                return;
            default:
                PrepaidRechargePayActivity.onTpinCancelClick(alertDialog, view);
                return;
        }
    }
}
