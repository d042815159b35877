package evlador;

import www.rechargekit.com.ui.activities.SplashScreenActivity;
import www.rechargekit.com.ui.fragments.HomeFragment;

/**
 * Runs one of two handlers chosen by caseId. The target is cast to the type each case expects,
 * so a mismatched pair throws ClassCastException when run, not when constructed.
 */
public final class DispatchRunnable implements Runnable {
    public final int caseId;
    public final Object target;

    public DispatchRunnable(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.caseId;
        Object obj = this.target;
        switch (i) {
            case 8:
                SplashScreenActivity.checkNetworkAndDeveloperMode((SplashScreenActivity) obj);
                return;
            // Any other caseId (the home fragment uses 10) advances the home fragment's offer page.
            default:
                HomeFragment.showNextOffer((HomeFragment) obj);
                return;
        }
    }
}
