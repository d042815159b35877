/*
 * Passes a click, the stored dialog and the activity to one of three static FligthDetailActivity
 * handlers chosen by a fixed action code.
 */
package evlador;

import android.app.Dialog;
import android.view.View;

import www.rechargekit.com.ui.activities.FligthDetailActivity;

/**
 * Click listener that passes a dialog and the activity to the {@link FligthDetailActivity}
 * handler selected by {@code action}.
 */
public final class FlightDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final FligthDetailActivity activity;
    public final int action;

    public FlightDialogClickListener(Dialog dialog, FligthDetailActivity activity, int action) {
        this.dialog = dialog;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Code 0 goes to the receipt-done handler and 1 to the order-success close handler. 2 and
        // any other value go to the order-success OK handler.
        switch (action) {
            case 0:  FligthDetailActivity.onReceiptDoneClicked(dialog, activity, view); break;
            case 1:  FligthDetailActivity.onOrderSuccessCloseClicked(dialog, activity, view); break;
            default: FligthDetailActivity.onOrderSuccessOkClicked(dialog, activity, view); break;
        }
    }
}
