/*
 * Forwards a click to one of two static AepsReportActivity search handlers, along with the report
 * activity and ten text views stored at construction. A fixed action code picks the handler. Both
 * handlers receive the stored values in constructor order, followed by the clicked view.
 */
package evlador;

import android.view.View;
import android.widget.TextView;

import www.rechargekit.com.ui.activities.AepsReportActivity;

/**
 * Click listener that passes ten text views and the activity to the
 * {@link AepsReportActivity} handler selected by {@code action}.
 */
public final class AepsTotalsClickListener implements View.OnClickListener {

    public final TextView firstView;
    public final AepsReportActivity activity;
    public final TextView secondView;
    public final TextView thirdView;
    public final TextView fourthView;
    public final TextView fifthView;
    public final TextView sixthView;
    public final TextView seventhView;
    public final TextView eighthView;
    public final TextView ninthView;
    public final TextView tenthView;
    public final int action;

    /**
     * As in the twelve-view summary listener, the first view precedes the activity. The handler
     * calls keep this order, so argument positions must match what the handlers expect.
     */
    public AepsTotalsClickListener(TextView firstView, AepsReportActivity activity,
            TextView secondView, TextView thirdView, TextView fourthView, TextView fifthView,
            TextView sixthView, TextView seventhView, TextView eighthView, TextView ninthView,
            TextView tenthView, int action) {
        this.firstView = firstView;
        this.activity = activity;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
        this.tenthView = tenthView;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Only code 0 selects StyleFour. 1, -1 or any other value selects StyleThree, so a code
        // meant for the summary listener still runs StyleThree here.
        switch (action) {
            case 0:
                AepsReportActivity.applySearchByStyleFour(firstView, activity, secondView, thirdView, fourthView, fifthView, sixthView, seventhView, eighthView, ninthView, tenthView, v);
                break;
            default:
                AepsReportActivity.applySearchByStyleThree(firstView, activity, secondView, thirdView, fourthView, fifthView, sixthView, seventhView, eighthView, ninthView, tenthView, v);
                break;
        }
    }
}
