/*
 * Inflates the activity_dmt_sender_dash_board layout and binds its twelve required views,
 * including a RecyclerView, an empty-state card with image and text, and several TextViews, to
 * public final fields. inflate feeds the new root to bind, which searches for each view by ID in a
 * fixed order. bind returns a binding only when all twelve are present. Otherwise it throws,
 * naming the first absent one. getRoot gives back the RelativeLayout that bind was called with.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import www.rechargekit.com.R;

public final class ActivityDmtSenderDashBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is assigned once in the private constructor and never reassigned, so
   * references taken from a binding stay valid for its life.
   */
  @NonNull
  public final Button btnAddBeneficiary;

  @NonNull
  public final CardView cvNoData;

  @NonNull
  public final TextInputEditText edtMobile;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextInputLayout outlinedTextField;

  /**
   * The RecyclerView and the no-data views cvNoData, ivNoData and tvNoData are all required. A
   * layout variant lacking any one of them cannot be bound.
   */
  @NonNull
  public final RecyclerView rvBeneficiery;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarlayout;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRemainingLimit;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * Reachable only from bind, which supplies views already checked for null.
   */
  private ActivityDmtSenderDashBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddBeneficiary, @NonNull CardView cvNoData,
      @NonNull TextInputEditText edtMobile, @NonNull ImageView ivNoData,
      @NonNull TextInputLayout outlinedTextField, @NonNull RecyclerView rvBeneficiery,
      @NonNull MaterialToolbar topAppBar, @NonNull AppBarLayout topAppBarlayout,
      @NonNull TextView tvNoData, @NonNull TextView tvRemainingLimit,
      @NonNull TextView tvSenderName, @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.btnAddBeneficiary = btnAddBeneficiary;
    this.cvNoData = cvNoData;
    this.edtMobile = edtMobile;
    this.ivNoData = ivNoData;
    this.outlinedTextField = outlinedTextField;
    this.rvBeneficiery = rvBeneficiery;
    this.topAppBar = topAppBar;
    this.topAppBarlayout = topAppBarlayout;
    this.tvNoData = tvNoData;
    this.tvRemainingLimit = tvRemainingLimit;
    this.tvSenderName = tvSenderName;
    this.tvWalletBalance = tvWalletBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that was cast and stored in bind, the view a caller passes to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityDmtSenderDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDmtSenderDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView below keeps the return value the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_dmt_sender_dash_board, parent, false);
    // A true flag with a null parent fails at addView, so callers pairing true must pass a real
    // ViewGroup.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes straight to bind, so a layout missing any of the twelve IDs
    // fails at inflate time.
    return bind(root);
  }

  @NonNull
  public static ActivityDmtSenderDashBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block, and falling out of it always means a failed
    // lookup.
    missingId: {
      // Lookups run in declaration order. If btn_add_beneficiary and cv_no_data exist but
      // edt_mobile does not, the break comes at edt_mobile and later IDs are never checked.
      id = R.id.btn_add_beneficiary;
      Button btnAddBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBeneficiary == null) {
        break missingId;
      }

      id = R.id.cv_no_data;
      CardView cvNoData = ViewBindings.findChildViewById(rootView, id);
      if (cvNoData == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      TextInputEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.outlinedTextField;
      TextInputLayout outlinedTextField = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextField == null) {
        break missingId;
      }

      // The ID and field names use this spelling, so code referencing the field must use
      // rvBeneficiery as written.
      id = R.id.rv_beneficiery;
      RecyclerView rvBeneficiery = ViewBindings.findChildViewById(rootView, id);
      if (rvBeneficiery == null) {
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

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_remaining_limit;
      TextView tvRemainingLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingLimit == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tv_wallet_balance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here. A different root type throws ClassCastException,
      // not the missing-view exception.
      return new ActivityDmtSenderDashBoardBinding((RelativeLayout) rootView, btnAddBeneficiary,
          cvNoData, edtMobile, ivNoData, outlinedTextField, rvBeneficiery, topAppBar,
          topAppBarlayout, tvNoData, tvRemainingLimit, tvSenderName, tvWalletBalance);
    }
    // Because id is reassigned before every lookup, at this point it identifies the lookup that
    // returned null. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
