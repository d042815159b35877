/*
 * Wraps single platform calls on views, windows, locales and drawables in static methods; paired
 * enable and disable variants toggle outline clipping on MotionButton and MotionLabel and nested
 * scrolling on any View. Each method changes only the object passed in and keeps no state.
 */
package evlador;

import android.app.KeyguardManager;
import android.graphics.drawable.AnimatedStateListDrawable;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.utils.widget.MotionButton;
import androidx.constraintlayout.utils.widget.MotionLabel;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import java.util.Locale;

public abstract class MotionViewHelper {
    public static void disableButtonOutlineClip(MotionButton motionButton) {
        motionButton.setClipToOutline(false);
    }

    public static void disableLabelOutlineClip(MotionLabel motionLabel) {
        motionLabel.setClipToOutline(false);
    }

    /**
     * Returns the locale's Unicode extension value for the given key, or null when the locale has
     * no such keyword.
     */
    public static String getUnicodeLocaleType(String str, Locale locale) {
        return locale.getUnicodeLocaleType(str);
    }

    public static void createDeviceCredentialIntent(KeyguardManager keyguardManager, CharSequence charSequence) {
        DeviceCredentialHelper.createDeviceCredentialIntent(keyguardManager, charSequence);
    }

    /**
     * Registers the animated vector as the transition from state id i to i2; false makes it
     * non-reversible, so the reverse change needs its own transition.
     */
    public static void addDrawableTransition(AnimatedStateListDrawable animatedStateListDrawable, int i, int i2, AnimatedVectorDrawableCompat animatedVectorDrawableCompat) {
        animatedStateListDrawable.addTransition(i, i2, animatedVectorDrawableCompat, false);
    }

    public static void disableNestedScrolling(View view) {
        view.setNestedScrollingEnabled(false);
    }

    /**
     * Passing null clears this window's reenter transition for shared elements.
     */
    public static void clearSharedElementReenterTransition(Window window) {
        window.setSharedElementReenterTransition(null);
    }

    public static void enableButtonOutlineClip(MotionButton motionButton) {
        motionButton.setClipToOutline(true);
    }

    public static void enableLabelOutlineClip(MotionLabel motionLabel) {
        motionLabel.setClipToOutline(true);
    }

    public static void enableNestedScrolling(View view) {
        view.setNestedScrollingEnabled(true);
    }
}
