/*
 * Hands a slider value change to a listener, casting the untyped source to Slider, which must
 * hold.
 */
package evlador;

import com.google.android.material.slider.Slider;

public abstract class SliderChangeDispatcher {
  public static void dispatchValueChange(Slider.OnChangeListener receiver, Object self, float value, boolean fromUser) {
    receiver.onValueChange((Slider) self, value, fromUser);
  }
}
