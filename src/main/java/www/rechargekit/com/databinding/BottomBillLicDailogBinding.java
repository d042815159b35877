/*
 * Gathers the fifteen child views of the bottom_bill_lic_dailog layout, under a LinearLayoutCompat
 * root, into a holder with final public fields. The inflate overloads and bind share one path:
 * inflate produces the root and bind searches for every child in a fixed order. bind constructs
 * the holder only when none is missing and otherwise throws, naming the first absent ID.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class BottomBillLicDailogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llBill;

  @NonNull
  public final LinearLayout llBillData;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llNoBillData;

  @NonNull
  public final RelativeLayout rlLoader;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvCustomerId;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static BottomBillLicDailogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller receives a detached view and must
    // add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBillLicDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attaching is left to addView below. A true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_bill_lic_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null. Because
   * each field is final and assigned once here, the views a caller sees never change for the life
   * of the binding.
   */
  private BottomBillLicDailogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnCancle, @NonNull Button btnConfirm, @NonNull ImageView imgClose,
      @NonNull LinearLayout llBill, @NonNull LinearLayout llBillData, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llNoBillData, @NonNull RelativeLayout rlLoader,
      @NonNull TextView tvAmount, @NonNull TextView tvBillDate, @NonNull TextView tvCustomerId,
      @NonNull TextView tvCustomerName, @NonNull TextView tvDueDate, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnConfirm = btnConfirm;
    this.imgClose = imgClose;
    this.llBill = llBill;
    this.llBillData = llBillData;
    this.llBtn = llBtn;
    this.llNoBillData = llNoBillData;
    this.rlLoader = rlLoader;
    this.tvAmount = tvAmount;
    this.tvBillDate = tvBillDate;
    this.tvCustomerId = tvCustomerId;
    this.tvCustomerName = tvCustomerName;
    this.tvDueDate = tvDueDate;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomBillLicDailogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // id is overwritten before each search, so at any break it holds the ID of the view that came
    // back null. The checks stop there. For example, a layout without tv_due_date passes the
    // thirteen earlier checks and reports tv_due_date, and tv_msg and tv_title are never looked
    // up.
    missingId: {
      id = R.id.btnCancle;
      // The generic lookup casts on assignment. A view with this ID of another class throws
      // ClassCastException before the null check.
      Button btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // From here the lookups use snake_case resource IDs while the fields use camelCase. An error
      // message shows the snake_case resource name, not the field name.
      id = R.id.ll_bill;
      LinearLayout llBill = ViewBindings.findChildViewById(rootView, id);
      if (llBill == null) {
        break missingId;
      }

      id = R.id.ll_bill_data;
      LinearLayout llBillData = ViewBindings.findChildViewById(rootView, id);
      if (llBillData == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_no_bill_data;
      LinearLayout llNoBillData = ViewBindings.findChildViewById(rootView, id);
      if (llNoBillData == null) {
        break missingId;
      }

      id = R.id.rl_loader;
      RelativeLayout rlLoader = ViewBindings.findChildViewById(rootView, id);
      if (rlLoader == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bill_date;
      TextView tvBillDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDate == null) {
        break missingId;
      }

      id = R.id.tv_customer_id;
      TextView tvCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerId == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_due_date;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all fifteen children are found. A root that is not a
      // LinearLayoutCompat fails here with ClassCastException instead of a missing-view message.
      return new BottomBillLicDailogBinding((LinearLayoutCompat) rootView, btnCancle, btnConfirm,
          imgClose, llBill, llBillData, llBtn, llNoBillData, rlLoader, tvAmount, tvBillDate,
          tvCustomerId, tvCustomerName, tvDueDate, tvMsg, tvTitle);
    }
    // Reached only by a break. getResourceName turns the numeric id into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
