/*
 * Defers a call to one of two static ProfileInstallerInitializer methods inside a Runnable,
 * passing the context captured at construction.
 */
package evlador;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;

public final class ProfileInstallerRunnable implements Runnable {
    public final int caseId;
    public final Context context;

    public ProfileInstallerRunnable(Context context, int i) {
        this.caseId = i;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.caseId;
        Context context = this.context;
        // Case 0 picks one method and any other value picks the other, so only 0 is distinct.
        switch (i) {
            case 0:
                ProfileInstallerInitializer.c(context);
                break;
            default:
                ProfileInstallerInitializer.b(context);
                break;
        }
    }
}
