/*
 * Sends clicks on the eKYC screen to one of six static EkycActivity handlers: back, OTP send,
 * verify, OTP resend, device choice and capture. The case number chosen at construction selects
 * the handler, and the activity and clicked view are passed through.
 */
package evlador;

import android.view.View;

import www.rechargekit.com.ui.activities.EkycActivity;

public final class EkycClickListener implements View.OnClickListener {
    public final int caseId;
    public final EkycActivity activity;

    public EkycClickListener(EkycActivity ekycActivity, int i) {
        this.caseId = i;
        this.activity = ekycActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        EkycActivity ekycActivity = this.activity;
        // Ids 0 to 4 map one to one; 5 and any other value start a capture.
        switch (i) {
            case 0:
                EkycActivity.onBackClick(ekycActivity, view);
                return;
            case 1:
                EkycActivity.onSendOtpClick(ekycActivity, view);
                return;
            case 2:
                EkycActivity.onVerifyClick(ekycActivity, view);
                return;
            case 3:
                EkycActivity.onResendOtpClick(ekycActivity, view);
                return;
            case 4:
                EkycActivity.onDevicesClick(ekycActivity, view);
                return;
            default:
                EkycActivity.onCaptureClick(ekycActivity, view);
                return;
        }
    }
}
