/*
 * Bound at creation to one HomeFragment and an index. On each click it calls one static
 * HomeFragment handler, passing that fragment and the clicked view. Only the index decides the
 * handler and the view is just passed along, so many instances can point at the same fragment, one
 * per clickable.
 */
package evlador;

import android.view.View;

import www.rechargekit.com.ui.fragments.HomeFragment;

/**
 * Click listener for the home screen's tiles, icons, two-factor sheet and recharge dialog. caseIndex
 * picks the HomeFragment handler, which gets the fragment and the clicked view.
 */
public final class IndexedClickListener2 implements View.OnClickListener {
    /**
     * Chooses the handler: 0 to 27 each have their own case, and every other value, including
     * negatives, runs the postpaid handler of 28.
     */
    public final int caseIndex;
    /**
     * Passed as the first argument to every handler; the listener keeps no other state.
     */
    public final HomeFragment fragment;

    public IndexedClickListener2(HomeFragment homeFragment, int i) {
        this.caseIndex = i;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        HomeFragment homeFragment = this.fragment;
        // Indices are only positions in this switch, not view ids, so renumbering a case changes
        // what every creator of that number opens. A new case could take 29, which today runs the
        // default.
        switch (i) {
            case 0:
                HomeFragment.onNotificationClick(homeFragment, view);
                return;
            case 1:
                HomeFragment.onBillPaymentClick(homeFragment, view);
                return;
            case 2:
                HomeFragment.onTopupCardClick(homeFragment, view);
                return;
            case 3:
                HomeFragment.onTopupButtonClick(homeFragment, view);
                return;
            case 4:
                HomeFragment.onWalletToBankClick(homeFragment, view);
                return;
            case 5:
                HomeFragment.onLicClick(homeFragment, view);
                return;
            case 6:
                HomeFragment.onPreMobileClick(homeFragment, view);
                return;
            case 7:
                HomeFragment.onPostMobileClick(homeFragment, view);
                return;
            case 8:
                HomeFragment.onDthClick(homeFragment, view);
                return;
            case 9:
                HomeFragment.onOttClick(homeFragment, view);
                return;
            // 10 and 12 reach two different IRCTC handlers, so the two indices are not
            // interchangeable.
            case 10:
                HomeFragment.onIrctcClick(homeFragment, view);
                return;
            case 11:
                HomeFragment.onRefreshBalanceClick(homeFragment, view);
                return;
            case 12:
                HomeFragment.onIrctcServiceClick(homeFragment, view);
                return;
            case 13:
                HomeFragment.onDmtCmsClick(homeFragment, view);
                return;
            case 14:
                HomeFragment.onDmtServiceClick(homeFragment, view);
                return;
            case 15:
                HomeFragment.onCmsServiceClick(homeFragment, view);
                return;
            case 16:
                HomeFragment.onDrawerButtonClick(homeFragment, view);
                return;
            case 17:
                HomeFragment.onProfileClick(homeFragment, view);
                return;
            case 18:
                HomeFragment.openRechargeCategory(homeFragment, view);
                return;
            case 19:
                HomeFragment.onFlightCardClick(homeFragment, view);
                return;
            case 20:
                HomeFragment.onMatmServiceClick(homeFragment, view);
                return;
            case 21:
                HomeFragment.onWalletToWalletClick(homeFragment, view);
                return;
            case 22:
                HomeFragment.onSendToParentClick(homeFragment, view);
                return;
            case 23:
                HomeFragment.onDmtMainClick(homeFragment, view);
                return;
            // 24 to 26 call the two-factor sheet's close, device and submit handlers; 27 and 28
            // call the recharge dialog's two cards.
            case 24:
                HomeFragment.onTwoFactorCloseClick(homeFragment, view);
                return;
            case 25:
                HomeFragment.onDeviceFieldClick(homeFragment, view);
                return;
            case 26:
                HomeFragment.onTwoFactorSubmitClick(homeFragment, view);
                return;
            case 27:
                HomeFragment.onRechargePrepaidClick(homeFragment, view);
                return;
            // 28 (the recharge dialog's postpaid card) and any other value.
            default:
                // An unknown index never fails here; it opens the postpaid recharge path, so a
                // wrong index shows up only as wrong navigation.
                HomeFragment.onRechargePostpaidClick(homeFragment, view);
                return;
        }
    }
}
