/*
 * Marks the given EditText as a handwriting delegate with one platform call.
 */
package evlador;

import android.widget.EditText;

public abstract class EditTextHelper {
    public static void enableHandwritingDelegate(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }
}
