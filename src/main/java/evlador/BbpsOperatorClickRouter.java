/*
 * Lets one listener class serve several views on the BBPS operator screen. Each instance holds the
 * activity and a fixed index, and a click calls the matching static BbpsOperatorActivity handler
 * with the activity and the view.
 */
package evlador;

import android.view.View;

import www.rechargekit.com.ui.activities.BbpsOperatorActivity;

public final class BbpsOperatorClickRouter implements View.OnClickListener {
    public final int caseIndex;
    public final BbpsOperatorActivity activity;

    public BbpsOperatorClickRouter(BbpsOperatorActivity bbpsOperatorActivity, int i) {
        this.caseIndex = i;
        this.activity = bbpsOperatorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        BbpsOperatorActivity bbpsOperatorActivity = this.activity;
        // Indexes 0 to 2 pick the first three handlers in order, while 3 and any other value,
        // negatives included, reach onFourthViewClick.
        switch (i) {
            case 0:
                BbpsOperatorActivity.onFirstViewClick(bbpsOperatorActivity, view);
                return;
            case 1:
                BbpsOperatorActivity.onSecondViewClick(bbpsOperatorActivity, view);
                return;
            case 2:
                BbpsOperatorActivity.onThirdViewClick(bbpsOperatorActivity, view);
                return;
            default:
                BbpsOperatorActivity.onFourthViewClick(bbpsOperatorActivity, view);
                return;
        }
    }
}
