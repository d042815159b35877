/*
 * Forwards touch start and stop events to a slider touch listener, casting the untyped source to
 * RangeSlider; any other object throws ClassCastException when the event is forwarded.
 */
package evlador;

import com.google.android.material.slider.RangeSlider;

public abstract class RangeSliderTouchHelper {
    public static void notifyStartTracking(RangeSlider.OnSliderTouchListener onSliderTouchListener, Object obj) {
        onSliderTouchListener.onStartTrackingTouch((RangeSlider) obj);
    }

    public static void notifyStopTracking(RangeSlider.OnSliderTouchListener onSliderTouchListener, Object obj) {
        onSliderTouchListener.onStopTrackingTouch((RangeSlider) obj);
    }
}
