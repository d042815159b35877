/*
 * Drives the recharge report's tab strip: each instance captures four TextViews and the activity,
 * and a click hands them with the clicked view to the static tab handler for DTH, OTT, postpaid or
 * prepaid. All references are final, so the same views are passed on every click.
 */
package evlador;

import android.view.View;
import android.widget.TextView;

import www.rechargekit.com.ui.activities.RechargeReportActivity;

public final class RechargeReportClickListener implements View.OnClickListener {
    public final int caseId;
    public final TextView secondView;
    public final RechargeReportActivity activity;
    public final TextView textView;

    /**
     * The three trailing TextViews go to secondView, thirdView and firstView in that order, so the
     * last argument becomes firstView; the handlers get them back in constructor order.
     */
    public RechargeReportClickListener(TextView textView, RechargeReportActivity rechargeReportActivity, TextView textView2, TextView textView3, TextView textView4, int i) {
        this.caseId = i;
        this.textView = textView;
        this.activity = rechargeReportActivity;
        this.secondView = textView2;
        this.thirdView = textView3;
        this.firstView = textView4;
    }
    /**
     * Declaring these after the constructor changes nothing, since the constructor assigns both.
     */
    public final TextView thirdView;
    public final TextView firstView;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case passes the same five references in the same order and differs only in the
        // handler: 0 selects DTH, 1 OTT, 2 postpaid, and any other id prepaid.
        switch (this.caseId) {
            case 0:
                TextView textView = this.textView;
                RechargeReportActivity rechargeReportActivity = this.activity;
                TextView textView2 = this.secondView;
                TextView textView3 = this.thirdView;
                TextView textView4 = this.firstView;
                RechargeReportActivity.selectDthTab(textView, rechargeReportActivity, textView2, textView3, textView4, view);
                break;
            case 1:
                TextView textView5 = this.textView;
                RechargeReportActivity rechargeReportActivity2 = this.activity;
                TextView textView6 = this.secondView;
                TextView textView7 = this.thirdView;
                TextView textView8 = this.firstView;
                RechargeReportActivity.selectOttTab(textView5, rechargeReportActivity2, textView6, textView7, textView8, view);
                break;
            case 2:
                TextView textView9 = this.textView;
                RechargeReportActivity rechargeReportActivity3 = this.activity;
                TextView textView10 = this.secondView;
                TextView textView11 = this.thirdView;
                TextView textView12 = this.firstView;
                RechargeReportActivity.selectPostpaidTab(textView9, rechargeReportActivity3, textView10, textView11, textView12, view);
                break;
            default:
                TextView textView13 = this.textView;
                RechargeReportActivity rechargeReportActivity4 = this.activity;
                TextView textView14 = this.secondView;
                TextView textView15 = this.thirdView;
                TextView textView16 = this.firstView;
                RechargeReportActivity.selectPrepaidTab(textView13, rechargeReportActivity4, textView14, textView15, textView16, view);
                break;
        }
    }
}
