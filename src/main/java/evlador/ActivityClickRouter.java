/*
 * Click listener shared by several pay screens. Each instance is bound at construction to one
 * screen and one index. onClick first finds which of the three screen classes it holds, then uses
 * the index to pick that screen's static handler, passing the screen and the clicked view. Both
 * fields are final, so an instance's target never changes after creation.
 */
package evlador;

import android.app.Activity;
import android.view.View;

import www.rechargekit.com.ui.activities.DthRechargePayActivity;
import www.rechargekit.com.ui.activities.LicPremiumPayActivity;
import www.rechargekit.com.ui.activities.PostpaidRechargePayActivity;

/**
 * Routes the pay screens' toolbar, proceed and receipt buttons to their static handlers. The
 * constructor fixes the screen, and caseIndex picks the handler on that screen:
 * DTH 0 share, 1 receipt close, 2 back, 3 proceed; postpaid 0 back, 1 proceed, 2 share;
 * LIC 0 share, 1 back, 2 date of birth, 3 fetch bill.
 */
public final class ActivityClickRouter implements View.OnClickListener {
    /**
     * The index is read per screen: 1 closes the receipt popup on DTH, proceeds on postpaid and
     * goes back on LIC.
     */
    public final int caseIndex;
    /**
     * Typed as Activity so one field can hold any of the three screens; onClick recovers the
     * concrete class with instanceof.
     */
    public final Activity activity;

    /**
     * Java chooses among the three constructors by the static type of the argument, the only thing
     * that sets them apart.
     */
    public ActivityClickRouter(DthRechargePayActivity dthRechargePayActivity, int i) {
        this.caseIndex = i;
        this.activity = dthRechargePayActivity;
    }

    public ActivityClickRouter(PostpaidRechargePayActivity postpaidRechargePayActivity, int i) {
        this.caseIndex = i;
        this.activity = postpaidRechargePayActivity;
    }

    public ActivityClickRouter(LicPremiumPayActivity licPremiumPayActivity, int i) {
        this.caseIndex = i;
        this.activity = licPremiumPayActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        if (this.activity instanceof DthRechargePayActivity) {
            DthRechargePayActivity dthRechargePayActivity = (DthRechargePayActivity) this.activity;
            switch (i) {
                case 0:
                    DthRechargePayActivity.shareReceipt(dthRechargePayActivity, view);
                    return;
                case 1:
                    DthRechargePayActivity.closeTransactionPopup(dthRechargePayActivity, view);
                    return;
                case 2:
                    DthRechargePayActivity.finishActivity(dthRechargePayActivity, view);
                    return;
                // Index 3 and every unlisted value, such as 7 or -1, proceed to validation; no
                // index is rejected.
                default:
                    DthRechargePayActivity.validateAndProceed(dthRechargePayActivity, view);
                    return;
            }
        } else if (this.activity instanceof PostpaidRechargePayActivity) {
            PostpaidRechargePayActivity postpaidRechargePayActivity = (PostpaidRechargePayActivity) this.activity;
            switch (i) {
                case 0:
                    PostpaidRechargePayActivity.onBackClick(postpaidRechargePayActivity, view);
                    return;
                case 1:
                    PostpaidRechargePayActivity.onProceedClick(postpaidRechargePayActivity, view);
                    return;
                // Index 2 and every other unlisted value, including 3, share the receipt.
                default:
                    PostpaidRechargePayActivity.onShareReceiptClick(postpaidRechargePayActivity, view);
                    return;
            }
        } else {
            // Only the constructors set activity, so here it came from the LIC constructor. It may
            // also be null, because instanceof is false for null and the cast lets null through.
            LicPremiumPayActivity licPremiumPayActivity = (LicPremiumPayActivity) this.activity;
            switch (i) {
                case 0:
                    LicPremiumPayActivity.onShareReceiptClick(licPremiumPayActivity, view);
                    return;
                case 1:
                    LicPremiumPayActivity.onBackClick(licPremiumPayActivity, view);
                    return;
                case 2:
                    LicPremiumPayActivity.onDobClick(licPremiumPayActivity, view);
                    return;
                default:
                    LicPremiumPayActivity.onFetchBillClick(licPremiumPayActivity, view);
                    return;
            }
        }
    }
}
