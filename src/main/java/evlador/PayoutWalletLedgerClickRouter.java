package evlador;

import android.view.View;

import www.rechargekit.com.ui.activities.PayoutWalletLedgerActivity;

/**
 * One listener type serves five clickable views of the ledger screen, and the index decides which.
 */
public final class PayoutWalletLedgerClickRouter implements View.OnClickListener {
    public final int caseIndex;
    public final PayoutWalletLedgerActivity activity;

    public PayoutWalletLedgerClickRouter(PayoutWalletLedgerActivity payoutWalletLedgerActivity, int i) {
        this.caseIndex = i;
        this.activity = payoutWalletLedgerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        PayoutWalletLedgerActivity payoutWalletLedgerActivity = this.activity;
        // Indexes 0 to 3 are explicit. 4 and any out-of-range value fall to onFifthViewClick, so a
        // bad index is never rejected.
        switch (i) {
            case 0:
                PayoutWalletLedgerActivity.onFirstViewClick(payoutWalletLedgerActivity, view);
                return;
            case 1:
                PayoutWalletLedgerActivity.onSecondViewClick(payoutWalletLedgerActivity, view);
                return;
            case 2:
                PayoutWalletLedgerActivity.onThirdViewClick(payoutWalletLedgerActivity, view);
                return;
            case 3:
                PayoutWalletLedgerActivity.onFourthViewClick(payoutWalletLedgerActivity, view);
                return;
            default:
                PayoutWalletLedgerActivity.onFifthViewClick(payoutWalletLedgerActivity, view);
                return;
        }
    }
}
