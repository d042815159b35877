/*
 * Dispatches clicks on the certificate screen to the back, download or share handler of
 * CertificateActivity, choosing by the case number given at construction and passing the activity
 * with the clicked view.
 */
package evlador;

import android.view.View;

import www.rechargekit.com.ui.activities.CertificateActivity;

public final class CertificateClickListener implements View.OnClickListener {
    public final int caseId;
    public final CertificateActivity activity;

    public CertificateClickListener(CertificateActivity certificateActivity, int i) {
        this.caseId = i;
        this.activity = certificateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        CertificateActivity certificateActivity = this.activity;
        // Only 0 and 1 are matched; 2 and every other value, unexpected ones included, trigger
        // sharing.
        switch (i) {
            case 0:
                CertificateActivity.onBackClick(certificateActivity, view);
                return;
            case 1:
                CertificateActivity.onDownloadClick(certificateActivity, view);
                return;
            default:
                CertificateActivity.onShareClick(certificateActivity, view);
                return;
        }
    }
}
