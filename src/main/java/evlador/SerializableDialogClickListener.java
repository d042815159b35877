package evlador;

import android.content.DialogInterface;

import java.io.Serializable;

import www.rechargekit.com.ui.activities.EkycActivity;
import www.rechargekit.com.ui.activities.TopupActivity;
import www.rechargekit.com.ui.fragments.BalanceEnquiryFragment;
import www.rechargekit.com.ui.fragments.CashWithdrawalFragment;
import www.rechargekit.com.ui.fragments.HomeFragment;
import www.rechargekit.com.ui.fragments.MiniStatementFragment;
import www.rechargekit.com.ui.fragments.TwoFactorAuthFragment;

/**
 * Value and target are cast per caseId. Case 1 needs a CharSequence[] value and a TopupActivity.
 * Every other case needs a String value and the matching screen type, otherwise a
 * ClassCastException is thrown at click time. Values outside 0 to 5 go to the two-factor screen.
 */
public final class SerializableDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseId;
    public final Serializable value;
    public final Object target;

    public SerializableDialogClickListener(Serializable serializable, Object obj, int i) {
        this.caseId = i;
        this.value = serializable;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.caseId;
        Object obj = this.target;
        Serializable serializable = this.value;
        switch (i2) {
            case 0:
                EkycActivity.openPlayStoreListing((String) serializable, (EkycActivity) obj, dialogInterface, i);
                return;
            case 1:
                TopupActivity.onImageOptionSelected((CharSequence[]) serializable, (TopupActivity) obj, dialogInterface, i);
                return;
            case 2:
                BalanceEnquiryFragment.openPlayStoreForRdService((String) serializable, (BalanceEnquiryFragment) obj, dialogInterface, i);
                return;
            case 3:
                CashWithdrawalFragment.openRdServiceStore((String) serializable, (CashWithdrawalFragment) obj, dialogInterface, i);
                return;
            case 4:
                HomeFragment.onOpenStoreClick((String) serializable, (HomeFragment) obj, dialogInterface, i);
                return;
            case 5:
                MiniStatementFragment.openPlayStore((String) serializable, (MiniStatementFragment) obj, dialogInterface, i);
                return;
            default:
                TwoFactorAuthFragment.openPlayStoreListing((String) serializable, (TwoFactorAuthFragment) obj, dialogInterface, i);
                return;
        }
    }
}
