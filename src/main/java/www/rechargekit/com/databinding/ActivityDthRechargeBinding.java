/*
 * Binds the activity_dth_recharge layout's views to typed final fields so callers can reach them
 * without repeated id lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and hands its root to bind, or by calling bind on a root that is already
 * inflated. bind looks up all eight child ids in a fixed order and runs the private constructor
 * only after every lookup succeeds, so a returned binding never holds a null field. A missing id
 * ends with a NullPointerException that names it, never with a partly filled binding.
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

public final class ActivityDthRechargeBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to RelativeLayout, so binding a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextInputEditText edtAmount;

  @NonNull
  public final TextInputEditText edtCusId;

  @NonNull
  public final TextInputEditText edtOperator;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final TextInputLayout outlinedTextField3;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarlayout;

  /**
   * Private, so bind is the only caller, and it has already checked every argument for null before
   * getting here.
   */
  private ActivityDthRechargeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull TextInputEditText edtAmount, @NonNull TextInputEditText edtCusId,
      @NonNull TextInputEditText edtOperator, @NonNull TextInputLayout outlinedTextField,
      @NonNull TextInputLayout outlinedTextField3, @NonNull MaterialToolbar topAppBar,
      @NonNull AppBarLayout topAppBarlayout) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtAmount = edtAmount;
    this.edtCusId = edtCusId;
    this.edtOperator = edtOperator;
    this.outlinedTextField = outlinedTextField;
    this.outlinedTextField3 = outlinedTextField3;
    this.topAppBar = topAppBar;
    this.topAppBarlayout = topAppBarlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDthRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated with no parent to build its layout parameters
    // and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDthRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, and attaching is done by hand below. With attachToParent true and a null parent, the
    // addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_dth_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDthRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first miss, so if both btnNext and edtAmount
      // are absent, the exception names btnNext.
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      TextInputEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edt_cus_id;
      TextInputEditText edtCusId = ViewBindings.findChildViewById(rootView, id);
      if (edtCusId == null) {
        break missingId;
      }

      id = R.id.edt_operator;
      TextInputEditText edtOperator = ViewBindings.findChildViewById(rootView, id);
      if (edtOperator == null) {
        break missingId;
      }

      id = R.id.outlinedTextField;
      TextInputLayout outlinedTextField = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextField == null) {
        break missingId;
      }

      id = R.id.outlinedTextField3;
      TextInputLayout outlinedTextField3 = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextField3 == null) {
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

      return new ActivityDthRechargeBinding((RelativeLayout) rootView, btnNext, edtAmount, edtCusId,
          edtOperator, outlinedTextField, outlinedTextField3, topAppBar, topAppBarlayout);
    }
    // getResourceName turns the integer id left by the block into its package:type/entry name, so
    // with only edt_operator absent the message ends in id/edt_operator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
