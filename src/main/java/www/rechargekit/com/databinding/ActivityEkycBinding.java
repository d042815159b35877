/*
 * Binds the activity_ekyc layout to thirty-two typed final fields covering its buttons, cards, OTP
 * and device inputs, step rows, icons, dividers and text labels. Either inflate overload inflates
 * the layout and passes the root to bind, and bind can also be given a root that was inflated
 * already. bind resolves each id in a fixed order, and the private constructor runs only after all
 * thirty-two lookups succeed. The first missing id stops the process with a NullPointerException
 * naming that id, so a returned binding always has every field set. Unlike the other screens, the
 * root here is a LinearLayout.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import www.rechargekit.com.R;

public final class ActivityEkycBinding implements ViewBinding {
  /**
   * Holds the root that bind cast to LinearLayout, so a root of another type throws
   * ClassCastException before any binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final Button btnSendOtp;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final FrameLayout contentMain;

  @NonNull
  public final CardView cvCapture;

  @NonNull
  public final CardView cvVerifyOtp;

  /**
   * Declared as plain View, so bind only checks that a view with this id exists, whatever its
   * class. The same holds for ivDivider1, ivDivider2 and vDivider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText edtDevice;

  @NonNull
  public final TextInputEditText edtOtp;

  @NonNull
  public final View ivDivider1;

  @NonNull
  public final View ivDivider2;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final LinearLayout llDevice;

  /**
   * Typed as CardView despite its name, so the view carrying ll_notes must be a CardView or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView llNotes;

  @NonNull
  public final LinearLayout llSteps;

  /**
   * llTxtDone1 to llTxtDone3 are each RelativeLayout and come from the ids ll_txt_done1 to
   * ll_txt_done3.
   */
  @NonNull
  public final RelativeLayout llTxtDone1;

  @NonNull
  public final RelativeLayout llTxtDone2;

  @NonNull
  public final RelativeLayout llTxtDone3;

  @NonNull
  public final LinearLayout llview;

  @NonNull
  public final TextInputLayout outlinedTextField1;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvDummy;

  @NonNull
  public final TextView tvDummy1;

  @NonNull
  public final TextView tvDummy2;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtDone1;

  @NonNull
  public final TextView txtDone2;

  @NonNull
  public final TextView txtResent;

  @NonNull
  public final View vDivider;

  /**
   * Private and called only from bind with thirty-three non-null views. Many parameters share a
   * type, so two swapped arguments of the same type compile but wire fields to the wrong views.
   */
  private ActivityEkycBinding(@NonNull LinearLayout rootView, @NonNull Button btnScan,
      @NonNull Button btnSendOtp, @NonNull Button btnVerify, @NonNull FrameLayout contentMain,
      @NonNull CardView cvCapture, @NonNull CardView cvVerifyOtp, @NonNull View divider,
      @NonNull TextInputEditText edtDevice, @NonNull TextInputEditText edtOtp,
      @NonNull View ivDivider1, @NonNull View ivDivider2, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon3, @NonNull LinearLayout llDevice,
      @NonNull CardView llNotes, @NonNull LinearLayout llSteps,
      @NonNull RelativeLayout llTxtDone1, @NonNull RelativeLayout llTxtDone2,
      @NonNull RelativeLayout llTxtDone3, @NonNull LinearLayout llview,
      @NonNull TextInputLayout outlinedTextField1, @NonNull MaterialToolbar topAppBar,
      @NonNull TextView tvDummy, @NonNull TextView tvDummy1, @NonNull TextView tvDummy2,
      @NonNull TextView tvGuide, @NonNull TextView txtDone, @NonNull TextView txtDone1,
      @NonNull TextView txtDone2, @NonNull TextView txtResent, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.btnSendOtp = btnSendOtp;
    this.btnVerify = btnVerify;
    this.contentMain = contentMain;
    this.cvCapture = cvCapture;
    this.cvVerifyOtp = cvVerifyOtp;
    this.divider = divider;
    this.edtDevice = edtDevice;
    this.edtOtp = edtOtp;
    this.ivDivider1 = ivDivider1;
    this.ivDivider2 = ivDivider2;
    this.ivIcon = ivIcon;
    this.ivIcon1 = ivIcon1;
    this.ivIcon3 = ivIcon3;
    this.llDevice = llDevice;
    this.llNotes = llNotes;
    this.llSteps = llSteps;
    this.llTxtDone1 = llTxtDone1;
    this.llTxtDone2 = llTxtDone2;
    this.llTxtDone3 = llTxtDone3;
    this.llview = llview;
    this.outlinedTextField1 = outlinedTextField1;
    this.topAppBar = topAppBar;
    this.tvDummy = tvDummy;
    this.tvDummy1 = tvDummy1;
    this.tvDummy2 = tvDummy2;
    this.tvGuide = tvGuide;
    this.txtDone = txtDone;
    this.txtDone1 = txtDone1;
    this.txtDone2 = txtDone2;
    this.txtResent = txtResent;
    this.vDivider = vDivider;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root's own type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEkycBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no layout parameters from
    // a parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the inflated root rather than the parent. The
    // parent, when given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_ekyc, parent, false);
    // Attaching is done here by hand. A true flag with a null parent fails on addView with
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns to a typed local. If the view found for an id has a different class, the
   * generic result is cast on assignment and throws ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public static ActivityEkycBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookup order from btnScan to vDivider sets which id is reported. With btnScan and
      // txt_resent both absent, the exception names btnScan, because the block is left at the
      // first miss.
      id = R.id.btnScan;
      Button btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_send_otp;
      Button btnSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOtp == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.content_main;
      FrameLayout contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }

      id = R.id.cv_capture;
      CardView cvCapture = ViewBindings.findChildViewById(rootView, id);
      if (cvCapture == null) {
        break missingId;
      }

      id = R.id.cv_verify_otp;
      CardView cvVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (cvVerifyOtp == null) {
        break missingId;
      }

      id = R.id.divider;
      // The lookup is typed as View, so any view carrying the divider id passes, and only its
      // absence ends the block.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edt_device;
      TextInputEditText edtDevice = ViewBindings.findChildViewById(rootView, id);
      if (edtDevice == null) {
        break missingId;
      }

      id = R.id.edt_otp;
      TextInputEditText edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.ivDivider1;
      View ivDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider1 == null) {
        break missingId;
      }

      id = R.id.ivDivider2;
      View ivDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider2 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.ll_device;
      LinearLayout llDevice = ViewBindings.findChildViewById(rootView, id);
      if (llDevice == null) {
        break missingId;
      }

      id = R.id.ll_notes;
      // Assigning to CardView is where a non-card view with the ll_notes id would throw
      // ClassCastException.
      CardView llNotes = ViewBindings.findChildViewById(rootView, id);
      if (llNotes == null) {
        break missingId;
      }

      id = R.id.ll_steps;
      LinearLayout llSteps = ViewBindings.findChildViewById(rootView, id);
      if (llSteps == null) {
        break missingId;
      }

      id = R.id.ll_txt_done1;
      RelativeLayout llTxtDone1 = ViewBindings.findChildViewById(rootView, id);
      if (llTxtDone1 == null) {
        break missingId;
      }

      id = R.id.ll_txt_done2;
      RelativeLayout llTxtDone2 = ViewBindings.findChildViewById(rootView, id);
      if (llTxtDone2 == null) {
        break missingId;
      }

      id = R.id.ll_txt_done3;
      RelativeLayout llTxtDone3 = ViewBindings.findChildViewById(rootView, id);
      if (llTxtDone3 == null) {
        break missingId;
      }

      id = R.id.llview;
      LinearLayout llview = ViewBindings.findChildViewById(rootView, id);
      if (llview == null) {
        break missingId;
      }

      id = R.id.outlinedTextField1;
      TextInputLayout outlinedTextField1 = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextField1 == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tvDummy;
      TextView tvDummy = ViewBindings.findChildViewById(rootView, id);
      if (tvDummy == null) {
        break missingId;
      }

      id = R.id.tvDummy1;
      TextView tvDummy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDummy1 == null) {
        break missingId;
      }

      id = R.id.tvDummy2;
      TextView tvDummy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDummy2 == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.txt_done;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txt_done1;
      TextView txtDone1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDone1 == null) {
        break missingId;
      }

      id = R.id.txt_done2;
      TextView txtDone2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDone2 == null) {
        break missingId;
      }

      id = R.id.txt_resent;
      TextView txtResent = ViewBindings.findChildViewById(rootView, id);
      if (txtResent == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only after all thirty-two checks pass. The arguments follow the constructor's
      // parameter order exactly.
      return new ActivityEkycBinding((LinearLayout) rootView, btnScan, btnSendOtp, btnVerify,
          contentMain, cvCapture, cvVerifyOtp, divider, edtDevice, edtOtp, ivDivider1, ivDivider2,
          ivIcon, ivIcon1, ivIcon3, llDevice, llNotes, llSteps, llTxtDone1, llTxtDone2, llTxtDone3,
          llview, outlinedTextField1, topAppBar, tvDummy, tvDummy1, tvDummy2, tvGuide, txtDone,
          txtDone1, txtDone2, txtResent, vDivider);
    }
    // The id still holds the last value assigned before the break. For example, if only edt_otp is
    // missing, this yields a name ending in id/edt_otp.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved name added by concat, so the failure names
    // the layout id rather than only its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
