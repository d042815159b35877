/*
 * Overlays the app's base theme on the context's own theme before building a Material text input
 * layout, so the layout resolves its theme attributes with that style applied.
 */
package www.rechargekit.com.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.textfield.TextInputLayout;

import www.rechargekit.com.R;

public class MyTextInputLayout extends TextInputLayout {



    public MyTextInputLayout (Context context){
        // Each constructor wraps the context the same way before calling super.
        super(new ContextThemeWrapper(context,R.style.Base_Theme_RechargeKit));
    }

    public MyTextInputLayout(Context context, AttributeSet attrs) {
        super(new ContextThemeWrapper(context,R.style.Base_Theme_RechargeKit), attrs);
    }

    public MyTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(new ContextThemeWrapper(context,R.style.Base_Theme_RechargeKit), attrs, defStyleAttr);
    }
}
