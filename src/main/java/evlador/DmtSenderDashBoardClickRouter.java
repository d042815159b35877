/*
 * Routes a click on the DMT sender dashboard to a static DmtSenderDashBoardActivity handler,
 * passing the stored activity and the clicked view. The index fixed at construction chooses the
 * handler: 0 reaches onFirstViewClick, and every other value, negatives included, reaches
 * onSecondViewClick.
 */
package evlador;

import android.view.View;

import www.rechargekit.com.ui.activities.DmtSenderDashBoardActivity;

public final class DmtSenderDashBoardClickRouter implements View.OnClickListener {
    public final int caseIndex;
    public final DmtSenderDashBoardActivity activity;

    public DmtSenderDashBoardClickRouter(DmtSenderDashBoardActivity dmtSenderDashBoardActivity, int i) {
        this.caseIndex = i;
        this.activity = dmtSenderDashBoardActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        DmtSenderDashBoardActivity dmtSenderDashBoardActivity = this.activity;
        switch (i) {
            case 0:
                DmtSenderDashBoardActivity.onFirstViewClick(dmtSenderDashBoardActivity, view);
                return;
            default:
                DmtSenderDashBoardActivity.onSecondViewClick(dmtSenderDashBoardActivity, view);
                return;
        }
    }
}
