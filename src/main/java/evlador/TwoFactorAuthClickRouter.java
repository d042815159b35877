/*
 * Routes clicks on the two-factor authentication fragment's views to static TwoFactorAuthFragment
 * handlers, passing the stored fragment and the clicked view. The constructor's index fixes the
 * handler: 0 reaches onFirstViewClick, and every other value, negatives included, reaches
 * onSecondViewClick.
 */
package evlador;

import android.view.View;

import www.rechargekit.com.ui.fragments.TwoFactorAuthFragment;

public final class TwoFactorAuthClickRouter implements View.OnClickListener {
    public final int caseIndex;
    public final TwoFactorAuthFragment fragment;

    public TwoFactorAuthClickRouter(TwoFactorAuthFragment twoFactorAuthFragment, int i) {
        this.caseIndex = i;
        this.fragment = twoFactorAuthFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        TwoFactorAuthFragment twoFactorAuthFragment = this.fragment;
        switch (i) {
            case 0:
                TwoFactorAuthFragment.onFirstViewClick(twoFactorAuthFragment, view);
                return;
            default:
                TwoFactorAuthFragment.onSecondViewClick(twoFactorAuthFragment, view);
                return;
        }
    }
}
