package evlador;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import www.rechargekit.com.ui.activities.BbpsOperatorActivity;
import www.rechargekit.com.ui.activities.DmtConfirmationActivity;
import www.rechargekit.com.ui.activities.DthRechargePayActivity;
import www.rechargekit.com.ui.activities.FlightListActivity;
import www.rechargekit.com.ui.activities.LicPremiumPayActivity;
import www.rechargekit.com.ui.activities.OttRechargePayActivity;
import www.rechargekit.com.ui.activities.PostpaidRechargePayActivity;
import www.rechargekit.com.ui.activities.PrepaidRechargePayActivity;

/**
 * Routes clicks on a view to static handlers of several activities, passing the stored dialog
 * rather than an activity instance.
 */
public final class AlertDialogClickRouter implements View.OnClickListener {
    public final int caseIndex;
    public final AlertDialog dialog;

    public AlertDialogClickRouter(AlertDialog alertDialog, int i) {
        this.caseIndex = i;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        AlertDialog alertDialog = this.dialog;
        // Indexes 3 and 4 both go to FlightListActivity. 8 and any unlisted value go to
        // PrepaidRechargePayActivity, so a wrong index runs that screen's handler rather than
        // failing.
        switch (i) {
            case 0:
                BbpsOperatorActivity.onDialogViewClick(alertDialog, view);
                return;
            case 1:
                DmtConfirmationActivity.onDialogViewClick(alertDialog, view);
                return;
            case 2:
                DthRechargePayActivity.onDialogViewClick(alertDialog, view);
                return;
            case 3:
                FlightListActivity.onFirstDialogViewClick(alertDialog, view);
                return;
            case 4:
                FlightListActivity.onSecondDialogViewClick(alertDialog, view);
                return;
            case 5:
                LicPremiumPayActivity.onDialogViewClick(alertDialog, view);
                return;
            case 6:
                OttRechargePayActivity.onDialogViewClick(alertDialog, view);
                return;
            case 7:
                PostpaidRechargePayActivity.onDialogViewClick(alertDialog, view);
                return;
            default:
                PrepaidRechargePayActivity.onDialogViewClick(alertDialog, view);
                return;
        }
    }
}
