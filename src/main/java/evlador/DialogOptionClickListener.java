package evlador;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import www.rechargekit.com.ui.activities.AepsReportActivity;
import www.rechargekit.com.ui.activities.BbpsOperatorActivity;
import www.rechargekit.com.ui.activities.BbpseportActivity;
import www.rechargekit.com.ui.activities.CMSReportActivity;
import www.rechargekit.com.ui.activities.ConfirmYourIdentityActivity;
import www.rechargekit.com.ui.activities.DmtSenderRegistrationActivity;
import www.rechargekit.com.ui.activities.DmtTrasactionListActivity;
import www.rechargekit.com.ui.activities.FligthDetailActivity;
import www.rechargekit.com.ui.activities.InsuranceReportActivity;
import www.rechargekit.com.ui.activities.LicPremiumPayActivity;
import www.rechargekit.com.ui.activities.PayoutWalletLedgerActivity;
import www.rechargekit.com.ui.activities.PayoutWalletReportActivity;
import www.rechargekit.com.ui.activities.PendingFundRequestReportActivity;
import www.rechargekit.com.ui.activities.RechargeReportActivity;
import www.rechargekit.com.ui.activities.RechargeWalletLedgerActivity;
import www.rechargekit.com.ui.activities.WalletToWalletReportActivity;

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
     * Fixed at construction. It picks one of 29 static handlers and is never re-read from the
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
        // 0 is the AEPS filter and 1 its view-more, while 9 is the DMT view-more and 10 its
        // filter. Check the exact code before reusing one.
        switch (action) {
            case 0: AepsReportActivity.dismissFilterDialog(dialog, view); break;
            case 1: AepsReportActivity.dismissViewMoreDialog(dialog, view); break;
            case 2: BbpsOperatorActivity.dismissBillDetailsSheet(dialog, view); break;
            case 3: BbpseportActivity.dismissFilterDialog(dialog, view); break;
            case 4: BbpseportActivity.dismissViewMoreDialog(dialog, view); break;
            case 5: CMSReportActivity.closeFilterDialog(dialog, view); break;
            case 6: CMSReportActivity.closeViewMoreDialog(dialog, view); break;
            case 7: ConfirmYourIdentityActivity.dismissDialogOnClick(dialog, view); break;
            case 8: DmtSenderRegistrationActivity.onBottomSheetClick(dialog, view); break;
            case 9:  DmtTrasactionListActivity.dismissViewMoreDialog(dialog, view); break;
            case 10: DmtTrasactionListActivity.dismissFilterDialog(dialog, view); break;
            // Three codes reach the flight screen: 11 for the traveller sheet, 12 for the generic
            // close and 13 for the GST sheet.
            case 11: FligthDetailActivity.onTravellerDialogClose(dialog, view); break;
            case 12: FligthDetailActivity.onCloseDialogClicked(dialog, view); break;
            case 13: FligthDetailActivity.onGstDialogClose(dialog, view); break;
            case 14: InsuranceReportActivity.dismissViewMoreDialog(dialog, view); break;
            case 15: InsuranceReportActivity.dismissFilterDialog(dialog, view); break;
            case 16: LicPremiumPayActivity.onCloseSheetClick(dialog, view); break;
            case 17: PayoutWalletLedgerActivity.dismissViewMoreDialog(dialog, view); break;
            case 18: PayoutWalletLedgerActivity.dismissFilterDialog(dialog, view); break;
            case 19: PayoutWalletReportActivity.dismissViewMoreSheet(dialog, view); break;
            case 20: PayoutWalletReportActivity.dismissFilterSheet(dialog, view); break;
            case 21: PendingFundRequestReportActivity.dismissViewMoreDialog(dialog, view); break;
            case 22: PendingFundRequestReportActivity.dismissFilterDialog(dialog, view); break;
            case 23: RechargeReportActivity.closeViewMoreDialog(dialog, view); break;
            case 24: RechargeReportActivity.closeFilterDialog(dialog, view); break;
            case 25: RechargeWalletLedgerActivity.dismissFilterSheet(dialog, view); break;
            case 26: RechargeWalletLedgerActivity.dismissViewMoreSheet(dialog, view); break;
            case 27: WalletToWalletReportActivity.dismissViewMoreDialog(dialog, view); break;
            // Default takes 28 and every other value, including negatives or typos. An unknown
            // code therefore runs the wallet-to-wallet filter handler instead of failing. Add new
            // codes as explicit cases above this line.
            default: WalletToWalletReportActivity.dismissFilterDialog(dialog, view); break;
        }
    }
}
