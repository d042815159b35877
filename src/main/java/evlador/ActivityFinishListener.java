package evlador;

import android.content.DialogInterface;

import www.rechargekit.com.ui.activities.SplashScreenActivity;
import www.rechargekit.com.ui.fragments.HomeFragment;

/**
 * Dialog button that closes the current screen. Type 1 is the splash's developer-mode "Close"
 * (target SplashScreenActivity), type 2 the home fragment's token-expired "Login" (target
 * HomeFragment). The target must match its type, or onClick throws ClassCastException.
 */
public final class ActivityFinishListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public ActivityFinishListener(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (this.type) {
            case 1:
                SplashScreenActivity.onDialogCloseClicked((SplashScreenActivity) this.target, dialogInterface, which);
                return;
            case 2:
                HomeFragment.onTokenExpireConfirmed((HomeFragment) this.target, dialogInterface, which);
                return;
        }
    }
}
