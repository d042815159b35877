/*
 * Maps clicks on the prepaid pay screen to static PrepaidRechargePayActivity handlers for share,
 * navigation, recharge and finish, using the case number given at construction. Each call receives
 * the held activity and the clicked view.
 */
package evlador;

import android.view.View;

import www.rechargekit.com.ui.activities.PrepaidRechargePayActivity;

public final class PrepaidRechargePayClickListener implements View.OnClickListener {
    public final int caseId;
    public final PrepaidRechargePayActivity activity;

    public PrepaidRechargePayClickListener(PrepaidRechargePayActivity prepaidRechargePayActivity, int i) {
        this.caseId = i;
        this.activity = prepaidRechargePayActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        PrepaidRechargePayActivity prepaidRechargePayActivity = this.activity;
        // 0 shares, 1 navigates and 2 recharges; 3 and every other id finish the flow.
        switch (i) {
            case 0:
                PrepaidRechargePayActivity.onShareClick(prepaidRechargePayActivity, view);
                return;
            case 1:
                PrepaidRechargePayActivity.onNavigationClick(prepaidRechargePayActivity, view);
                return;
            case 2:
                PrepaidRechargePayActivity.onRechargeClick(prepaidRechargePayActivity, view);
                return;
            default:
                PrepaidRechargePayActivity.onFinishClick(prepaidRechargePayActivity, view);
                return;
        }
    }
}
