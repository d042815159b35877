/*
 * Click listener for the mini-statement receipt screen. It forwards the activity and the clicked
 * view to one of two static handlers, picked by the index given at construction.
 */
package evlador;

import android.view.View;

import www.rechargekit.com.ui.activities.AepsMiniStatementRecieptActivity;

public final class MiniStatementClickListener implements View.OnClickListener {
    public final AepsMiniStatementRecieptActivity activity;
    public final int index;

    public MiniStatementClickListener(AepsMiniStatementRecieptActivity aepsMiniStatementRecieptActivity, int i) {
        this.index = i;
        this.activity = aepsMiniStatementRecieptActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        AepsMiniStatementRecieptActivity aepsMiniStatementRecieptActivity = this.activity;
        // Index 0 goes to the back handler and every other index to the share handler, so 1 and 9
        // behave alike.
        switch (i) {
            case 0:
                AepsMiniStatementRecieptActivity.onBackClick(aepsMiniStatementRecieptActivity, view);
                return;
            default:
                AepsMiniStatementRecieptActivity.onShareClick(aepsMiniStatementRecieptActivity, view);
                return;
        }
    }
}
