/*
 * Static wrappers over WindowInsetsController appearance flags and WindowInsets.Builder setters;
 * each one makes exactly one platform call.
 */
package evlador;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class SystemBarsHelper {

    /**
     * setSystemBarsAppearance takes the new bits first and a mask second, so (0, 16) clears bit 16
     * and leaves every other appearance bit untouched.
     */
    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static void clearSystemBarsAppearance(WindowInsetsController windowInsetsController) {
        // 8 | 16 is 24, so this single call clears both bits that the two methods above clear
        // separately.
        windowInsetsController.setSystemBarsAppearance(0, 8 | 16);
    }

    public static void putInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

    public static void putInsetsIgnoringVisibility(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsetsIgnoringVisibility(i, insets);
    }

    public static void putVisible(WindowInsets.Builder builder, int i, boolean z) {
        builder.setVisible(i, z);
    }

    /**
     * A matching value and mask, (16, 16), set bit 16 without touching the other bits.
     */
    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }
}
