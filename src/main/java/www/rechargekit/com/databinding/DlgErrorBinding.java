/*
 * Wraps the dlg_error layout, a CardView holding one button and two text views. Either inflate
 * overload ends in bind, which checks for the button, main heading and sub heading in that order
 * before creating the object. If a child is absent, bind throws an exception naming it.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class DlgErrorBinding implements ViewBinding {
  /**
   * Root card handed out by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView txtMainHead;

  @NonNull
  public final TextView txtSubHead;

  /**
   * Private; bind has already null-checked every argument before calling it.
   */
  private DlgErrorBinding(@NonNull CardView rootView, @NonNull Button btnOk,
      @NonNull TextView txtMainHead, @NonNull TextView txtSubHead) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.txtMainHead = txtMainHead;
    this.txtSubHead = txtSubHead;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters here, because attachToRoot is false.
    View root = inflater.inflate(R.layout.dlg_error, parent, false);
    // Needs a non-null parent when true; otherwise addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgErrorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on a break it holds the first missing id: btn_ok, then
    // txtMainHead, then txtSubHead.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.txtMainHead;
      TextView txtMainHead = ViewBindings.findChildViewById(rootView, id);
      if (txtMainHead == null) {
        break missingId;
      }

      id = R.id.txtSubHead;
      TextView txtSubHead = ViewBindings.findChildViewById(rootView, id);
      if (txtSubHead == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new DlgErrorBinding((CardView) rootView, btnOk, txtMainHead, txtSubHead);
    }
    // Looks up the resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
