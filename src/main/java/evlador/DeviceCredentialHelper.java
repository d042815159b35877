/*
 * Asks the KeyguardManager for a confirm-device-credential intent, with the given text as its
 * title and a fixed description.
 */
package evlador;

import android.app.KeyguardManager;

public abstract class DeviceCredentialHelper {
    public static void createDeviceCredentialIntent(KeyguardManager keyguardManager, CharSequence charSequence) {
        keyguardManager.createConfirmDeviceCredentialIntent(charSequence, "Use you phone password");
    }
}
