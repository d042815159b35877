package evlador;

import android.view.View;

import www.rechargekit.com.ui.activities.PayoutWalletReportActivity;

/**
 * Five click targets of the report screen share this listener, and the index picks the handler.
 */
public final class PayoutWalletReportClickRouter implements View.OnClickListener {
    public final int caseIndex;
    public final PayoutWalletReportActivity activity;

    public PayoutWalletReportClickRouter(PayoutWalletReportActivity payoutWalletReportActivity, int i) {
        this.caseIndex = i;
        this.activity = payoutWalletReportActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        PayoutWalletReportActivity payoutWalletReportActivity = this.activity;
        // Indexes 0 to 3 are explicit. 4 and every unlisted value fall to onFifthViewClick.
        switch (i) {
            case 0:
                PayoutWalletReportActivity.onFirstViewClick(payoutWalletReportActivity, view);
                return;
            case 1:
                PayoutWalletReportActivity.onSecondViewClick(payoutWalletReportActivity, view);
                return;
            case 2:
                PayoutWalletReportActivity.onThirdViewClick(payoutWalletReportActivity, view);
                return;
            case 3:
                PayoutWalletReportActivity.onFourthViewClick(payoutWalletReportActivity, view);
                return;
            default:
                PayoutWalletReportActivity.onFifthViewClick(payoutWalletReportActivity, view);
                return;
        }
    }
}
