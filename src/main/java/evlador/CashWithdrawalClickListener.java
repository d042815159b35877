/*
 * Routes clicks on the cash-withdrawal screen to one of four static handlers on
 * CashWithdrawalFragment, chosen by the case number fixed at construction. The fragment is held
 * for the listener's lifetime and is passed to the handler together with the clicked view.
 */
package evlador;

import android.view.View;

import www.rechargekit.com.ui.fragments.CashWithdrawalFragment;

public final class CashWithdrawalClickListener implements View.OnClickListener {
    public final int caseId;
    public final CashWithdrawalFragment fragment;

    public CashWithdrawalClickListener(CashWithdrawalFragment cashWithdrawalFragment, int i) {
        this.caseId = i;
        this.fragment = cashWithdrawalFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        CashWithdrawalFragment cashWithdrawalFragment = this.fragment;
        // Cases 0 to 2 select their own handlers; any other value, negative ones included, falls
        // to the submit handler, so an out-of-range id submits instead of failing.
        switch (i) {
            case 0:
                CashWithdrawalFragment.handleClick(cashWithdrawalFragment, view);
                return;
            case 1:
                CashWithdrawalFragment.onDeviceSelectClick(cashWithdrawalFragment, view);
                return;
            case 2:
                CashWithdrawalFragment.onBankListClick(cashWithdrawalFragment, view);
                return;
            default:
                CashWithdrawalFragment.onSubmitClick(cashWithdrawalFragment, view);
                return;
        }
    }
}
