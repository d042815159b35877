/*
 * Binds the views of the activity_dmt_add_beneficiary layout to typed final fields: a
 * RelativeLayout root and thirteen required children. The children are a submit button, five
 * TextInputEditText fields, five TextInputLayout fields, a MaterialToolbar and an AppBarLayout.
 * The inflate overloads inflate the layout and pass its root to bind, and bind can also take a
 * root that was inflated elsewhere. bind looks each child up in field order and builds the binding
 * only when all are present; otherwise it throws, naming the first missing ID.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import www.rechargekit.com.R;

public final class ActivityDmtAddBeneficiaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * bind finds each of the five edit fields by its own ID, separately from the outlinedTextField
   * lookups, so nothing here ties an edit field to a particular TextInputLayout.
   */
  @NonNull
  public final TextInputEditText edtAccountNumber;

  @NonNull
  public final TextInputEditText edtBankName;

  @NonNull
  public final TextInputEditText edtIfscCode;

  @NonNull
  public final TextInputEditText edtMobile;

  @NonNull
  public final TextInputEditText edtName;

  /**
   * The five TextInputLayout fields differ only by numeric suffix, and each one maps to the ID of
   * the same name.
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

  /**
   * Private so that instances come only from bind, after all thirteen lookups have returned
   * non-null views.
   */
  private ActivityDmtAddBeneficiaryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull TextInputEditText edtAccountNumber,
      @NonNull TextInputEditText edtBankName, @NonNull TextInputEditText edtIfscCode,
      @NonNull TextInputEditText edtMobile, @NonNull TextInputEditText edtName,
      @NonNull TextInputLayout outlinedTextField, @NonNull TextInputLayout outlinedTextField1,
      @NonNull TextInputLayout outlinedTextField2, @NonNull TextInputLayout outlinedTextField3,
      @NonNull TextInputLayout outlinedTextField4, @NonNull MaterialToolbar topAppBar,
      @NonNull AppBarLayout topAppBarlayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtAccountNumber = edtAccountNumber;
    this.edtBankName = edtBankName;
    this.edtIfscCode = edtIfscCode;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.outlinedTextField = outlinedTextField;
    this.outlinedTextField1 = outlinedTextField1;
    this.outlinedTextField2 = outlinedTextField2;
    this.outlinedTextField3 = outlinedTextField3;
    this.outlinedTextField4 = outlinedTextField4;
    this.topAppBar = topAppBar;
    this.topAppBarlayout = topAppBarlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDmtAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDmtAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is done by hand
    // below so that root is the inflated RelativeLayout, not the parent that inflate returns when
    // it attaches.
    View root = inflater.inflate(R.layout.activity_dmt_add_beneficiary, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here, before
      // any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDmtAddBeneficiaryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried; if
    // outlinedTextField2 is missing, id is R.id.outlinedTextField2 and the four lookups after it
    // are skipped.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_account_number;
      TextInputEditText edtAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtAccountNumber == null) {
        break missingId;
      }

      id = R.id.edt_bank_name;
      TextInputEditText edtBankName = ViewBindings.findChildViewById(rootView, id);
      if (edtBankName == null) {
        break missingId;
      }

      id = R.id.edt_ifsc_code;
      TextInputEditText edtIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (edtIfscCode == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      TextInputEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edt_name;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      // The TextInputLayout IDs are checked only after all five edit-field IDs, so a layout
      // missing both an edit field and a TextInputLayout reports the edit field.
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

      // Last check: topAppBarlayout is required separately from topAppBar, so a layout that has
      // the toolbar but not this AppBarLayout still fails here.
      id = R.id.topAppBarlayout;
      AppBarLayout topAppBarlayout = ViewBindings.findChildViewById(rootView, id);
      if (topAppBarlayout == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws ClassCastException; the cast runs
      // only after every lookup has succeeded.
      return new ActivityDmtAddBeneficiaryBinding((RelativeLayout) rootView, btnSubmit,
          edtAccountNumber, edtBankName, edtIfscCode, edtMobile, edtName, outlinedTextField,
          outlinedTextField1, outlinedTextField2, outlinedTextField3, outlinedTextField4, topAppBar,
          topAppBarlayout);
    }
    // getResourceName turns the numeric ID into its full resource name, so in the
    // outlinedTextField2 case the message ends in id/outlinedTextField2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
