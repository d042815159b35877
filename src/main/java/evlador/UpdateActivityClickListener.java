/*
 * Sends clicks on the update screen to UpdateActivity's static handlers, with the case number
 * fixed at construction deciding between leaving the screen and checking for an update.
 */
package evlador;

import android.view.View;

import www.rechargekit.com.ui.activities.UpdateActivity;

public final class UpdateActivityClickListener implements View.OnClickListener {
    public final int caseId;
    public final UpdateActivity activity;

    public UpdateActivityClickListener(UpdateActivity updateActivity, int i) {
        this.caseId = i;
        this.activity = updateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        UpdateActivity updateActivity = this.activity;
        // Only 0 navigates away; any other value starts the update check.
        switch (i) {
            case 0:
                UpdateActivity.closeOnNavigation(updateActivity, view);
                return;
            default:
                UpdateActivity.checkForUpdate(updateActivity, view);
                return;
        }
    }
}
