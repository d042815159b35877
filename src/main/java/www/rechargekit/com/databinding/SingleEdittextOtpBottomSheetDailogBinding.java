/*
 * Binds the single_edittext_otp_bottom_sheet_dailog layout, a LinearLayout root holding a button,
 * one text input, a close image and a timer text, to typed final fields. Both inflate overloads
 * funnel into bind, which looks up each child by ID. It either returns a fully populated binding
 * or throws, naming the first ID it could not find.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class SingleEdittextOtpBottomSheetDailogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etOtp1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textViewTimer;

  /**
   * Private, so instances come only from bind, after all four lookups have succeeded.
   */
  private SingleEdittextOtpBottomSheetDailogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etOtp1, @NonNull ImageView ivClose,
      @NonNull TextView textViewTimer) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etOtp1 = etOtp1;
    this.ivClose = ivClose;
    this.textViewTimer = textViewTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleEdittextOtpBottomSheetDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleEdittextOtpBottomSheetDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout root rather than the parent,
    // then attaches it by hand when asked; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.single_edittext_otp_bottom_sheet_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleEdittextOtpBottomSheetDailogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and break out on the first null, leaving id set to the missing
    // view's ID for the message below.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etOtp1;
      EditText etOtp1 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp1 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.textView_timer;
      TextView textViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimer == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a LinearLayout.
      return new SingleEdittextOtpBottomSheetDailogBinding((LinearLayout) rootView, btnSubmit,
          etOtp1, ivClose, textViewTimer);
    }
    // Reached only through a break; converts the numeric ID to its resource name so the
    // NullPointerException says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
