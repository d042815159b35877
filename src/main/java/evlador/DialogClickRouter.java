package evlador;

import android.content.DialogInterface;

import www.rechargekit.com.ui.activities.DmtSenderDashBoardActivity;
import www.rechargekit.com.ui.activities.EkycActivity;
import www.rechargekit.com.ui.activities.MainActivity;
import www.rechargekit.com.ui.fragments.BalanceEnquiryFragment;
import www.rechargekit.com.ui.fragments.CashWithdrawalFragment;
import www.rechargekit.com.ui.fragments.HomeFragment;
import www.rechargekit.com.ui.fragments.MiniStatementFragment;
import www.rechargekit.com.ui.fragments.TwoFactorAuthFragment;

/**
 * Routes one dialog button callback to a static handler picked by caseIndex, so many dialogs
 * across screens share this single listener type.
 */
public final class DialogClickRouter implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 20 select a named handler, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int caseIndex;

    public DialogClickRouter(int i) {
        this.caseIndex = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and i are passed on unchanged. i is the button constant or item position the
        // framework supplies.
        switch (this.caseIndex) {
            case 0:
                DmtSenderDashBoardActivity.onDialogClick(dialogInterface, i);
                return;
            case 1:
                EkycActivity.onFirstDialogClick(dialogInterface, i);
                return;
            case 2:
                EkycActivity.onSecondDialogClick(dialogInterface, i);
                return;
            case 3:
                MainActivity.onDialogClick(dialogInterface, i);
                return;
            case 4:
                BalanceEnquiryFragment.onFirstDialogClick(dialogInterface, i);
                return;
            case 5:
                BalanceEnquiryFragment.onSecondDialogClick(dialogInterface, i);
                return;
            case 6:
                BalanceEnquiryFragment.onThirdDialogClick(dialogInterface, i);
                return;
            case 7:
                BalanceEnquiryFragment.onFourthDialogClick(dialogInterface, i);
                return;
            case 8:
                CashWithdrawalFragment.onFirstDialogClick(dialogInterface, i);
                return;
            case 9:
                CashWithdrawalFragment.onSecondDialogClick(dialogInterface, i);
                return;
            case 10:
                CashWithdrawalFragment.onThirdDialogClick(dialogInterface, i);
                return;
            case 11:
                CashWithdrawalFragment.onFourthDialogClick(dialogInterface, i);
                return;
            case 12:
                HomeFragment.onFirstDialogClick(dialogInterface, i);
                return;
            case 13:
                HomeFragment.onSecondDialogClick(dialogInterface, i);
                return;
            case 14:
                HomeFragment.onThirdDialogClick(dialogInterface, i);
                return;
            case 15:
                MiniStatementFragment.onFirstDialogClick(dialogInterface, i);
                return;
            case 16:
                MiniStatementFragment.onSecondDialogClick(dialogInterface, i);
                return;
            case 17:
                MiniStatementFragment.onThirdDialogClick(dialogInterface, i);
                return;
            case 18:
                MiniStatementFragment.onFourthDialogClick(dialogInterface, i);
                return;
            case 19:
                TwoFactorAuthFragment.onFirstDialogClick(dialogInterface, i);
                return;
            case 20:
                TwoFactorAuthFragment.onSecondDialogClick(dialogInterface, i);
                return;
            // Index 21 and every unlisted value land here, so a wrong index silently runs a
            // TwoFactorAuthFragment handler instead of failing.
            default:
                TwoFactorAuthFragment.onThirdDialogClick(dialogInterface, i);
                return;
        }
    }
}
