/*
 * Click listener for the identity confirmation screen. Each instance stores the activity and an
 * index, and a click forwards the activity and the clicked view to one of three static handlers.
 */
package evlador;

import android.view.View;

import www.rechargekit.com.ui.activities.ConfirmYourIdentityActivity;

public final class IdentityClickListener implements View.OnClickListener {
    public final ConfirmYourIdentityActivity activity;
    public final int index;

    public IdentityClickListener(ConfirmYourIdentityActivity confirmYourIdentityActivity, int i) {
        this.index = i;
        this.activity = confirmYourIdentityActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        ConfirmYourIdentityActivity confirmYourIdentityActivity = this.activity;
        // 0 and 1 select the first two handlers; every other index, for example 5, falls to the
        // third.
        switch (i) {
            case 0:
                ConfirmYourIdentityActivity.onFirstViewClick(confirmYourIdentityActivity, view);
                return;
            case 1:
                ConfirmYourIdentityActivity.onSecondViewClick(confirmYourIdentityActivity, view);
                return;
            default:
                ConfirmYourIdentityActivity.onThirdViewClick(confirmYourIdentityActivity, view);
                return;
        }
    }
}
