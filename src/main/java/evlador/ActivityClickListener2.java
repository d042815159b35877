package evlador;

import android.view.View;

import www.rechargekit.com.ui.activities.BbpseportActivity;

/**
 * Routes the five click targets of the BBPS report screen through a single listener type.
 */
public final class ActivityClickListener2 implements View.OnClickListener {
    public final int caseIndex;
    public final BbpseportActivity activity;

    public ActivityClickListener2(BbpseportActivity bbpseportActivity, int i) {
        this.caseIndex = i;
        this.activity = bbpseportActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        BbpseportActivity bbpseportActivity = this.activity;
        // 0 is the toolbar back, 1 the filter, 2 the reset, 3 and 4 the from and to date fields.
        // 4 and every unlisted value go to pickToDate.
        switch (i) {
            case 0:
                BbpseportActivity.closeActivity(bbpseportActivity, view);
                return;
            case 1:
                BbpseportActivity.openFilterDialog(bbpseportActivity, view);
                return;
            case 2:
                BbpseportActivity.resetFilters(bbpseportActivity, view);
                return;
            case 3:
                BbpseportActivity.pickFromDate(bbpseportActivity, view);
                return;
            default:
                BbpseportActivity.pickToDate(bbpseportActivity, view);
                return;
        }
    }
}
