package evlador;

import android.content.DialogInterface;

import www.rechargekit.com.ui.fragments.HomeFragment;

/**
 * Routes one dialog button callback to a static HomeFragment handler picked by caseIndex, so the
 * home screen's dialogs share this single listener type.
 */
public final class DialogClickRouter implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction. Values 12 and 13 select a named handler, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int caseIndex;

    public DialogClickRouter(int i) {
        this.caseIndex = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and i are passed on unchanged. i is the button constant or item position the
        // framework supplies.
        switch (this.caseIndex) {
            case 12:
                HomeFragment.onMessageDialogOk(dialogInterface, i);
                return;
            case 13:
                HomeFragment.onTwoFactorCancelled(dialogInterface, i);
                return;
            // 14 (the RD service cancel button) and every unlisted value land here.
            default:
                HomeFragment.onRdServiceCancelClick(dialogInterface, i);
                return;
        }
    }
}
