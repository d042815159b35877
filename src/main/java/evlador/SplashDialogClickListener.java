package evlador;

import android.app.AlertDialog;
import android.content.DialogInterface;

import www.rechargekit.com.ui.activities.SplashScreenActivity;

/**
 * Dialog button handler. Type 0 calls onRetryGoToNextScreen and any other type calls
 * onRetryConnectionClicked. Both get the activity, the builder, the dialog and the which value n
 * unchanged.
 */
public final class SplashDialogClickListener implements DialogInterface.OnClickListener
{
    public final int type;
    public final AlertDialog.Builder builder;
    public final SplashScreenActivity activity;
    
    public SplashDialogClickListener(final SplashScreenActivity activity, final AlertDialog.Builder builder, final int type) {
        this.type = type;
        this.activity = activity;
        this.builder = builder;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        switch (this.type) {
            default: {
                SplashScreenActivity.onRetryConnectionClicked(this.activity, this.builder, dialogInterface, n);
                return;
            }
            case 0: {
                SplashScreenActivity.onRetryGoToNextScreen(this.activity, this.builder, dialogInterface, n);
                return;
            }
        }
    }
}
