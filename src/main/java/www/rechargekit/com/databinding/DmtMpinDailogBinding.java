/*
 * Wraps the dmt_mpin_dailog layout, a CardView containing a verify button, four single-field entry
 * boxes, a close icon and a title. inflate creates the view and passes it to bind. bind reuses the
 * root as cvOtp and looks up the other seven views by id, throwing on the first absent one. The
 * four EditText fields are kept as separate references, numbered 1 to 4, for callers that treat
 * them as a sequence.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class DmtMpinDailogBinding implements ViewBinding {
  /**
   * Root card; bind also stores this same object in cvOtp.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnVerify;

  /**
   * Not searched for by id; holds the root view itself.
   */
  @NonNull
  public final CardView cvOtp;

  @NonNull
  public final EditText etOtp1;

  @NonNull
  public final EditText etOtp2;

  @NonNull
  public final EditText etOtp3;

  @NonNull
  public final EditText etOtp4;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind, after every looked-up argument has been checked for null.
   */
  private DmtMpinDailogBinding(@NonNull CardView rootView, @NonNull Button btnVerify,
      @NonNull CardView cvOtp, @NonNull EditText etOtp1, @NonNull EditText etOtp2,
      @NonNull EditText etOtp3, @NonNull EditText etOtp4, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.cvOtp = cvOtp;
    this.etOtp1 = etOtp1;
    this.etOtp2 = etOtp2;
    this.etOtp3 = etOtp3;
    this.etOtp4 = etOtp4;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DmtMpinDailogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmtMpinDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the view the parent's layout parameters but
    // does not add it.
    View root = inflater.inflate(R.layout.dmt_mpin_dailog, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmtMpinDailogBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: btn_verify, etOtp1 to etOtp4, iv_close, tv_title. Each search first stores
    // its id, so on a break the exception names the earliest absent view.
    missingId: {
      id = R.id.btn_verify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so id is unchanged and this step never breaks
      // out; a non-CardView root throws ClassCastException here.
      CardView cvOtp = (CardView) rootView;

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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and cvOtp receive the same object.
      return new DmtMpinDailogBinding((CardView) rootView, btnVerify, cvOtp, etOtp1, etOtp2, etOtp3,
          etOtp4, ivClose, tvTitle);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
