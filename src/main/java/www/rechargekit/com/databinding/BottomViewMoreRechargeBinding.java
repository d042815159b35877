/*
 * Binds the bottom_view_more_recharge layout: a LinearLayoutCompat root holding imgClose and
 * thirteen TextViews. This set includes txtOperator but, unlike the AEPS binding, has no bank
 * name, bank account, charge, RRN or txtcng1 fields. inflate builds the view tree, then hands it
 * to bind. bind checks each required id in turn and constructs the binding only when every one is
 * present; otherwise it throws with the missing resource name.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class BottomViewMoreRechargeBinding implements ViewBinding {
  /**
   * Kept private. Callers read it through getRoot, which returns it with its LinearLayoutCompat
   * type, not a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtAgentId;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCommission;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDeductAmount;

  @NonNull
  public final TextView txtIfscCode;

  @NonNull
  public final TextView txtMobile;

  /**
   * txtOperator is checked ninth in bind. A layout missing it fails there, even if later views are
   * also absent.
   */
  @NonNull
  public final TextView txtOperator;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTds;

  @NonNull
  public final TextView txtUsername;

  /**
   * The only "cng" field here. bind requires it, so the layout must define txtcng2.
   */
  @NonNull
  public final TextView txtcng2;

  /**
   * Takes the root plus fourteen children in the same order bind finds them. Only bind calls it.
   */
  private BottomViewMoreRechargeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgClose, @NonNull TextView txtAgentId, @NonNull TextView txtAmount,
      @NonNull TextView txtCommission, @NonNull TextView txtDate,
      @NonNull TextView txtDeductAmount, @NonNull TextView txtIfscCode,
      @NonNull TextView txtMobile, @NonNull TextView txtOperator, @NonNull TextView txtOrderId,
      @NonNull TextView txtStatus, @NonNull TextView txtTds, @NonNull TextView txtUsername,
      @NonNull TextView txtcng2) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.txtAgentId = txtAgentId;
    this.txtAmount = txtAmount;
    this.txtCommission = txtCommission;
    this.txtDate = txtDate;
    this.txtDeductAmount = txtDeductAmount;
    this.txtIfscCode = txtIfscCode;
    this.txtMobile = txtMobile;
    this.txtOperator = txtOperator;
    this.txtOrderId = txtOrderId;
    this.txtStatus = txtStatus;
    this.txtTds = txtTds;
    this.txtUsername = txtUsername;
    this.txtcng2 = txtcng2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomViewMoreRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no parent-derived layout params. The caller attaches it, for
    // example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomViewMoreRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root from the parent's
    // layout params without adding it yet.
    View root = inflater.inflate(R.layout.bottom_view_more_recharge, parent, false);
    if (attachToParent) {
      // Runs only when requested. A null parent here throws NullPointerException before bind is
      // reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomViewMoreRechargeBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id across the labeled block so the failure path can report it.
    int id;
    // Each null check jumps past the constructor to the throw below. Only a complete set of views
    // reaches the return.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txtAgentId;
      TextView txtAgentId = ViewBindings.findChildViewById(rootView, id);
      if (txtAgentId == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtCommission;
      TextView txtCommission = ViewBindings.findChildViewById(rootView, id);
      if (txtCommission == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDeductAmount;
      TextView txtDeductAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDeductAmount == null) {
        break missingId;
      }

      id = R.id.txtIfscCode;
      TextView txtIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (txtIfscCode == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtOperator;
      TextView txtOperator = ViewBindings.findChildViewById(rootView, id);
      if (txtOperator == null) {
        break missingId;
      }

      id = R.id.txtOrderId;
      TextView txtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTds;
      TextView txtTds = ViewBindings.findChildViewById(rootView, id);
      if (txtTds == null) {
        break missingId;
      }

      id = R.id.txtUsername;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      id = R.id.txtcng2;
      TextView txtcng2 = ViewBindings.findChildViewById(rootView, id);
      if (txtcng2 == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayoutCompat. A different root class throws
      // ClassCastException here.
      return new BottomViewMoreRechargeBinding((LinearLayoutCompat) rootView, imgClose, txtAgentId,
          txtAmount, txtCommission, txtDate, txtDeductAmount, txtIfscCode, txtMobile, txtOperator,
          txtOrderId, txtStatus, txtTds, txtUsername, txtcng2);
    }
    // Converts the failed id to its resource name, e.g. a name ending in "id/txtOperator", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so every returned instance has all fourteen
    // children set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
