/*
 * Binds the prepaid recharge entry form, with its mobile, operator, circle and amount inputs, a
 * next button and two text views, to typed, public, final references under a RelativeLayout root.
 * Either inflate overload inflates the layout and passes the root to bind. Callers can also hand
 * bind a view that is already inflated. bind resolves twelve children by id in a fixed order, then
 * builds the holder. If any id is absent, bind throws and returns no binding, so every field of a
 * returned instance is set.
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

/**
 * Holds references only; it reads no input and sets no text itself, so all behavior of the screen
 * lives in whatever uses these fields.
 */
public final class ActivityPrepaidRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextInputEditText edtAmount;

  @NonNull
  public final TextInputEditText edtCircle;

  @NonNull
  public final TextInputEditText edtMobile;

  @NonNull
  public final TextInputEditText edtOperator;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final TextInputLayout outlinedTextField1;

  @NonNull
  public final TextInputLayout outlinedTextField3;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarlayout;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPlan;

  /**
   * Only bind calls this, after each lookup has come back non-null, which is what makes the
   * NonNull markings on the fields hold.
   */
  private ActivityPrepaidRechargeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull TextInputEditText edtAmount, @NonNull TextInputEditText edtCircle,
      @NonNull TextInputEditText edtMobile, @NonNull TextInputEditText edtOperator,
      @NonNull TextInputLayout outlinedTextField, @NonNull TextInputLayout outlinedTextField1,
      @NonNull TextInputLayout outlinedTextField3, @NonNull MaterialToolbar topAppBar,
      @NonNull AppBarLayout topAppBarlayout, @NonNull TextView tvDes, @NonNull TextView tvPlan) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtAmount = edtAmount;
    this.edtCircle = edtCircle;
    this.edtMobile = edtMobile;
    this.edtOperator = edtOperator;
    this.outlinedTextField = outlinedTextField;
    this.outlinedTextField1 = outlinedTextField1;
    this.outlinedTextField3 = outlinedTextField3;
    this.topAppBar = topAppBar;
    this.topAppBarlayout = topAppBarlayout;
    this.tvDes = tvDes;
    this.tvPlan = tvPlan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the caller is responsible for putting getRoot() on
   * screen.
   */
  @NonNull
  public static ActivityPrepaidRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrepaidRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here whatever the caller asked for, so that inflate hands back this layout's
    // root, which bind needs; attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_prepaid_recharge, parent, false);
    // When attachToParent is true, parent must not be null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from btnNext through tv_plan; the labeled block lets any failed lookup jump past
   * the constructor call to the shared error path.
   */
  @NonNull
  public static ActivityPrepaidRechargeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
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

      id = R.id.edt_circle;
      TextInputEditText edtCircle = ViewBindings.findChildViewById(rootView, id);
      if (edtCircle == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      TextInputEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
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

      id = R.id.outlinedTextField1;
      TextInputLayout outlinedTextField1 = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextField1 == null) {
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

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityPrepaidRechargeBinding((RelativeLayout) rootView, btnNext, edtAmount,
          edtCircle, edtMobile, edtOperator, outlinedTextField, outlinedTextField1,
          outlinedTextField3, topAppBar, topAppBarlayout, tvDes, tvPlan);
    }
    // Converts the numeric id left over from the failed lookup into its readable resource name;
    // for a missing edt_circle, the message ends with the id/edt_circle entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
