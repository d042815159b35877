/*
 * Binds the OTT recharge screen's layout to typed view references. inflate builds the tree from
 * R.layout.activity_ott_recharge and passes it to bind. bind finds eleven children by id,
 * including four text inputs and the three TextInputLayout containers, and then constructs the
 * binding with the root cast to RelativeLayout. Unlike the other screens, there is no main field,
 * so the root is reachable only through getRoot. The first missing id ends the lookup with a
 * NullPointerException that names that id's resource.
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

public final class ActivityOttRechargeBinding implements ViewBinding {
  /**
   * The only reference to the root view; no public field exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextInputEditText edtAmount;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtMobile;

  @NonNull
  public final TextInputEditText edtOperator;

  /**
   * Found by its own id, separately from the edit texts. The binding keeps no link between a
   * container and the field inside it.
   */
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
  public final TextView tvPlan;

  /**
   * Called only by bind after all lookups succeed, which keeps every NonNull field populated.
   */
  private ActivityOttRechargeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull TextInputEditText edtAmount, @NonNull TextInputEditText edtEmail,
      @NonNull TextInputEditText edtMobile, @NonNull TextInputEditText edtOperator,
      @NonNull TextInputLayout outlinedTextField, @NonNull TextInputLayout outlinedTextField1,
      @NonNull TextInputLayout outlinedTextField3, @NonNull MaterialToolbar topAppBar,
      @NonNull AppBarLayout topAppBarlayout, @NonNull TextView tvPlan) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtAmount = edtAmount;
    this.edtEmail = edtEmail;
    this.edtMobile = edtMobile;
    this.edtOperator = edtOperator;
    this.outlinedTextField = outlinedTextField;
    this.outlinedTextField1 = outlinedTextField1;
    this.outlinedTextField3 = outlinedTextField3;
    this.topAppBar = topAppBar;
    this.topAppBarlayout = topAppBarlayout;
    this.tvPlan = tvPlan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static ActivityOttRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOttRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, with attachment left to the addView below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ott_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing all eleven ids. The lookups stop at the first id
   * that is absent.
   */
  @NonNull
  public static ActivityOttRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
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

      id = R.id.edt_email;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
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

      // The three outlined containers are each required, so a layout that drops one fails here
      // even if its inner edit text is present.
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

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups succeed, so a non-RelativeLayout root
      // throws ClassCastException only when every view exists. Arguments must match the
      // constructor order: the four TextInputEditText values share a type, so a swap would compile
      // and bind the wrong fields.
      return new ActivityOttRechargeBinding((RelativeLayout) rootView, btnNext, edtAmount, edtEmail,
          edtMobile, edtOperator, outlinedTextField, outlinedTextField1, outlinedTextField3,
          topAppBar, topAppBarlayout, tvPlan);
    }
    // id holds the last value assigned before the break. If tv_plan is missing, the message names
    // tv_plan's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
