/*
 * Click listener for the wallet-to-wallet report screen. It stores the activity and an index, and
 * each click calls one of five static handlers with the activity and the clicked view.
 */
package evlador;

import android.view.View;

import www.rechargekit.com.ui.activities.WalletToWalletReportActivity;

public final class WalletReportClickListener implements View.OnClickListener {
    public final WalletToWalletReportActivity activity;
    /**
     * 0 to 3 select the first four handlers; 4, and any value outside 0 to 3, selects the fifth.
     */
    public final int index;

    public WalletReportClickListener(WalletToWalletReportActivity walletToWalletReportActivity, int i) {
        this.index = i;
        this.activity = walletToWalletReportActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        WalletToWalletReportActivity walletToWalletReportActivity = this.activity;
        // Each index maps to exactly one handler, so giving two views the same index makes both of
        // them run the same action.
        switch (i) {
            case 0:
                WalletToWalletReportActivity.onFirstViewClick(walletToWalletReportActivity, view);
                return;
            case 1:
                WalletToWalletReportActivity.onSecondViewClick(walletToWalletReportActivity, view);
                return;
            case 2:
                WalletToWalletReportActivity.onThirdViewClick(walletToWalletReportActivity, view);
                return;
            case 3:
                WalletToWalletReportActivity.onFourthViewClick(walletToWalletReportActivity, view);
                return;
            default:
                WalletToWalletReportActivity.onFifthViewClick(walletToWalletReportActivity, view);
                return;
        }
    }
}
