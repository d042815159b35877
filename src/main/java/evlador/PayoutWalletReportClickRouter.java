/*
 * Gives each of five views on the payout wallet report screen its own instance of one listener
 * class, holding the activity and a fixed index. A click forwards the activity and the clicked
 * view to the static PayoutWalletReportActivity handler that the index selects.
 */
package evlador;

import android.view.View;

import www.rechargekit.com.ui.activities.PayoutWalletReportActivity;

public final class PayoutWalletReportClickRouter implements View.OnClickListener {
    public final int caseIndex;
    public final PayoutWalletReportActivity activity;

    public PayoutWalletReportClickRouter(PayoutWalletReportActivity payoutWalletReportActivity, int i) {
        this.caseIndex = i;
        // Because the index is final, rebinding the same instance to another view keeps its
        // handler. A view that needs a different action needs a new instance with another index.
        this.activity = payoutWalletReportActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        PayoutWalletReportActivity payoutWalletReportActivity = this.activity;
        // 0 and 1 are the from and to date fields, 2 the toolbar back, 3 the filter and 4 the reset.
        // 4 and every unlisted value fall to resetFilters.
        switch (i) {
            case 0:
                PayoutWalletReportActivity.openFromDatePicker(payoutWalletReportActivity, view);
                return;
            case 1:
                PayoutWalletReportActivity.openToDatePicker(payoutWalletReportActivity, view);
                return;
            case 2:
                PayoutWalletReportActivity.onBackClick(payoutWalletReportActivity, view);
                return;
            case 3:
                PayoutWalletReportActivity.openFilterSheet(payoutWalletReportActivity, view);
                return;
            default:
                PayoutWalletReportActivity.resetFilters(payoutWalletReportActivity, view);
                return;
        }
    }
}
