package evlador;

import android.app.Dialog;
import android.view.View;

import www.rechargekit.com.ui.activities.EkycActivity;
import www.rechargekit.com.ui.activities.FligthDetailActivity;
import www.rechargekit.com.ui.activities.WalletToBankActivity;
import www.rechargekit.com.ui.fragments.BalanceEnquiryFragment;
import www.rechargekit.com.ui.fragments.CashWithdrawalFragment;
import www.rechargekit.com.ui.fragments.HomeFragment;
import www.rechargekit.com.ui.fragments.MiniStatementFragment;
import www.rechargekit.com.ui.fragments.TwoFactorAuthFragment;
import www.rechargekit.com.utils.CommonFunctions;

/**
 * Shared close handler for dialogs on several screens. The number given at construction picks
 * which screen's handler runs, and each handler receives the dialog and the clicked view. Values 0
 * to 7 map to the cases below in order; any other value falls to the common custom-dialog cancel.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int caseId;
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int i) {
        this.caseId = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                EkycActivity.dismissFingerDialog(dialog, view);
                return;
            case 1:
                FligthDetailActivity.onConfirmationCancelClicked(dialog, view);
                return;
            case 2:
                WalletToBankActivity.dismissDialog(dialog, view);
                return;
            case 3:
                BalanceEnquiryFragment.dismissFingerDialog(dialog, view);
                return;
            case 4:
                CashWithdrawalFragment.dismissFingerSuccessDialog(dialog, view);
                return;
            case 5:
                HomeFragment.onDismissFingerDialog(dialog, view);
                return;
            case 6:
                MiniStatementFragment.dismissFingerDialogOnClick(dialog, view);
                return;
            case 7:
                TwoFactorAuthFragment.onFingerDialogOkClicked(dialog, view);
                return;
            default:
                CommonFunctions.Companion.onCustomDialogCancelClick(dialog, view);
                return;
        }
    }
}
