package evlador;

import android.app.AlertDialog;
import android.view.View;

import www.rechargekit.com.ui.activities.SplashScreenActivity;

/**
 * Cancel button of the splash update dialog. The only type in use is 6; the click passes the
 * force-update flag, the activity and the dialog on to SplashScreenActivity.onUpdateCancelClicked.
 */
public final class BeneficiaryClickListener implements View.OnClickListener {
    public final String forceUpdate;
    public final SplashScreenActivity activity;
    public final AlertDialog dialog;
    public final int type;

    public BeneficiaryClickListener(final String forceUpdate, final SplashScreenActivity activity, final AlertDialog dialog, final int type) {
        this.forceUpdate = forceUpdate;
        this.activity = activity;
        this.dialog = dialog;
        this.type = type;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        SplashScreenActivity.onUpdateCancelClicked(this.forceUpdate, this.activity, this.dialog, view);
    }
}
