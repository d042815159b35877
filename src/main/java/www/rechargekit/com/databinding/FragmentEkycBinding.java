/*
 * Binds the fragment_ekyc layout, whose FrameLayout root holds a send-OTP button, a device
 * EditText, a guide TextView, the ll_note CardView, the rl_twofactor RelativeLayout and several
 * LinearLayout sections for aadhar, pan, consent, device, steps and completion. The two inflate
 * overloads create the root and pass it to bind. Bind resolves all eleven children by id, one
 * after another, and constructs the binding only if every lookup succeeds. The first missing child
 * ends binding with a NullPointerException that names its resource. The fields are final public
 * references, so callers act on these views directly.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class FragmentEkycBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSendotp;

  @NonNull
  public final EditText edtDevice;

  @NonNull
  public final LinearLayout llAadhar;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llConsent;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final CardView llNote;

  @NonNull
  public final LinearLayout llPan;

  @NonNull
  public final LinearLayout llSteps;

  @NonNull
  public final RelativeLayout rlTwofactor;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public static FragmentEkycBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params, and the optional addView below requires it
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_ekyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private FragmentEkycBinding(@NonNull FrameLayout rootView, @NonNull Button btnSendotp,
      @NonNull EditText edtDevice, @NonNull LinearLayout llAadhar, @NonNull LinearLayout llComplete,
      @NonNull LinearLayout llConsent, @NonNull LinearLayout llDevice, @NonNull CardView llNote,
      @NonNull LinearLayout llPan, @NonNull LinearLayout llSteps,
      @NonNull RelativeLayout rlTwofactor, @NonNull TextView tvGuide) {
    this.rootView = rootView;
    this.btnSendotp = btnSendotp;
    this.edtDevice = edtDevice;
    this.llAadhar = llAadhar;
    this.llComplete = llComplete;
    this.llConsent = llConsent;
    this.llDevice = llDevice;
    this.llNote = llNote;
    this.llPan = llPan;
    this.llSteps = llSteps;
    this.rlTwofactor = rlTwofactor;
    this.tvGuide = tvGuide;
  }

  @NonNull
  public static FragmentEkycBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The eleven lookups run in field order, so when several views are absent the message reports
    // the earliest one. For example, if both ll_pan and tv_guide are missing, the block exits at
    // ll_pan.
    missingId: {
      id = R.id.btn_sendotp;
      Button btnSendotp = ViewBindings.findChildViewById(rootView, id);
      if (btnSendotp == null) {
        break missingId;
      }

      id = R.id.edt_device;
      EditText edtDevice = ViewBindings.findChildViewById(rootView, id);
      if (edtDevice == null) {
        break missingId;
      }

      id = R.id.ll_aadhar;
      LinearLayout llAadhar = ViewBindings.findChildViewById(rootView, id);
      if (llAadhar == null) {
        break missingId;
      }

      id = R.id.ll_complete;
      LinearLayout llComplete = ViewBindings.findChildViewById(rootView, id);
      if (llComplete == null) {
        break missingId;
      }

      id = R.id.ll_consent;
      LinearLayout llConsent = ViewBindings.findChildViewById(rootView, id);
      if (llConsent == null) {
        break missingId;
      }

      id = R.id.ll_device;
      LinearLayout llDevice = ViewBindings.findChildViewById(rootView, id);
      if (llDevice == null) {
        break missingId;
      }

      id = R.id.ll_note;
      // llNote is typed CardView although its name starts with ll, so the view under ll_note must
      // be a CardView, or the assignment throws ClassCastException.
      CardView llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.ll_pan;
      LinearLayout llPan = ViewBindings.findChildViewById(rootView, id);
      if (llPan == null) {
        break missingId;
      }

      id = R.id.ll_steps;
      LinearLayout llSteps = ViewBindings.findChildViewById(rootView, id);
      if (llSteps == null) {
        break missingId;
      }

      id = R.id.rl_twofactor;
      // rlTwofactor must be a RelativeLayout for the same reason: the result of the generic lookup
      // is cast to the declared local type.
      RelativeLayout rlTwofactor = ViewBindings.findChildViewById(rootView, id);
      if (rlTwofactor == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, which is the type getRoot returns.
      return new FragmentEkycBinding((FrameLayout) rootView, btnSendotp, edtDevice, llAadhar,
          llComplete, llConsent, llDevice, llNote, llPan, llSteps, rlTwofactor, tvGuide);
    }
    // Reached only by a break, with id holding the failed lookup, so the message takes the form
    // "Missing required view with ID: package:id/entry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
