/*
 * Carries a captured PidData and two strings into a dialog button callback on the cash-withdrawal
 * screen, then hands them to one of two static CashWithdrawalFragment confirm handlers. All values
 * are fixed at construction, so the handler sees the state from when the dialog was built, not
 * from when it is clicked.
 */
package evlador;

import android.content.DialogInterface;

import www.rechargekit.com.mantrard100service.model.PidData;
import www.rechargekit.com.ui.fragments.CashWithdrawalFragment;

public final class CashWithdrawalDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseId;
    public final PidData data;
    public final CashWithdrawalFragment fragment;
    public final String first;
    public final String second;

    public CashWithdrawalDialogClickListener(CashWithdrawalFragment cashWithdrawalFragment, PidData pidData, String str, String str2, int i) {
        this.caseId = i;
        this.fragment = cashWithdrawalFragment;
        this.data = pidData;
        this.first = str;
        this.second = str2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.caseId;
        String str = this.first;
        String str2 = this.second;
        PidData pidData = this.data;
        CashWithdrawalFragment cashWithdrawalFragment = this.fragment;
        // Case 0 confirms the finger-based withdrawal and every other id goes to the two-factor
        // capture confirmation; the dialog and the which-button index pass through untouched.
        switch (i2) {
            case 0:
                CashWithdrawalFragment.confirmFingerCashWithdrawal(cashWithdrawalFragment, pidData, str, str2, dialogInterface, i);
                return;
            default:
                CashWithdrawalFragment.confirmTwoFaCapture(cashWithdrawalFragment, pidData, str, str2, dialogInterface, i);
                return;
        }
    }
}
