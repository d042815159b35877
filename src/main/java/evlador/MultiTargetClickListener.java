package evlador;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import www.rechargekit.com.ui.activities.DthRechargePayActivity;
import www.rechargekit.com.ui.activities.LicPremiumPayActivity;

/**
 * Click listener holding two arguments whose classes depend on type. Each case casts first and
 * second, so a mismatch throws ClassCastException only when the view is clicked, not at
 * construction.
 */
public final class MultiTargetClickListener implements View.OnClickListener {
    public final int type;
    public final Object second;
    public final Object first;
    
    public MultiTargetClickListener(final int type, final Object first, final Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final void onClick(final View view) {
        // Argument order differs per case. Case 9 takes the activity first and the dialog second,
        // case 12 the reverse, so check the case's casts before constructing.
        switch (this.type) {
            case 9: {
                DthRechargePayActivity.verifyTpin((DthRechargePayActivity)this.first, (AlertDialog)this.second, view);
                return;
            }
            // 12 and any other value land here and need an AlertDialog first and the
            // LicPremiumPayActivity second.
            default: {
                LicPremiumPayActivity.onReceiptDoneClick((AlertDialog)this.first, (LicPremiumPayActivity)this.second, view);
                return;
            }
        }
    }
}
