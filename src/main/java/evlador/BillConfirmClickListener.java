package evlador;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import www.rechargekit.com.ui.activities.LicPremiumPayActivity;

/**
 * Confirm button of the LIC bill sheet. It carries the sheet and the policy number, DOB and email
 * the bill was fetched with, so the payment sends the same values.
 */
public final class BillConfirmClickListener implements View.OnClickListener {
    public final LicPremiumPayActivity activity;
    public final BottomSheetDialog dialog;
    public final String policyNo;
    public final String dob;
    public final String email;

    public BillConfirmClickListener(LicPremiumPayActivity licPremiumPayActivity, BottomSheetDialog bottomSheetDialog, String policyNo, String dob, String email) {
        this.activity = licPremiumPayActivity;
        this.dialog = bottomSheetDialog;
        this.policyNo = policyNo;
        this.dob = dob;
        this.email = email;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LicPremiumPayActivity.onConfirmBillClick(this.activity, this.dialog, this.policyNo, this.dob, this.email, view);
    }
}
