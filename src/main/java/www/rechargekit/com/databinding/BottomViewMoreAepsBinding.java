/*
 * Binds the bottom_view_more_aeps layout: a LinearLayoutCompat root holding one ImageView
 * (imgClose) and seventeen TextViews, each exposed as a public final field. A caller gets an
 * instance only through inflate or bind. Both paths run the same ordered chain of id lookups, and
 * the chain either yields a fully filled binding or throws before any object is built. Nothing
 * here writes text into the views; callers fill the fields after binding.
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

public final class BottomViewMoreAepsBinding implements ViewBinding {
  /**
   * Reached only through getRoot. Holding it keeps the whole inflated tree reachable for as long
   * as the binding is kept.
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
  public final TextView txtBankAccount;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtCharge;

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

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtRrn;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTds;

  @NonNull
  public final TextView txtUsername;

  /**
   * txtcng1 and txtcng2 are required like every other field. bind fails if the layout lacks either
   * id.
   */
  @NonNull
  public final TextView txtcng1;

  @NonNull
  public final TextView txtcng2;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private BottomViewMoreAepsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgClose, @NonNull TextView txtAgentId, @NonNull TextView txtAmount,
      @NonNull TextView txtBankAccount, @NonNull TextView txtBankName, @NonNull TextView txtCharge,
      @NonNull TextView txtCommission, @NonNull TextView txtDate, @NonNull TextView txtDeductAmount,
      @NonNull TextView txtIfscCode, @NonNull TextView txtMobile, @NonNull TextView txtOrderId,
      @NonNull TextView txtRrn, @NonNull TextView txtStatus, @NonNull TextView txtTds,
      @NonNull TextView txtUsername, @NonNull TextView txtcng1, @NonNull TextView txtcng2) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.txtAgentId = txtAgentId;
    this.txtAmount = txtAmount;
    this.txtBankAccount = txtBankAccount;
    this.txtBankName = txtBankName;
    this.txtCharge = txtCharge;
    this.txtCommission = txtCommission;
    this.txtDate = txtDate;
    this.txtDeductAmount = txtDeductAmount;
    this.txtIfscCode = txtIfscCode;
    this.txtMobile = txtMobile;
    this.txtOrderId = txtOrderId;
    this.txtRrn = txtRrn;
    this.txtStatus = txtStatus;
    this.txtTds = txtTds;
    this.txtUsername = txtUsername;
    this.txtcng1 = txtcng1;
    this.txtcng2 = txtcng2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomViewMoreAepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root comes back detached, and its layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomViewMoreAepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but never attaches, so attaching stays under this method's
    // control on the next lines.
    View root = inflater.inflate(R.layout.bottom_view_more_aeps, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. The root is added once, at the
      // end of the parent's children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomViewMoreAepsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception code after the block knows which id failed.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If both txtRrn and txtTds were
      // absent, only txtRrn would be reported.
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

      id = R.id.txtBankAccount;
      TextView txtBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtBankAccount == null) {
        break missingId;
      }

      id = R.id.txtBankName;
      TextView txtBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      id = R.id.txtCharge;
      TextView txtCharge = ViewBindings.findChildViewById(rootView, id);
      if (txtCharge == null) {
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

      id = R.id.txtOrderId;
      TextView txtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txtRrn;
      TextView txtRrn = ViewBindings.findChildViewById(rootView, id);
      if (txtRrn == null) {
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

      id = R.id.txtcng1;
      TextView txtcng1 = ViewBindings.findChildViewById(rootView, id);
      if (txtcng1 == null) {
        break missingId;
      }

      id = R.id.txtcng2;
      TextView txtcng2 = ViewBindings.findChildViewById(rootView, id);
      if (txtcng2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat. Otherwise it
      // throws ClassCastException after all eighteen lookups succeed.
      return new BottomViewMoreAepsBinding((LinearLayoutCompat) rootView, imgClose, txtAgentId,
          txtAmount, txtBankAccount, txtBankName, txtCharge, txtCommission, txtDate, txtDeductAmount,
          txtIfscCode, txtMobile, txtOrderId, txtRrn, txtStatus, txtTds, txtUsername, txtcng1,
          txtcng2);
    }
    // Resolves the failed id to its full resource name for the message, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException instead of returning a binding with an empty field, so a
    // non-null field is guaranteed on every returned instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
