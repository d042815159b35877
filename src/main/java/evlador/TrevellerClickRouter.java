/*
 * Lets eight views on the TrevellerActivity screen share one listener class. Each instance holds
 * the activity and a fixed index, and a click forwards the activity and the clicked view to the
 * static TrevellerActivity handler that the index selects.
 */
package evlador;

import android.view.View;

import www.rechargekit.com.ui.activities.TrevellerActivity;

public final class TrevellerClickRouter implements View.OnClickListener {
    public final int caseIndex;
    public final TrevellerActivity activity;

    public TrevellerClickRouter(TrevellerActivity trevellerActivity, int i) {
        this.caseIndex = i;
        this.activity = trevellerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        TrevellerActivity trevellerActivity = this.activity;
        // Indexes 0 to 6 map in order to the first seven handlers. Index 7 and any other value,
        // negatives included, reach onEighthViewClick, so a mistyped index runs that handler
        // instead of failing.
        switch (i) {
            case 0:
                TrevellerActivity.onFirstViewClick(trevellerActivity, view);
                return;
            case 1:
                TrevellerActivity.onSecondViewClick(trevellerActivity, view);
                return;
            case 2:
                TrevellerActivity.onThirdViewClick(trevellerActivity, view);
                return;
            case 3:
                TrevellerActivity.onFourthViewClick(trevellerActivity, view);
                return;
            case 4:
                TrevellerActivity.onFifthViewClick(trevellerActivity, view);
                return;
            case 5:
                TrevellerActivity.onSixthViewClick(trevellerActivity, view);
                return;
            case 6:
                TrevellerActivity.onSeventhViewClick(trevellerActivity, view);
                return;
            default:
                TrevellerActivity.onEighthViewClick(trevellerActivity, view);
                return;
        }
    }
}
