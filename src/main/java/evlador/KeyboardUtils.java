/*
 * Shows the keyboard on one view, or hides it once focus leaves a whole group of edit fields.
 */
package evlador;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.ViewUtils;

public abstract class KeyboardUtils {

  public static void requestFocus(View view) {
    ViewUtils.requestFocusAndShowKeyboard(view, false);
  }

  public static void hideKeyboardOnFocusLoss(EditText... fields) {
    if (fields.length == 0) return;
    // All fields share one listener. It returns early while any field in the group still has
    // focus, so moving between fields keeps the keyboard up.
    View.OnFocusChangeListener listener = (v, hasFocus) -> {
      for (EditText f : fields) if (f.hasFocus()) return;
      ViewUtils.hideKeyboard(v, false);
    };
    for (EditText field : fields) {
      field.setOnFocusChangeListener(listener);
    }
    View view = fields[0];
    view.postDelayed(
      new ViewRunnable(1, view),
      100L
    );
  }
}
