/*
 * Gives each clickable view on the DMT sender registration screen its own instance of one listener
 * class, holding the activity and a fixed index. Each click is forwarded with the activity and the
 * view to a static DmtSenderRegistrationActivity handler.
 */
package evlador;

import android.view.View;

import www.rechargekit.com.ui.activities.DmtSenderRegistrationActivity;

public final class DmtSenderRegistrationClickRouter implements View.OnClickListener {
    public final int caseIndex;
    public final DmtSenderRegistrationActivity activity;

    public DmtSenderRegistrationClickRouter(DmtSenderRegistrationActivity dmtSenderRegistrationActivity, int i) {
        this.caseIndex = i;
        this.activity = dmtSenderRegistrationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        DmtSenderRegistrationActivity dmtSenderRegistrationActivity = this.activity;
        // Indexes 0 and 1 pick the first two handlers, while 2 and any other value reach
        // onThirdViewClick.
        switch (i) {
            case 0:
                DmtSenderRegistrationActivity.onFirstViewClick(dmtSenderRegistrationActivity, view);
                return;
            case 1:
                DmtSenderRegistrationActivity.onSecondViewClick(dmtSenderRegistrationActivity, view);
                return;
            default:
                DmtSenderRegistrationActivity.onThirdViewClick(dmtSenderRegistrationActivity, view);
                return;
        }
    }
}
