package evlador;

import android.app.Dialog;
import android.view.View;

import www.rechargekit.com.ui.fragments.HomeFragment;

/**
 * Close handler for the home screen's finger-capture result dialog (case 5). The handler receives
 * the dialog and the clicked view.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int caseId;
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int i) {
        this.caseId = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment.onFingerDialogOkClick(this.dialog, view);
    }
}
