/*
 * Each instance holds the activity and a fixed index, and a click forwards the activity and the
 * clicked view to the static InsuranceReportActivity handler that the index selects. This lets
 * five views on the report screen share one listener class.
 */
package evlador;

import android.view.View;

import www.rechargekit.com.ui.activities.InsuranceReportActivity;

public final class InsuranceReportClickRouter implements View.OnClickListener {
    public final int caseIndex;
    public final InsuranceReportActivity activity;

    public InsuranceReportClickRouter(InsuranceReportActivity insuranceReportActivity, int i) {
        this.caseIndex = i;
        // The index is final, so an instance routes to the same handler for its whole life, and
        // attaching it to a different view does not change which handler runs.
        this.activity = insuranceReportActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        InsuranceReportActivity insuranceReportActivity = this.activity;
        // 0 and 1 are the from and to date fields, 2 the toolbar back, 3 the filter and 4 the reset.
        // 4 and every unlisted value, negatives included, go to resetFilters.
        switch (i) {
            case 0:
                InsuranceReportActivity.onDateFieldClick(insuranceReportActivity, view);
                return;
            case 1:
                InsuranceReportActivity.onDateFieldTap(insuranceReportActivity, view);
                return;
            case 2:
                InsuranceReportActivity.closeActivity(insuranceReportActivity, view);
                return;
            case 3:
                InsuranceReportActivity.openFilterDialog(insuranceReportActivity, view);
                return;
            default:
                InsuranceReportActivity.resetFilters(insuranceReportActivity, view);
                return;
        }
    }
}
