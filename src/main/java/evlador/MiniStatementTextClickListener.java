/*
 * Forwards a click, with a stored string and fragment, to one of two static MiniStatementFragment
 * capture handlers. The constructor used decides which handler runs.
 */
package evlador;

import android.view.View;

import www.rechargekit.com.ui.fragments.MiniStatementFragment;

/**
 * Click listener carrying a string for {@link MiniStatementFragment}; the constructor used
 * selects the handler.
 */
public final class MiniStatementTextClickListener implements View.OnClickListener {

    public final String pidData;
    public final MiniStatementFragment fragment;
    public final int action;

    /**
     * Argument order alone selects the action: (string, fragment) sets 0 for device capture, while
     * (fragment, string) below sets 1 for two-factor capture. Swapping the arguments therefore
     * changes the behavior.
     */
    public MiniStatementTextClickListener(String pidData, MiniStatementFragment fragment) {
        this.pidData  = pidData;
        this.fragment = fragment;
        this.action   = 0;
    }

    public MiniStatementTextClickListener(MiniStatementFragment fragment, String pidData) {
        this.fragment = fragment;
        this.pidData  = pidData;
        this.action   = 1;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:  MiniStatementFragment.startDeviceCapture(pidData, fragment, v); break;
            default: MiniStatementFragment.startTwoFactorCapture(pidData, fragment, v); break;
        }
    }
}
