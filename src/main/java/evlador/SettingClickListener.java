/*
 * Click listener that passes a held settings fragment and the clicked view to one of two static
 * handlers, chosen by the index fixed at construction.
 */
package evlador;

import android.view.View;

import www.rechargekit.com.ui.fragments.SettingFragment;

public final class SettingClickListener implements View.OnClickListener {
    public final SettingFragment fragment;
    public final int index;

    public SettingClickListener(SettingFragment settingFragment, int i) {
        this.index = i;
        this.fragment = settingFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        SettingFragment settingFragment = this.fragment;
        // 0 selects the first handler and every other index the second.
        switch (i) {
            case 0:
                SettingFragment.onFirstViewClick(settingFragment, view);
                return;
            default:
                SettingFragment.onSecondViewClick(settingFragment, view);
                return;
        }
    }
}
