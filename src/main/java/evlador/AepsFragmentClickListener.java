/*
 * Click listener that binds one AEPS fragment to one of three static handlers, chosen by the index
 * fixed at construction, and passes the clicked view along.
 */
package evlador;

import android.view.View;

import www.rechargekit.com.ui.fragments.AepsFragment;

public final class AepsFragmentClickListener implements View.OnClickListener {
    public final AepsFragment fragment;
    public final int index;

    public AepsFragmentClickListener(AepsFragment aepsFragment, int i) {
        this.index = i;
        this.fragment = aepsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        AepsFragment aepsFragment = this.fragment;
        // 0 picks the first handler, 1 the second, and every other index the third, so an index of
        // 7 acts like 2.
        switch (i) {
            case 0:
                AepsFragment.onFirstViewClick(aepsFragment, view);
                return;
            case 1:
                AepsFragment.onSecondViewClick(aepsFragment, view);
                return;
            default:
                AepsFragment.onThirdViewClick(aepsFragment, view);
                return;
        }
    }
}
