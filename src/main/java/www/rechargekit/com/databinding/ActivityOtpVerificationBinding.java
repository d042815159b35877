/*
 * Binds the OTP verification screen's layout to typed view references. inflate builds the tree
 * from R.layout.activity_otp_verification and passes it to bind. bind looks up nineteen children
 * by id in a fixed order, casts the root for the main field, and hands everything to the private
 * constructor. The binding holds only final references, including six separate single-digit OTP
 * EditText fields that callers handle one by one. The first missing id aborts the lookup with a
 * NullPointerException that carries that id's resource name, so a partial layout cannot produce a
 * binding.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import www.rechargekit.com.R;

public final class ActivityOtpVerificationBinding implements ViewBinding {
  /**
   * Same object as main, since bind passes the cast root for both the root and that field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CardView cvLogo;

  @NonNull
  public final CardView cvOtp;

  @NonNull
  public final TextInputEditText edtMobile;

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
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivLinkdin;

  @NonNull
  public final ImageView ivTwit;

  @NonNull
  public final ImageView ivWhatsApp;

  @NonNull
  public final ImageView ivYoutube;

  /**
   * This is the root view itself, not a child found by id.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final TextView tvFollowTitle;

  @NonNull
  public final TextView tvOtpTitle;

  /**
   * Reached only from bind, once every lookup has succeeded, so every parameter is non-null by the
   * time it is stored.
   */
  private ActivityOtpVerificationBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull CardView cvLogo, @NonNull CardView cvOtp, @NonNull TextInputEditText edtMobile,
      @NonNull EditText etOtp1, @NonNull EditText etOtp2, @NonNull EditText etOtp3,
      @NonNull EditText etOtp4, @NonNull EditText etOtp5, @NonNull EditText etOtp6,
      @NonNull ImageView ivBack, @NonNull ImageView ivFacebook, @NonNull ImageView ivLinkdin,
      @NonNull ImageView ivTwit, @NonNull ImageView ivWhatsApp, @NonNull ImageView ivYoutube,
      @NonNull RelativeLayout main, @NonNull RelativeLayout rlLogo,
      @NonNull TextView tvFollowTitle, @NonNull TextView tvOtpTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cvLogo = cvLogo;
    this.cvOtp = cvOtp;
    this.edtMobile = edtMobile;
    this.etOtp1 = etOtp1;
    this.etOtp2 = etOtp2;
    this.etOtp3 = etOtp3;
    this.etOtp4 = etOtp4;
    this.etOtp5 = etOtp5;
    this.etOtp6 = etOtp6;
    this.ivBack = ivBack;
    this.ivFacebook = ivFacebook;
    this.ivLinkdin = ivLinkdin;
    this.ivTwit = ivTwit;
    this.ivWhatsApp = ivWhatsApp;
    this.ivYoutube = ivYoutube;
    this.main = main;
    this.rlLogo = rlLogo;
    this.tvFollowTitle = tvFollowTitle;
    this.tvOtpTitle = tvOtpTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root layout params suited to parent. The
    // explicit addView then attaches it, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding every id below. The lookups run in declaration
   * order, and only the first absent one is reported even if several are missing.
   */
  @NonNull
  public static ActivityOtpVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cv_logo;
      CardView cvLogo = ViewBindings.findChildViewById(rootView, id);
      if (cvLogo == null) {
        break missingId;
      }

      id = R.id.cv_otp;
      CardView cvOtp = ViewBindings.findChildViewById(rootView, id);
      if (cvOtp == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      TextInputEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      // Each OTP digit box is a distinct id and a required view. A layout with fewer than six
      // boxes fails here, at the first missing etOtp id.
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The five social icons are required views like the rest. Removing one from the layout makes
      // bind throw rather than leaving its field empty.
      id = R.id.ivFacebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivLinkdin;
      ImageView ivLinkdin = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkdin == null) {
        break missingId;
      }

      id = R.id.ivTwit;
      ImageView ivTwit = ViewBindings.findChildViewById(rootView, id);
      if (ivTwit == null) {
        break missingId;
      }

      id = R.id.ivWhatsApp;
      ImageView ivWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsApp == null) {
        break missingId;
      }

      id = R.id.ivYoutube;
      ImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      // This cast comes after sixteen lookups have passed, so a missing earlier view is reported
      // before a wrong root type could throw ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rl_logo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      id = R.id.tv_follow_title;
      TextView tvFollowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTitle == null) {
        break missingId;
      }

      id = R.id.tv_otp_title;
      TextView tvOtpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two of the same type,
      // such as etOtp2 and etOtp3, would still compile but bind the wrong box to each field.
      return new ActivityOtpVerificationBinding((RelativeLayout) rootView, btnLogin, cvLogo, cvOtp,
          edtMobile, etOtp1, etOtp2, etOtp3, etOtp4, etOtp5, etOtp6, ivBack, ivFacebook, ivLinkdin,
          ivTwit, ivWhatsApp, ivYoutube, main, rlLogo, tvFollowTitle, tvOtpTitle);
    }
    // id is whatever was assigned just before the failed check. If ivTwit is missing, the message
    // names the ivTwit resource in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
