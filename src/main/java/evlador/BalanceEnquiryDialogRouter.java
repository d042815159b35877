/*
 * Routes a dialog button press on the balance enquiry screen to one of two static
 * BalanceEnquiryFragment handlers. It forwards the fragment, a PidData and two strings captured at
 * construction, together with the dialog and the pressed button's id. Index 0 selects
 * onFirstPidDialogClick and every other value selects onSecondPidDialogClick.
 */
package evlador;

import android.content.DialogInterface;

import www.rechargekit.com.mantrard100service.model.PidData;
import www.rechargekit.com.ui.fragments.BalanceEnquiryFragment;

public final class BalanceEnquiryDialogRouter implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final BalanceEnquiryFragment fragment;
    public final PidData pidData;
    public final String firstText;
    public final String secondText;

    public BalanceEnquiryDialogRouter(BalanceEnquiryFragment balanceEnquiryFragment, PidData pidData, String firstText, String secondText, int i) {
        this.caseIndex = i;
        this.fragment = balanceEnquiryFragment;
        this.pidData = pidData;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.caseIndex) {
            case 0:
                BalanceEnquiryFragment.onFirstPidDialogClick(this.fragment, this.pidData, this.firstText, this.secondText, dialogInterface, i);
                return;
            default:
                BalanceEnquiryFragment.onSecondPidDialogClick(this.fragment, this.pidData, this.firstText, this.secondText, dialogInterface, i);
                return;
        }
    }
}
