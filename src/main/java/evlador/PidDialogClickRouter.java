package evlador;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import www.rechargekit.com.mantrard100service.model.PidData;
import www.rechargekit.com.ui.fragments.HomeFragment;
import www.rechargekit.com.ui.fragments.TwoFactorAuthFragment;

/**
 * Dialog listener that carries a fragment, its PidData and two strings to a fragment-specific
 * static handler.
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
        int index = this.caseIndex;
        Fragment fragment = this.fragment;
        // The fragment's type must match the index. 0 needs a HomeFragment and any other value a
        // TwoFactorAuthFragment, or the click throws ClassCastException.
        switch (index) {
            case 0:
                HomeFragment.onPidDialogClick((HomeFragment) fragment, this.pidData, this.firstText, this.secondText, dialogInterface, i);
                return;
            default:
                TwoFactorAuthFragment.onPidDialogClick((TwoFactorAuthFragment) fragment, this.pidData, this.firstText, this.secondText, dialogInterface, i);
                return;
        }
    }
}
