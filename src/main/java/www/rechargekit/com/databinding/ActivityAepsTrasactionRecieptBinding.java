/*
 * Wraps the views of R.layout.activity_aeps_trasaction_reciept in typed final fields so callers
 * reach each one without repeated id lookups. Either inflate overload builds the tree from that
 * layout and passes its root to bind. bind resolves all seventeen child views by id, stops at the
 * first one missing with an exception, and otherwise builds the binding through the private
 * constructor. bind can also be called directly on a tree that was inflated elsewhere.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class ActivityAepsTrasactionRecieptBinding implements ViewBinding {
  /**
   * The root is kept apart from the child fields and is typed LinearLayout because bind casts the
   * view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView SvWalletpassbook;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llRemainingAccountBalance;

  @NonNull
  public final TextView tvAadharNumber;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCommisionGstAmount;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvRemainingAccountBalance;

  @NonNull
  public final TextView tvRetailerName;

  @NonNull
  public final TextView tvRrn;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransactionId;

  @NonNull
  public final TextView txtAmountTitle;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned a view, so
   * no field of a constructed binding is null.
   */
  private ActivityAepsTrasactionRecieptBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView SvWalletpassbook, @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull LinearLayout llRemainingAccountBalance, @NonNull TextView tvAadharNumber,
      @NonNull TextView tvAccountBalance, @NonNull TextView tvBankName,
      @NonNull TextView tvCommisionGstAmount, @NonNull TextView tvDateTime,
      @NonNull TextView tvMobile, @NonNull TextView tvRemainingAccountBalance,
      @NonNull TextView tvRetailerName, @NonNull TextView tvRrn, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvTransactionId,
      @NonNull TextView txtAmountTitle) {
    this.rootView = rootView;
    this.SvWalletpassbook = SvWalletpassbook;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llRemainingAccountBalance = llRemainingAccountBalance;
    this.tvAadharNumber = tvAadharNumber;
    this.tvAccountBalance = tvAccountBalance;
    this.tvBankName = tvBankName;
    this.tvCommisionGstAmount = tvCommisionGstAmount;
    this.tvDateTime = tvDateTime;
    this.tvMobile = tvMobile;
    this.tvRemainingAccountBalance = tvRemainingAccountBalance;
    this.tvRetailerName = tvRetailerName;
    this.tvRrn = tvRrn;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTransactionId = tvTransactionId;
    this.txtAmountTitle = txtAmountTitle;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout rather than View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent-supplied layout params and is attached
   * nowhere, so placing it is left to the caller.
   */
  @NonNull
  public static ActivityAepsTrasactionRecieptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAepsTrasactionRecieptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout's own root rather than the
    // parent; passing the parent still lets its LayoutParams be generated for the root.
    View root = inflater.inflate(R.layout.activity_aeps_trasaction_reciept, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; adding after inflation still leaves bind working on the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in declaration order, each through ViewBindings.findChildViewById, which
   * searches the descendants of rootView. The shared id variable always holds the id being
   * checked, so on failure it names the first one that is missing.
   */
  @NonNull
  public static ActivityAepsTrasactionRecieptBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the error below.
    int id;
    missingId: {
      id = R.id.SvWalletpassbook;
      ScrollView SvWalletpassbook = ViewBindings.findChildViewById(rootView, id);
      if (SvWalletpassbook == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_remaining_account_balance;
      LinearLayout llRemainingAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (llRemainingAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_aadhar_number;
      TextView tvAadharNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAadharNumber == null) {
        break missingId;
      }

      id = R.id.tv_account_balance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_commision_gst_amount;
      TextView tvCommisionGstAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommisionGstAmount == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_remaining_account_balance;
      TextView tvRemainingAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_retailer_name;
      TextView tvRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerName == null) {
        break missingId;
      }

      id = R.id.tv_rrn;
      TextView tvRrn = ViewBindings.findChildViewById(rootView, id);
      if (tvRrn == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transaction_id;
      TextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      id = R.id.txt_amount_title;
      TextView txtAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so binding a tree whose root is another type throws
      // ClassCastException even when every child was found.
      return new ActivityAepsTrasactionRecieptBinding((LinearLayout) rootView, SvWalletpassbook,
          ivBack, ivShare, llRemainingAccountBalance, tvAadharNumber, tvAccountBalance, tvBankName,
          tvCommisionGstAmount, tvDateTime, tvMobile, tvRemainingAccountBalance, tvRetailerName,
          tvRrn, tvStatus, tvTitle, tvTransactionId, txtAmountTitle);
    }
    // getResourceName turns the int id into its package:type/entry form. For example, if iv_share
    // is absent, SvWalletpassbook and iv_back resolve first, id is left at R.id.iv_share, and the
    // message ends in id/iv_share.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
