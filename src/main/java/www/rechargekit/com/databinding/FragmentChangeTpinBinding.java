/*
 * Binds the fragment_change_tpin layout: a LinearLayout root with a change button and three
 * TextInputEditText fields for old, new and confirm TPIN. The inflate overloads only create the
 * root view and then defer to bind. Bind checks the children in the order button, confirm, new,
 * old, and creates the binding only when all are present. Any absent child aborts with a
 * NullPointerException that carries its resource name.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import www.rechargekit.com.R;

public final class FragmentChangeTpinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangeTpin;

  @NonNull
  public final TextInputEditText edtConfirmTpin;

  @NonNull
  public final TextInputEditText edtNewTpin;

  @NonNull
  public final TextInputEditText edtOldTpin;

  @NonNull
  public static FragmentChangeTpinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeTpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching happens below only when requested, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_tpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentChangeTpinBinding(@NonNull LinearLayout rootView, @NonNull Button btnChangeTpin,
      @NonNull TextInputEditText edtConfirmTpin, @NonNull TextInputEditText edtNewTpin,
      @NonNull TextInputEditText edtOldTpin) {
    this.rootView = rootView;
    this.btnChangeTpin = btnChangeTpin;
    this.edtConfirmTpin = edtConfirmTpin;
    this.edtNewTpin = edtNewTpin;
    this.edtOldTpin = edtOldTpin;
  }

  @NonNull
  public static FragmentChangeTpinBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported: if both edt_new_tpin and edt_old_tpin are
    // absent, the block exits at edt_new_tpin, so only that name appears in the message.
    missingId: {
      id = R.id.btn_change_tpin;
      Button btnChangeTpin = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeTpin == null) {
        break missingId;
      }

      id = R.id.edt_confirm_tpin;
      TextInputEditText edtConfirmTpin = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmTpin == null) {
        break missingId;
      }

      id = R.id.edt_new_tpin;
      TextInputEditText edtNewTpin = ViewBindings.findChildViewById(rootView, id);
      if (edtNewTpin == null) {
        break missingId;
      }

      id = R.id.edt_old_tpin;
      TextInputEditText edtOldTpin = ViewBindings.findChildViewById(rootView, id);
      if (edtOldTpin == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout, and a different root type throws
      // ClassCastException on this cast.
      return new FragmentChangeTpinBinding((LinearLayout) rootView, btnChangeTpin, edtConfirmTpin,
          edtNewTpin, edtOldTpin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
