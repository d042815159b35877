/*
 * Dispatches clicks on the profile screen to ProfileActivity handlers that close the screen or
 * toggle the personal, account or service details, selected by the case number fixed at
 * construction.
 */
package evlador;

import android.view.View;

import www.rechargekit.com.ui.activities.ProfileActivity;

public final class ProfileClickListener implements View.OnClickListener {
    public final int caseId;
    public final ProfileActivity activity;

    public ProfileClickListener(ProfileActivity profileActivity, int i) {
        this.caseId = i;
        this.activity = profileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        ProfileActivity profileActivity = this.activity;
        // Values other than 0, 1 and 2 all toggle the service details.
        switch (i) {
            case 0:
                ProfileActivity.closeOnClick(profileActivity, view);
                return;
            case 1:
                ProfileActivity.togglePersonalDetails(profileActivity, view);
                return;
            case 2:
                ProfileActivity.toggleAccountDetails(profileActivity, view);
                return;
            default:
                ProfileActivity.toggleServiceDetails(profileActivity, view);
                return;
        }
    }
}
