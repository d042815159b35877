/*
 * Binds the postpaid bill payment screen's layout to typed, public, final references for fourteen
 * child views, plus a private RelativeLayout root. Both inflate overloads end in bind, and callers
 * can also pass an already inflated view to bind directly. bind looks up every child by id and
 * builds an instance only when all of them are found, so a caller never holds a half-filled
 * binding. After construction the fields never change, and callers reach the views straight
 * through them, for example to read edtAmount or to wire btnProceedPayPostpaid.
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

public final class ActivityPostpaidRechargePayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same RelativeLayout that bind
   * cast the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnProceedPayPostpaid;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final CardView cvMain1;

  @NonNull
  public final TextInputEditText edtAmount;

  @NonNull
  public final ImageView ivOperatorImg;

  @NonNull
  public final TextInputLayout outlinedTextField3;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarlayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final TextView tvCusName;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvOperatorName;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check by the time it is stored.
   */
  private ActivityPostpaidRechargePayBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnProceedPayPostpaid, @NonNull CardView cvMain, @NonNull CardView cvMain1,
      @NonNull TextInputEditText edtAmount, @NonNull ImageView ivOperatorImg,
      @NonNull TextInputLayout outlinedTextField3, @NonNull MaterialToolbar topAppBar,
      @NonNull AppBarLayout topAppBarlayout, @NonNull TextView tvAmount, @NonNull TextView tvBillNo,
      @NonNull TextView tvCusName, @NonNull TextView tvDueDate, @NonNull TextView tvMobile,
      @NonNull TextView tvOperatorName) {
    this.rootView = rootView;
    this.btnProceedPayPostpaid = btnProceedPayPostpaid;
    this.cvMain = cvMain;
    this.cvMain1 = cvMain1;
    this.edtAmount = edtAmount;
    this.ivOperatorImg = ivOperatorImg;
    this.outlinedTextField3 = outlinedTextField3;
    this.topAppBar = topAppBar;
    this.topAppBarlayout = topAppBarlayout;
    this.tvAmount = tvAmount;
    this.tvBillNo = tvBillNo;
    this.tvCusName = tvCusName;
    this.tvDueDate = tvDueDate;
    this.tvMobile = tvMobile;
    this.tvOperatorName = tvOperatorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root has no parent yet, and the caller must
   * place it, typically with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityPostpaidRechargePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostpaidRechargePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call always passes false so that inflate returns the layout's own root, not the parent;
    // a non-null parent still supplies the layout params the root is measured with.
    View root = inflater.inflate(R.layout.activity_postpaid_recharge_pay, parent, false);
    // Attaching through addView means a true flag needs a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order, and the first absent one decides the error: if both
   * tv_bill_no and tv_mobile were missing, the message would name tv_bill_no, because it is looked
   * up first.
   */
  @NonNull
  public static ActivityPostpaidRechargePayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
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

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bill_no;
      TextView tvBillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNo == null) {
        break missingId;
      }

      id = R.id.tv_cus_name;
      TextView tvCusName = ViewBindings.findChildViewById(rootView, id);
      if (tvCusName == null) {
        break missingId;
      }

      id = R.id.tv_due_date;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_operator_name;
      TextView tvOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a RelativeLayout, even when every child exists.
      return new ActivityPostpaidRechargePayBinding((RelativeLayout) rootView, btnProceedPayPostpaid,
          cvMain, cvMain1, edtAmount, ivOperatorImg, outlinedTextField3, topAppBar, topAppBarlayout,
          tvAmount, tvBillNo, tvCusName, tvDueDate, tvMobile, tvOperatorName);
    }
    // id still holds the value assigned just before the failing break, so getResourceName turns it
    // into the full package, type and entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
