/*
 * Binds the views of the activity_confirm_your_identity layout, whose root is a ScrollView, to
 * typed final fields. The inflate overloads inflate the layout and pass its root to bind, and bind
 * can also take a root that was inflated elsewhere. bind looks up all twelve child IDs in the
 * order the fields are declared. It either builds the binding from all of them or throws, naming
 * the first ID it could not find.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import www.rechargekit.com.R;

public final class ActivityConfirmYourIdentityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnVerifyAdhaar;

  @NonNull
  public final Button btnVerifyPan;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final CardView cvMain1;

  @NonNull
  public final EditText edtAadhaar;

  @NonNull
  public final EditText edtPan;

  @NonNull
  public final LinearLayout llAadharVerifictaion;

  @NonNull
  public final LinearLayout llCompleteAdhaar;

  @NonNull
  public final LinearLayout llCompletePan;

  @NonNull
  public final LinearLayout llPanVerificataion;

  /**
   * Found by ID in bind like the other children, so it is a view under the ScrollView root and a
   * different object from getRoot.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private ActivityConfirmYourIdentityBinding(@NonNull ScrollView rootView,
      @NonNull Button btnVerifyAdhaar, @NonNull Button btnVerifyPan, @NonNull CardView cvMain,
      @NonNull CardView cvMain1, @NonNull EditText edtAadhaar, @NonNull EditText edtPan,
      @NonNull LinearLayout llAadharVerifictaion, @NonNull LinearLayout llCompleteAdhaar,
      @NonNull LinearLayout llCompletePan, @NonNull LinearLayout llPanVerificataion,
      @NonNull LinearLayout main, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.btnVerifyAdhaar = btnVerifyAdhaar;
    this.btnVerifyPan = btnVerifyPan;
    this.cvMain = cvMain;
    this.cvMain1 = cvMain1;
    this.edtAadhaar = edtAadhaar;
    this.edtPan = edtPan;
    this.llAadharVerifictaion = llAadharVerifictaion;
    this.llCompleteAdhaar = llCompleteAdhaar;
    this.llCompletePan = llCompletePan;
    this.llPanVerificataion = llPanVerificataion;
    this.main = main;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmYourIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmYourIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is done by hand
    // below so that root is the inflated ScrollView, not the parent that inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_confirm_your_identity, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmYourIdentityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried; if both
    // buttons are found but cv_main is not, id is R.id.cv_main and the nine lookups after it are
    // skipped.
    missingId: {
      id = R.id.btn_verify_adhaar;
      Button btnVerifyAdhaar = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyAdhaar == null) {
        break missingId;
      }

      id = R.id.btn_verify_pan;
      Button btnVerifyPan = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyPan == null) {
        break missingId;
      }

      id = R.id.cv_main;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.cv_main1;
      CardView cvMain1 = ViewBindings.findChildViewById(rootView, id);
      if (cvMain1 == null) {
        break missingId;
      }

      id = R.id.edt_aadhaar;
      EditText edtAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (edtAadhaar == null) {
        break missingId;
      }

      id = R.id.edt_pan;
      EditText edtPan = ViewBindings.findChildViewById(rootView, id);
      if (edtPan == null) {
        break missingId;
      }

      id = R.id.ll_aadhar_verifictaion;
      LinearLayout llAadharVerifictaion = ViewBindings.findChildViewById(rootView, id);
      if (llAadharVerifictaion == null) {
        break missingId;
      }

      id = R.id.ll_complete_adhaar;
      LinearLayout llCompleteAdhaar = ViewBindings.findChildViewById(rootView, id);
      if (llCompleteAdhaar == null) {
        break missingId;
      }

      id = R.id.ll_complete_pan;
      LinearLayout llCompletePan = ViewBindings.findChildViewById(rootView, id);
      if (llCompletePan == null) {
        break missingId;
      }

      id = R.id.ll_pan_verificataion;
      LinearLayout llPanVerificataion = ViewBindings.findChildViewById(rootView, id);
      if (llPanVerificataion == null) {
        break missingId;
      }

      id = R.id.main;
      // Required like every other child, so a layout with no view carrying this ID makes bind
      // throw even though the root itself exists.
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // rootView must be a ScrollView or this cast throws ClassCastException; the cast runs only
      // after all twelve lookups have succeeded.
      return new ActivityConfirmYourIdentityBinding((ScrollView) rootView, btnVerifyAdhaar,
          btnVerifyPan, cvMain, cvMain1, edtAadhaar, edtPan, llAadharVerifictaion,
          llCompleteAdhaar, llCompletePan, llPanVerificataion, main, topAppBar);
    }
    // getResourceName turns the numeric ID into its full resource name, so in the cv_main case the
    // message ends in id/cv_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
