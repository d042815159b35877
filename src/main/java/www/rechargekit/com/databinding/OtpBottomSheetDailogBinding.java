/*
 * Inflates the otp_bottom_sheet_dailog layout with a LinearLayout root and holds its submit
 * button, six EditText fields etOtp1 to etOtp6, ivClose and textViewTimer as final fields. Both
 * inflate overloads finish in bind. bind checks each id in order and throws a NullPointerException
 * with the resource name of the first one not found, so a constructed instance never holds a null
 * view.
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

public final class OtpBottomSheetDailogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etOtp1;

  @NonNull
  public final EditText etOtp2;

  @NonNull
  public final EditText etOtp3;

  @NonNull
  public final EditText etOtp4;

  @NonNull
  public final EditText etOtp5;

  @NonNull
  public final EditText etOtp6;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textViewTimer;

  /**
   * Only bind calls this private constructor, and only after all nine lookups have returned
   * non-null views.
   */
  private OtpBottomSheetDailogBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etOtp1, @NonNull EditText etOtp2, @NonNull EditText etOtp3,
      @NonNull EditText etOtp4, @NonNull EditText etOtp5, @NonNull EditText etOtp6,
      @NonNull ImageView ivClose, @NonNull TextView textViewTimer) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etOtp1 = etOtp1;
    this.etOtp2 = etOtp2;
    this.etOtp3 = etOtp3;
    this.etOtp4 = etOtp4;
    this.etOtp5 = etOtp5;
    this.etOtp6 = etOtp6;
    this.ivClose = ivClose;
    this.textViewTimer = textViewTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpBottomSheetDailogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the LinearLayout detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpBottomSheetDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params but is not attached to here, so bind receives the
    // LinearLayout root rather than parent. When attachToParent is true, addView attaches it, and
    // a null parent would fail at that call.
    View root = inflater.inflate(R.layout.otp_bottom_sheet_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpBottomSheetDailogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The six OTP fields are checked from etOtp1 to etOtp6 in turn. With etOtp2 and etOtp5 both
      // missing, the message names etOtp2.
      id = R.id.etOtp1;
      EditText etOtp1 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp1 == null) {
        break missingId;
      }

      id = R.id.etOtp2;
      EditText etOtp2 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp2 == null) {
        break missingId;
      }

      id = R.id.etOtp3;
      EditText etOtp3 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp3 == null) {
        break missingId;
      }

      id = R.id.etOtp4;
      EditText etOtp4 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp4 == null) {
        break missingId;
      }

      id = R.id.etOtp5;
      EditText etOtp5 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp5 == null) {
        break missingId;
      }

      id = R.id.etOtp6;
      EditText etOtp6 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp6 == null) {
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

      // The cast assumes a LinearLayout root; any other type throws ClassCastException even though
      // every id was found.
      return new OtpBottomSheetDailogBinding((LinearLayout) rootView, btnSubmit, etOtp1, etOtp2,
          etOtp3, etOtp4, etOtp5, etOtp6, ivClose, textViewTimer);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
