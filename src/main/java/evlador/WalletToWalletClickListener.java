/*
 * Click listener for the wallet-to-wallet transfer screen: the index given at construction picks
 * which of two static handlers receives the activity and the clicked view.
 */
package evlador;

import android.view.View;

import www.rechargekit.com.ui.activities.WalletToWalletActivity;

public final class WalletToWalletClickListener implements View.OnClickListener {
    public final WalletToWalletActivity activity;
    public final int index;

    public WalletToWalletClickListener(WalletToWalletActivity walletToWalletActivity, int i) {
        this.index = i;
        this.activity = walletToWalletActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        WalletToWalletActivity walletToWalletActivity = this.activity;
        // 0 picks the first handler; 1 and every other index pick the second.
        switch (i) {
            case 0:
                WalletToWalletActivity.onFirstViewClick(walletToWalletActivity, view);
                return;
            default:
                WalletToWalletActivity.onSecondViewClick(walletToWalletActivity, view);
                return;
        }
    }
}
