/*
 * Forwards a click to one of eight static AepsReportActivity search handlers, along with the
 * report activity and twelve text views captured at construction. A fixed action code picks the
 * handler. The listener only stores references and reads nothing from the views itself, so all
 * work happens in the chosen handler. Every handler gets the same thirteen stored values in the
 * same order, followed by the clicked view, so the action code alone decides the behavior.
 */
package evlador;

import android.view.View;
import android.widget.TextView;

import www.rechargekit.com.ui.activities.AepsReportActivity;

/**
 * Click listener that passes twelve text views and the activity to the
 * {@link AepsReportActivity} handler selected by {@code action}.
 */
public final class AepsSummaryClickListener implements View.OnClickListener {

    public final AepsReportActivity activity;
    public final TextView firstView;
    public final TextView secondView;
    public final TextView thirdView;
    public final TextView fourthView;
    public final TextView fifthView;
    public final TextView sixthView;
    public final TextView seventhView;
    public final TextView eighthView;
    public final TextView ninthView;
    public final TextView tenthView;
    public final TextView eleventhView;
    public final TextView twelfthView;
    public final int action;

    /**
     * Parameter order differs from field order: the first view comes before the activity here.
     * Every handler call below keeps that same order, so callers must pass each view in the
     * position the handlers expect.
     */
    public AepsSummaryClickListener(TextView firstView, AepsReportActivity activity, TextView secondView,
            TextView thirdView, TextView fourthView, TextView fifthView, TextView sixthView,
            TextView seventhView, TextView eighthView, TextView ninthView, TextView tenthView,
            TextView eleventhView, TextView twelfthView, int action) {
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
        this.eleventhView = eleventhView;
        this.twelfthView = twelfthView;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Codes do not follow the style names: 0 gives StyleNine, 1 StyleFive, 2 StyleSeven, 3
        // StyleSix, 4 StyleTen, 5 StyleOne and 6 StyleEight. Any other value, for example 7 or -1,
        // falls to StyleTwo. StyleThree and StyleFour take ten views and are dispatched from the
        // totals listener instead.
        switch (action) {
            case 0: AepsReportActivity.applySearchByStyleNine(firstView, activity, secondView, thirdView, fourthView, fifthView, sixthView, seventhView, eighthView, ninthView, tenthView, eleventhView, twelfthView, v); break;
            case 1: AepsReportActivity.applySearchByStyleFive(firstView, activity, secondView, thirdView, fourthView, fifthView, sixthView, seventhView, eighthView, ninthView, tenthView, eleventhView, twelfthView, v); break;
            case 2: AepsReportActivity.applySearchByStyleSeven(firstView, activity, secondView, thirdView, fourthView, fifthView, sixthView, seventhView, eighthView, ninthView, tenthView, eleventhView, twelfthView, v); break;
            case 3: AepsReportActivity.applySearchByStyleSix(firstView, activity, secondView, thirdView, fourthView, fifthView, sixthView, seventhView, eighthView, ninthView, tenthView, eleventhView, twelfthView, v); break;
            case 4: AepsReportActivity.applySearchByStyleTen(firstView, activity, secondView, thirdView, fourthView, fifthView, sixthView, seventhView, eighthView, ninthView, tenthView, eleventhView, twelfthView, v); break;
            case 5: AepsReportActivity.applySearchByStyleOne(firstView, activity, secondView, thirdView, fourthView, fifthView, sixthView, seventhView, eighthView, ninthView, tenthView, eleventhView, twelfthView, v); break;
            case 6: AepsReportActivity.applySearchByStyleEight(firstView, activity, secondView, thirdView, fourthView, fifthView, sixthView, seventhView, eighthView, ninthView, tenthView, eleventhView, twelfthView, v); break;
            default: AepsReportActivity.applySearchByStyleTwo(firstView, activity, secondView, thirdView, fourthView, fifthView, sixthView, seventhView, eighthView, ninthView, tenthView, eleventhView, twelfthView, v); break;
        }
    }
}
