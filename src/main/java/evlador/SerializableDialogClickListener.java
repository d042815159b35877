package evlador;

import android.content.DialogInterface;

import java.io.Serializable;

import www.rechargekit.com.ui.fragments.HomeFragment;

/**
 * The home screen's RD-service "Continue" button (case 4): the value is the RD service's package
 * name (a String) and the target a HomeFragment, otherwise a ClassCastException is thrown at click
 * time.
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
        HomeFragment.onRdServiceDownloadClick((String) this.value, (HomeFragment) this.target, dialogInterface, i);
    }
}
