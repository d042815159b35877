/*
 * Dialog button listener for two screens. It holds a flag, an activity and an index, and forwards
 * the flag, the activity, the dialog and the pressed button to the static handler that the index
 * picks.
 */
package evlador;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import www.rechargekit.com.ui.activities.BaggagesAndMealActivity;
import www.rechargekit.com.ui.activities.FligthDetailActivity;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final AppCompatActivity activity;
    /**
     * Passed as the first argument of every handler call, and fixed at construction.
     */
    public final boolean flag;
    public final int index;

    public DialogClickListener2(boolean z, AppCompatActivity appCompatActivity, int i) {
        this.index = i;
        this.flag = z;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int i = this.index;
        boolean z = this.flag;
        AppCompatActivity appCompatActivity = this.activity;
        // Indices 0 and 1 both need a FligthDetailActivity. Any other index needs a
        // BaggagesAndMealActivity, or the cast fails when the button is pressed.
        switch (i) {
            case 0:
                FligthDetailActivity.onFirstDialogClick(z, (FligthDetailActivity) appCompatActivity, dialogInterface, which);
                return;
            case 1:
                FligthDetailActivity.onSecondDialogClick(z, (FligthDetailActivity) appCompatActivity, dialogInterface, which);
                return;
            default:
                BaggagesAndMealActivity.onDialogClick(z, (BaggagesAndMealActivity) appCompatActivity, dialogInterface, which);
                return;
        }
    }
}
