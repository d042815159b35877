package evlador;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.installations.FirebaseInstallations;

import www.rechargekit.com.ui.activities.LoginActivity;
import www.rechargekit.com.ui.activities.SplashScreenActivity;
import www.rechargekit.com.ui.activities.WifiActivity;
import www.rechargekit.com.ui.fragments.HomeFragment;

/**
 * Runs one of eleven handlers chosen by caseId. The target is cast to the type each case expects,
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
            case 0:
                Carousel.f((Carousel) obj);
                return;
            case 1:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) obj);
                return;
            case 2:
                WorkInitializer.b((WorkInitializer) obj);
                return;
            case 3:
                CarouselLayoutManager.j((CarouselLayoutManager) obj);
                return;
            case 4:
                MaterialCheckBox.a((MaterialCheckBox) obj);
                return;
            case 5:
                ((MaterialBackOrchestrator) obj).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 6:
                FirebaseInstallations.d((FirebaseInstallations) obj);
                return;
            case 7:
                LoginActivity.scrollToNextPage((LoginActivity) obj);
                return;
            case 8:
                SplashScreenActivity.checkNetworkAndDeveloperMode((SplashScreenActivity) obj);
                return;
            // Here the target is the Snackbar itself, not the activity.
            case 9:
                WifiActivity.showSnackbar((Snackbar) obj);
                return;
            // Any caseId outside 0 to 9 advances the home fragment's offer page.
            default:
                HomeFragment.advanceOfferPage((HomeFragment) obj);
                return;
        }
    }
}
