package evlador;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import www.rechargekit.com.ui.activities.BbpseportActivity;
import www.rechargekit.com.ui.activities.InsuranceReportActivity;
import www.rechargekit.com.ui.activities.LicPremiumPayActivity;
import www.rechargekit.com.ui.activities.PayoutWalletLedgerActivity;
import www.rechargekit.com.ui.activities.PayoutWalletReportActivity;

/**
 * Click listener that forwards a click and its bottom-sheet dialog to the activity handler
 * selected by {@code action}.
 */
public final class DialogOptionClickListener implements View.OnClickListener {

    /**
     * The same sheet is passed unchanged to whichever handler the action selects. Callers must
     * pass the sheet that owns the clicked view.
     */
    public final BottomSheetDialog dialog;
    /**
     * Fixed at construction. It picks one of 9 static handlers and is never re-read from the
     * view.
     */
    public final int action;

    public DialogOptionClickListener(BottomSheetDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Codes are paired per activity, but the order within a pair is not uniform. For example,
        // 3 is the BBPS filter and 4 its view-more, while 14 is the insurance view-more and 15 its
        // filter. Check the exact code before reusing one. An unknown code does nothing.
        switch (action) {
            case 3: BbpseportActivity.dismissFilterDialog(dialog, view); break;
            case 4: BbpseportActivity.dismissViewMoreDialog(dialog, view); break;
            case 14: InsuranceReportActivity.dismissViewMoreDialog(dialog, view); break;
            case 15: InsuranceReportActivity.dismissFilterDialog(dialog, view); break;
            case 16: LicPremiumPayActivity.onCloseSheetClick(dialog, view); break;
            case 17: PayoutWalletLedgerActivity.dismissViewMoreDialog(dialog, view); break;
            case 18: PayoutWalletLedgerActivity.dismissFilterDialog(dialog, view); break;
            case 19: PayoutWalletReportActivity.dismissViewMoreSheet(dialog, view); break;
            case 20: PayoutWalletReportActivity.dismissFilterSheet(dialog, view); break;
        }
    }
}
