/*
 * Routes clicks on two home screen cards to static HomeFragment handlers, passing the stored
 * fragment and the clicked view. The index set at construction picks which handler runs.
 */
package evlador;

import android.view.View;

import www.rechargekit.com.ui.fragments.HomeFragment;

public final class HomeFragmentClickRouter implements View.OnClickListener {
    public final int caseIndex;
    public final HomeFragment fragment;

    /**
     * 0 selects onRechargeOttClick (OTT card). Every other value selects onRechargeDthClick (DTH
     * card).
     */
    public HomeFragmentClickRouter(HomeFragment homeFragment, int i) {
        this.caseIndex = i;
        // The fragment is not checked for null and reaches the handler as stored.
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                HomeFragment.onRechargeOttClick(homeFragment, view);
                return;
            default:
                HomeFragment.onRechargeDthClick(homeFragment, view);
                return;
        }
    }
}
