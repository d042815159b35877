package evlador;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import www.rechargekit.com.mantrard100service.model.PidData;
import www.rechargekit.com.ui.fragments.HomeFragment;

/**
 * Dialog listener that carries the home fragment, its PidData and two strings (the session key
 * and the PID data) to HomeFragment.onTwoFactorConfirmed (index 0).
 */
public final class PidDialogClickRouter implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final Fragment fragment;
    public final PidData pidData;
    public final String firstText;
    public final String secondText;

    public PidDialogClickRouter(Fragment fragment, PidData pidData, String firstText, String secondText, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
        this.pidData = pidData;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The fragment must be a HomeFragment, or the click throws ClassCastException.
        HomeFragment.onTwoFactorConfirmed((HomeFragment) this.fragment, this.pidData, this.firstText, this.secondText, dialogInterface, i);
    }
}
