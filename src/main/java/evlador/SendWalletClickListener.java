/*
 * Click listener for the send-to-parent wallet screen. Each instance carries the activity and an
 * index, and a click calls one of two static handlers with the activity and the clicked view.
 */
package evlador;

import android.view.View;

import www.rechargekit.com.ui.activities.SendWalletToParentActivity;

public final class SendWalletClickListener implements View.OnClickListener {
    public final SendWalletToParentActivity activity;
    public final int index;

    public SendWalletClickListener(SendWalletToParentActivity sendWalletToParentActivity, int i) {
        this.index = i;
        this.activity = sendWalletToParentActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        SendWalletToParentActivity sendWalletToParentActivity = this.activity;
        // Only 0 selects the first handler; every other value selects the second.
        switch (i) {
            case 0:
                SendWalletToParentActivity.onFirstViewClick(sendWalletToParentActivity, view);
                return;
            default:
                SendWalletToParentActivity.onSecondViewClick(sendWalletToParentActivity, view);
                return;
        }
    }
}
