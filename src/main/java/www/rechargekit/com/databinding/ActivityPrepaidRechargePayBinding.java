/*
 * Binds the prepaid plan confirmation screen, with operator image, mobile, circle, plan details
 * and the change-plan and proceed buttons, to typed, public, final view references under a
 * RelativeLayout root. Inflation through either overload and a direct call to bind both produce
 * the holder the same way. bind walks sixteen child ids in order and either returns a fully
 * populated instance or throws on the first missing one. The holder keeps no state beyond these
 * references. It does no work after construction, so filling the text views and handling clicks
 * falls to the code that owns the binding.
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

import www.rechargekit.com.R;

/**
 * Of the sixteen children, eleven are TextViews, which lets a caller fill each plan detail, such
 * as amount, data, talktime or validity, with a single setText call.
 */
public final class ActivityPrepaidRechargePayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnChangeplan;

  @NonNull
  public final Button btnProceedPayPrepaid;

  @NonNull
  public final CardView imgCardView;

  @NonNull
  public final ImageView ivOperatorImg;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarlayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvCircleRound;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvTalktime;

  @NonNull
  public final TextView tvValidity;

  /**
   * Reachable only from bind, which calls it solely after every one of the sixteen children has
   * been found.
   */
  private ActivityPrepaidRechargePayBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnChangeplan, @NonNull Button btnProceedPayPrepaid,
      @NonNull CardView imgCardView, @NonNull ImageView ivOperatorImg,
      @NonNull MaterialToolbar topAppBar, @NonNull AppBarLayout topAppBarlayout,
      @NonNull TextView tvAmount, @NonNull TextView tvCircle, @NonNull TextView tvCircleRound,
      @NonNull TextView tvCost, @NonNull TextView tvData, @NonNull TextView tvDes,
      @NonNull TextView tvMobile, @NonNull TextView tvOperatorName, @NonNull TextView tvTalktime,
      @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.btnChangeplan = btnChangeplan;
    this.btnProceedPayPrepaid = btnProceedPayPrepaid;
    this.imgCardView = imgCardView;
    this.ivOperatorImg = ivOperatorImg;
    this.topAppBar = topAppBar;
    this.topAppBarlayout = topAppBarlayout;
    this.tvAmount = tvAmount;
    this.tvCircle = tvCircle;
    this.tvCircleRound = tvCircleRound;
    this.tvCost = tvCost;
    this.tvData = tvData;
    this.tvDes = tvDes;
    this.tvMobile = tvMobile;
    this.tvOperatorName = tvOperatorName;
    this.tvTalktime = tvTalktime;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a root with no parent, to be attached by the caller, for example as an activity's
   * content view.
   */
  @NonNull
  public static ActivityPrepaidRechargePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrepaidRechargePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is this layout's root rather than
    // the parent; that root is what bind searches and casts.
    View root = inflater.inflate(R.layout.activity_prepaid_recharge_pay, parent, false);
    // A true flag with a null parent throws on this addView call, so callers asking to attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order runs from btn_changeplan to tv_validity; if, say, tv_cost and tv_data were
   * both absent, only tv_cost would be reported, since it comes first.
   */
  @NonNull
  public static ActivityPrepaidRechargePayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step reassigns id before its lookup, so when a break happens id holds exactly the
      // child that failed.
      id = R.id.btn_changeplan;
      Button btnChangeplan = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeplan == null) {
        break missingId;
      }

      id = R.id.btn_proceed_pay_prepaid;
      Button btnProceedPayPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedPayPrepaid == null) {
        break missingId;
      }

      id = R.id.imgCardView;
      CardView imgCardView = ViewBindings.findChildViewById(rootView, id);
      if (imgCardView == null) {
        break missingId;
      }

      id = R.id.iv_operator_img;
      ImageView ivOperatorImg = ViewBindings.findChildViewById(rootView, id);
      if (ivOperatorImg == null) {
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

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_circle_round;
      TextView tvCircleRound = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleRound == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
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

      id = R.id.tv_talktime;
      TextView tvTalktime = ViewBindings.findChildViewById(rootView, id);
      if (tvTalktime == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout causes ClassCastException here, after all child
      // lookups have already passed.
      return new ActivityPrepaidRechargePayBinding((RelativeLayout) rootView, btnChangeplan,
          btnProceedPayPrepaid, imgCardView, ivOperatorImg, topAppBar, topAppBarlayout, tvAmount,
          tvCircle, tvCircleRound, tvCost, tvData, tvDes, tvMobile, tvOperatorName, tvTalktime,
          tvValidity);
    }
    // The resource name from getResources carries package, type and entry, which lets the
    // exception message name the absent view in readable form rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
