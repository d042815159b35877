/*
 * Handles a dialog button press by forwarding everything stored at construction to one of two
 * static MiniStatementFragment confirmation handlers. That means the fragment, the capture data,
 * the encoded string and the 2FA string, plus the dialog and the button index.
 */
package evlador;

import android.content.DialogInterface;

import www.rechargekit.com.mantrard100service.model.PidData;
import www.rechargekit.com.ui.fragments.MiniStatementFragment;

/**
 * Dialog button listener that passes the captured capture data to the
 * {@link MiniStatementFragment} handler selected by {@code action}.
 */
public final class MiniStatementDialogListener implements DialogInterface.OnClickListener {

    public final MiniStatementFragment fragment;
    public final PidData pidData;
    public final String encodedData;
    public final String customer2FA;
    public final int action;

    public MiniStatementDialogListener(MiniStatementFragment fragment, PidData pidData,
                                       String encodedData, String customer2FA, int action) {
        this.fragment = fragment;
        this.pidData = pidData;
        this.encodedData = encodedData;
        this.customer2FA = customer2FA;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is passed on unchanged, so any distinction between positive and
        // negative buttons is left to the handler. Code 0 picks the mini-statement confirmation
        // and any other value picks the two-factor one.
        switch (action) {
            case 0:
                MiniStatementFragment.confirmFingerMiniStatement(fragment, pidData, encodedData, customer2FA, dialog, which);
                break;
            default:
                MiniStatementFragment.confirmFingerTwoFactor(fragment, pidData, encodedData, customer2FA, dialog, which);
                break;
        }
    }
}
