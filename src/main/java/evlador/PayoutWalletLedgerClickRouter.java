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
        // 0 and 1 are the from and to date fields, 2 the toolbar back, 3 the filter and 4 the reset.
        // 4 and any out-of-range value fall to resetFilters, so a bad index is never rejected.
        switch (i) {
            case 0:
                PayoutWalletLedgerActivity.openFromDatePicker(payoutWalletLedgerActivity, view);
                return;
            case 1:
                PayoutWalletLedgerActivity.openToDatePicker(payoutWalletLedgerActivity, view);
                return;
            case 2:
                PayoutWalletLedgerActivity.closeActivity(payoutWalletLedgerActivity, view);
                return;
            case 3:
                PayoutWalletLedgerActivity.openFilterDialog(payoutWalletLedgerActivity, view);
                return;
            default:
                PayoutWalletLedgerActivity.resetFilters(payoutWalletLedgerActivity, view);
                return;
        }
    }
}
