/*
 * Routes a view click on the balance enquiry screen to one of two static BalanceEnquiryFragment
 * handlers, passing along a stored string and the fragment. The handler is fixed by which
 * constructor built the instance, and the two constructors differ only in parameter order.
 */
package evlador;

import android.view.View;

import www.rechargekit.com.ui.fragments.BalanceEnquiryFragment;

public final class BalanceEnquiryClickRouter implements View.OnClickListener {
    public final String value;
    public final BalanceEnquiryFragment fragment;
    public final int caseIndex;

    /**
     * Fragment-first argument order sets index 1, so clicks reach onSecondViewClick.
     */
    public BalanceEnquiryClickRouter(BalanceEnquiryFragment balanceEnquiryFragment, String str) {
        this.caseIndex = 1;
        this.fragment = balanceEnquiryFragment;
        this.value = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        String str = this.value;
        BalanceEnquiryFragment balanceEnquiryFragment = this.fragment;
        switch (i) {
            case 0:
                BalanceEnquiryFragment.onFirstViewClick(str, balanceEnquiryFragment, view);
                return;
            default:
                BalanceEnquiryFragment.onSecondViewClick(str, balanceEnquiryFragment, view);
                return;
        }
    }

    /**
     * String-first argument order sets index 0, so clicks reach onFirstViewClick.
     */
    public BalanceEnquiryClickRouter(String str, BalanceEnquiryFragment balanceEnquiryFragment) {
        this.caseIndex = 0;
        this.value = str;
        this.fragment = balanceEnquiryFragment;
    }
}
