/*
 * Routes clicks on the prepaid recharge screen to static PrepaidRechargeActivity handlers for
 * back, next, plan, circle and operator selection, choosing by the case number fixed at
 * construction. The activity and clicked view are forwarded unchanged.
 */
package evlador;

import android.view.View;

import www.rechargekit.com.ui.activities.PrepaidRechargeActivity;

public final class PrepaidRechargeClickListener implements View.OnClickListener {
    public final int caseId;
    public final PrepaidRechargeActivity activity;

    public PrepaidRechargeClickListener(PrepaidRechargeActivity prepaidRechargeActivity, int i) {
        this.caseId = i;
        this.activity = prepaidRechargeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        PrepaidRechargeActivity prepaidRechargeActivity = this.activity;
        // Ids 0 to 3 are matched; 4 and any other value open operator selection, so a mistyped id
        // becomes an operator click without error.
        switch (i) {
            case 0:
                PrepaidRechargeActivity.onBackClick(prepaidRechargeActivity, view);
                return;
            case 1:
                PrepaidRechargeActivity.onNextClick(prepaidRechargeActivity, view);
                return;
            case 2:
                PrepaidRechargeActivity.onPlanClick(prepaidRechargeActivity, view);
                return;
            case 3:
                PrepaidRechargeActivity.onCircleClick(prepaidRechargeActivity, view);
                return;
            default:
                PrepaidRechargeActivity.onOperatorClick(prepaidRechargeActivity, view);
                return;
        }
    }
}
