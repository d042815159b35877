/*
 * Routes a click to one of five static AepsReportActivity handlers, passing the stored activity
 * and the clicked view. An action code fixed at construction picks the handler.
 */
package evlador;

import android.view.View;

import www.rechargekit.com.ui.activities.AepsReportActivity;

/**
 * Click listener for {@link AepsReportActivity}; {@code action} selects the handler.
 */
public final class AepsReportClickListener implements View.OnClickListener {

    public final AepsReportActivity activity;
    public final int action;

    public AepsReportClickListener(AepsReportActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: AepsReportActivity.closeActivityOnClick(activity, view); break;
            case 1: AepsReportActivity.openFilterDialog(activity, view); break;
            case 2: AepsReportActivity.resetFiltersAndReload(activity, view); break;
            case 3: AepsReportActivity.pickDateFromFilter(activity, view); break;
            // Code 4 and every other value outside 0 to 3, negatives included, land here, so an
            // unrecognized code opens the search date picker instead of being ignored.
            default: AepsReportActivity.pickDateForSearch(activity, view); break;
        }
    }
}
