/*
 * Forwards a value change to the listener after casting the source to RangeSlider, which throws
 * ClassCastException for any other type.
 */
package evlador;

import com.google.android.material.slider.RangeSlider;

public abstract class RangeSliderChangeHelper {
    public static void notifyValueChange(RangeSlider.OnChangeListener onChangeListener, Object obj, float f, boolean z) {
        onChangeListener.onValueChange((RangeSlider) obj, f, z);
    }
}
