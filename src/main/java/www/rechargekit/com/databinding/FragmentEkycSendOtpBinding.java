/*
 * Binds the fragment_ekyc_send_otp layout: a LinearLayout root with a send-OTP button and aadhar,
 * consent and pan LinearLayout sections. It uses the same R.id constants as the matching fields of
 * FragmentEkycBinding but has none of that layout's device, note, steps or guide views. The
 * inflate overloads create the root and defer to bind, which checks the four children in order. It
 * builds the binding only when all four are found, and otherwise throws a NullPointerException
 * naming the first missing id.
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

import www.rechargekit.com.R;

public final class FragmentEkycSendOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSendotp;

  @NonNull
  public final LinearLayout llAadhar;

  @NonNull
  public final LinearLayout llConsent;

  @NonNull
  public final LinearLayout llPan;

  @NonNull
  public static FragmentEkycSendOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEkycSendOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params, and
    // the manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ekyc_send_otp, parent, false);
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

  private FragmentEkycSendOtpBinding(@NonNull LinearLayout rootView, @NonNull Button btnSendotp,
      @NonNull LinearLayout llAadhar, @NonNull LinearLayout llConsent,
      @NonNull LinearLayout llPan) {
    this.rootView = rootView;
    this.btnSendotp = btnSendotp;
    this.llAadhar = llAadhar;
    this.llConsent = llConsent;
    this.llPan = llPan;
  }

  @NonNull
  public static FragmentEkycSendOtpBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // If ll_consent is missing, btn_sendotp and ll_aadhar have already passed and ll_pan is never
    // looked up, so the message names ll_consent.
    missingId: {
      id = R.id.btn_sendotp;
      Button btnSendotp = ViewBindings.findChildViewById(rootView, id);
      if (btnSendotp == null) {
        break missingId;
      }

      id = R.id.ll_aadhar;
      LinearLayout llAadhar = ViewBindings.findChildViewById(rootView, id);
      if (llAadhar == null) {
        break missingId;
      }

      id = R.id.ll_consent;
      LinearLayout llConsent = ViewBindings.findChildViewById(rootView, id);
      if (llConsent == null) {
        break missingId;
      }

      id = R.id.ll_pan;
      LinearLayout llPan = ViewBindings.findChildViewById(rootView, id);
      if (llPan == null) {
        break missingId;
      }

      // A LinearLayout root is assumed, and any other root type throws ClassCastException here.
      return new FragmentEkycSendOtpBinding((LinearLayout) rootView, btnSendotp, llAadhar,
          llConsent, llPan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
