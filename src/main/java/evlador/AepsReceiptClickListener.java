/*
 * Forwards a click to a static method of the receipt activity, passing the stored activity and the
 * clicked view. Type 0 calls l and every other type calls m.
 */
package evlador;

import android.view.View;

import www.rechargekit.com.ui.activities.AepsTrasactionRecieptActivity;

public final class AepsReceiptClickListener implements View.OnClickListener {
    public final int type;
    public final AepsTrasactionRecieptActivity activity;
    
    public AepsReceiptClickListener(final AepsTrasactionRecieptActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            // Any nonzero type, including negative values, reaches m.
            default: {
                AepsTrasactionRecieptActivity.m(this.activity, view);
                return;
            }
            case 0: {
                AepsTrasactionRecieptActivity.l(this.activity, view);
                return;
            }
        }
    }
}
