/*
 * Casts an untyped object to Slider and hands it to a touch listener's start or stop tracking
 * callback. A non-null object of another class fails at the cast.
 */
package evlador;

import com.google.android.material.slider.Slider;

public abstract class SliderTouchHelper
{
    public static void dispatchStartTracking(final Slider.OnSliderTouchListener onSliderTouchListener, final Object o) {
        onSliderTouchListener.onStartTrackingTouch((Slider)o);
    }
    
    public static void dispatchStopTracking(final Slider.OnSliderTouchListener onSliderTouchListener, final Object o) {
        onSliderTouchListener.onStopTrackingTouch((Slider)o);
    }
}
