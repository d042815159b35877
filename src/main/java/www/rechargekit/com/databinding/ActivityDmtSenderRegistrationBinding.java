/*
 * Inflates the activity_dmt_sender_registration layout and binds its sixteen required views to
 * public final fields. These are seven text inputs with five TextInputLayouts, a submit button, a
 * toolbar with its app bar layout, and one TextView. inflate builds the view tree and passes its
 * root to bind. bind looks the views up one by one and constructs the binding only if none is
 * missing. Otherwise it throws, naming the first missing ID. Callers then read input from the
 * edit-text fields and use getRoot as the activity's content view.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import www.rechargekit.com.R;

public final class ActivityDmtSenderRegistrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * The seven TextInputEditText fields are located by their own IDs. Nothing here ties a given
   * edit text to one of the five outlinedTextField layouts.
   */
  @NonNull
  public final TextInputEditText edtAddress;

  @NonNull
  public final TextInputEditText edtCityName;

  @NonNull
  public final TextInputEditText edtDob;

  @NonNull
  public final TextInputEditText edtFName;

  @NonNull
  public final TextInputEditText edtOtp;

  @NonNull
  public final TextInputEditText edtPinCode;

  @NonNull
  public final TextInputEditText edtStateName;

  /**
   * The five TextInputLayout fields differ only by numeric suffix, and each maps to the matching
   * R.id name, from outlinedTextField through outlinedTextField4.
   */
  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final TextInputLayout outlinedTextField1;

  @NonNull
  public final TextInputLayout outlinedTextField2;

  @NonNull
  public final TextInputLayout outlinedTextField3;

  @NonNull
  public final TextInputLayout outlinedTextField4;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarlayout;

  @NonNull
  public final TextView tvSenderNumber;

  /**
   * Private, with bind as its sole caller, so all sixteen arguments have already been checked for
   * null when it runs.
   */
  private ActivityDmtSenderRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull TextInputEditText edtAddress,
      @NonNull TextInputEditText edtCityName, @NonNull TextInputEditText edtDob,
      @NonNull TextInputEditText edtFName, @NonNull TextInputEditText edtOtp,
      @NonNull TextInputEditText edtPinCode, @NonNull TextInputEditText edtStateName,
      @NonNull TextInputLayout outlinedTextField, @NonNull TextInputLayout outlinedTextField1,
      @NonNull TextInputLayout outlinedTextField2, @NonNull TextInputLayout outlinedTextField3,
      @NonNull TextInputLayout outlinedTextField4, @NonNull MaterialToolbar topAppBar,
      @NonNull AppBarLayout topAppBarlayout, @NonNull TextView tvSenderNumber) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtAddress = edtAddress;
    this.edtCityName = edtCityName;
    this.edtDob = edtDob;
    this.edtFName = edtFName;
    this.edtOtp = edtOtp;
    this.edtPinCode = edtPinCode;
    this.edtStateName = edtStateName;
    this.outlinedTextField = outlinedTextField;
    this.outlinedTextField1 = outlinedTextField1;
    this.outlinedTextField2 = outlinedTextField2;
    this.outlinedTextField3 = outlinedTextField3;
    this.outlinedTextField4 = outlinedTextField4;
    this.topAppBar = topAppBar;
    this.topAppBarlayout = topAppBarlayout;
    this.tvSenderNumber = tvSenderNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast and stored, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityDmtSenderRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment. The caller is expected to place the root itself, for
    // example via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDmtSenderRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take parent layout params without being
    // added yet. The return value is therefore the layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_dmt_sender_registration, parent, false);
    // If true, parent must be non-null, because addView is invoked on it unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    // All construction passes through bind, so the missing-view check applies whether the view
    // came from inflate or was supplied by the caller.
    return bind(root);
  }

  @NonNull
  public static ActivityDmtSenderRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // The labeled block acts as a single exit for all sixteen null checks. Any break goes to the
    // throw, and only full success reaches the return.
    missingId: {
      // The order here fixes which ID is reported. With btnSubmit and edt_address present but
      // edt_city_name absent, the break happens at edt_city_name and the remaining thirteen
      // lookups are skipped.
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_address;
      TextInputEditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edt_city_name;
      TextInputEditText edtCityName = ViewBindings.findChildViewById(rootView, id);
      if (edtCityName == null) {
        break missingId;
      }

      id = R.id.edt_dob;
      TextInputEditText edtDob = ViewBindings.findChildViewById(rootView, id);
      if (edtDob == null) {
        break missingId;
      }

      id = R.id.edt_f_name;
      TextInputEditText edtFName = ViewBindings.findChildViewById(rootView, id);
      if (edtFName == null) {
        break missingId;
      }

      id = R.id.edt_otp;
      TextInputEditText edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.edt_pin_code;
      TextInputEditText edtPinCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPinCode == null) {
        break missingId;
      }

      id = R.id.edt_state_name;
      TextInputEditText edtStateName = ViewBindings.findChildViewById(rootView, id);
      if (edtStateName == null) {
        break missingId;
      }

      // Every one of the five layout wrappers must exist. Removing one from the layout breaks
      // binding, even though the edit texts are looked up separately.
      id = R.id.outlinedTextField;
      TextInputLayout outlinedTextField = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextField == null) {
        break missingId;
      }

      id = R.id.outlinedTextField1;
      TextInputLayout outlinedTextField1 = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextField1 == null) {
        break missingId;
      }

      id = R.id.outlinedTextField2;
      TextInputLayout outlinedTextField2 = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextField2 == null) {
        break missingId;
      }

      id = R.id.outlinedTextField3;
      TextInputLayout outlinedTextField3 = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextField3 == null) {
        break missingId;
      }

      id = R.id.outlinedTextField4;
      TextInputLayout outlinedTextField4 = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextField4 == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.topAppBarlayout;
      AppBarLayout topAppBarlayout = ViewBindings.findChildViewById(rootView, id);
      if (topAppBarlayout == null) {
        break missingId;
      }

      // tv_sender_number is the last lookup, so it is reported only when all fifteen earlier views
      // were found.
      id = R.id.tv_sender_number;
      TextView tvSenderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderNumber == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout. Any other root type throws ClassCastException
      // here despite every lookup succeeding.
      return new ActivityDmtSenderRegistrationBinding((RelativeLayout) rootView, btnSubmit,
          edtAddress, edtCityName, edtDob, edtFName, edtOtp, edtPinCode, edtStateName,
          outlinedTextField, outlinedTextField1, outlinedTextField2, outlinedTextField3,
          outlinedTextField4, topAppBar, topAppBarlayout, tvSenderNumber);
    }
    // id holds the ID of the failed lookup, and its resource name is built only on this error
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
