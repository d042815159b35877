/*
 * Routes a click to one of four static MiniStatementFragment handlers, passing the stored fragment
 * and the clicked view. A fixed action code chooses the handler.
 */
package evlador;

import android.view.View;

import www.rechargekit.com.ui.fragments.MiniStatementFragment;

/**
 * Click listener for {@link MiniStatementFragment}; {@code action} selects the handler.
 */
public final class MiniStatementClickListener2 implements View.OnClickListener {

    public final MiniStatementFragment fragment;
    public final int action;

    public MiniStatementClickListener2(MiniStatementFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Codes 0, 1 and 2 pick the devices sheet, bank list and validation handlers. 3 and any
        // other value dismiss the confirmation dialog.
        switch (action) {
            case 0:  MiniStatementFragment.showDevicesBottomsheet(fragment, v); break;
            case 1:  MiniStatementFragment.openBankList(fragment, v); break;
            case 2:  MiniStatementFragment.validateAndProceed(fragment, v); break;
            default: MiniStatementFragment.dismissConfirmationDialog(fragment, v); break;
        }
    }
}
