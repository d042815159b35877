/*
 * Binds the activity_dth_recharge_pay layout's eleven child views, an operator image and name, two
 * cards, two text inputs with their layouts, the toolbar and a button, to typed final fields. Both
 * inflate overloads inflate the layout and pass the root to bind, and bind can also be called on a
 * root inflated elsewhere. bind resolves each id in turn and builds the binding only when all of
 * them are present. If any is absent, the lookup stops there and a NullPointerException names that
 * id, so no caller ever sees a binding with missing views.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import www.rechargekit.com.R;

public final class ActivityDthRechargePayBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout when it constructs the binding, so this field can
   * hold only a RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnProceedPayPostpaid;

  /**
   * cvMain and cvMain1 are both CardView and are resolved from separate ids, cv_main and cv_main1.
   * Each must be present for bind to succeed.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final CardView cvMain1;

  @NonNull
  public final TextInputEditText edtAmount;

  @NonNull
  public final TextInputEditText edtCusID;

  @NonNull
  public final ImageView ivOperatorImg;

  @NonNull
  public final TextInputLayout outlinedTextField3;

  @NonNull
  public final TextInputLayout outlinedTextField4;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarlayout;

  @NonNull
  public final TextView tvOperatorName;

  /**
   * Only bind calls this, after its null checks, so every field is set once here to a view that
   * exists and is not replaced afterwards.
   */
  private ActivityDthRechargePayBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnProceedPayPostpaid, @NonNull CardView cvMain, @NonNull CardView cvMain1,
      @NonNull TextInputEditText edtAmount, @NonNull TextInputEditText edtCusID,
      @NonNull ImageView ivOperatorImg, @NonNull TextInputLayout outlinedTextField3,
      @NonNull TextInputLayout outlinedTextField4, @NonNull MaterialToolbar topAppBar,
      @NonNull AppBarLayout topAppBarlayout, @NonNull TextView tvOperatorName) {
    this.rootView = rootView;
    this.btnProceedPayPostpaid = btnProceedPayPostpaid;
    this.cvMain = cvMain;
    this.cvMain1 = cvMain1;
    this.edtAmount = edtAmount;
    this.edtCusID = edtCusID;
    this.ivOperatorImg = ivOperatorImg;
    this.outlinedTextField3 = outlinedTextField3;
    this.outlinedTextField4 = outlinedTextField4;
    this.topAppBar = topAppBar;
    this.topAppBarlayout = topAppBarlayout;
    this.tvOperatorName = tvOperatorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDthRechargePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching, so the caller must
    // add getRoot() to a hierarchy, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDthRechargePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root even when a parent is
    // given. The parent, if any, only supplies layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.activity_dth_recharge_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDthRechargePayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The first lookup sets the order of failure: with btn_proceed_pay_postpaid and cv_main both
      // absent, the message reports btn_proceed_pay_postpaid.
      id = R.id.btn_proceed_pay_postpaid;
      Button btnProceedPayPostpaid = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedPayPostpaid == null) {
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

      id = R.id.edtAmount;
      TextInputEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtCusID;
      TextInputEditText edtCusID = ViewBindings.findChildViewById(rootView, id);
      if (edtCusID == null) {
        break missingId;
      }

      id = R.id.iv_operator_img;
      ImageView ivOperatorImg = ViewBindings.findChildViewById(rootView, id);
      if (ivOperatorImg == null) {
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

      id = R.id.tv_operator_name;
      TextView tvOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The argument order must match the
      // constructor's parameter order, and the compiler will not catch two swapped views of the
      // same type.
      return new ActivityDthRechargePayBinding((RelativeLayout) rootView, btnProceedPayPostpaid,
          cvMain, cvMain1, edtAmount, edtCusID, ivOperatorImg, outlinedTextField3,
          outlinedTextField4, topAppBar, topAppBarlayout, tvOperatorName);
    }
    // id still holds the value of the lookup that failed, because each break leaves the block
    // right after its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
