package evlador;

import android.view.View;

import www.rechargekit.com.ui.activities.InsuranceReportActivity;

/**
 * Routes up to five click targets of one activity through a single listener type.
 */
public final class InsuranceReportClickRouter implements View.OnClickListener {
    public final int caseIndex;
    public final InsuranceReportActivity activity;

    public InsuranceReportClickRouter(InsuranceReportActivity insuranceReportActivity, int i) {
        this.caseIndex = i;
        this.activity = insuranceReportActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        InsuranceReportActivity insuranceReportActivity = this.activity;
        // Indexes 0 to 3 pick the first four handlers. 4 and every unlisted value, negatives
        // included, go to onFifthViewClick.
        switch (i) {
            case 0:
                InsuranceReportActivity.onFirstViewClick(insuranceReportActivity, view);
                return;
            case 1:
                InsuranceReportActivity.onSecondViewClick(insuranceReportActivity, view);
                return;
            case 2:
                InsuranceReportActivity.onThirdViewClick(insuranceReportActivity, view);
                return;
            case 3:
                InsuranceReportActivity.onFourthViewClick(insuranceReportActivity, view);
                return;
            default:
                InsuranceReportActivity.onFifthViewClick(insuranceReportActivity, view);
                return;
        }
    }
}
