/*
 * Binds a string and the cash-withdrawal fragment to a view click and forwards both, with the
 * clicked view, to one of two static capture handlers.
 */
package evlador;

import android.view.View;

import www.rechargekit.com.ui.fragments.CashWithdrawalFragment;

public final class CashWithdrawalStringClickListener implements View.OnClickListener {
    public final int caseId;
    public final CashWithdrawalFragment fragment;
    public final String name;

    /**
     * The case comes from argument order, not from a parameter: fragment first gives case 1, the
     * two-factor capture handler.
     */
    public CashWithdrawalStringClickListener(CashWithdrawalFragment cashWithdrawalFragment, String str) {
        this.caseId = 1;
        this.fragment = cashWithdrawalFragment;
        this.name = str;
    }

    /**
     * String first gives case 0, so new CashWithdrawalStringClickListener("x", f) calls
     * onCaptureDeviceClick.
     */
    public CashWithdrawalStringClickListener(String str, CashWithdrawalFragment cashWithdrawalFragment) {
        this.caseId = 0;
        this.name = str;
        this.fragment = cashWithdrawalFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        String str = this.name;
        CashWithdrawalFragment cashWithdrawalFragment = this.fragment;
        switch (i) {
            case 0:
                CashWithdrawalFragment.onCaptureDeviceClick(str, cashWithdrawalFragment, view);
                return;
            default:
                CashWithdrawalFragment.onTwoFaCaptureClick(str, cashWithdrawalFragment, view);
                return;
        }
    }
}
