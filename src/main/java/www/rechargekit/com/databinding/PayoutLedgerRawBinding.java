/*
 * Maps the payout_ledger_raw layout to typed fields: a RelativeLayout root, one LinearLayout and
 * nine TextViews. Every path goes through bind, which walks the expected ids one by one. bind
 * returns a fully filled binding or throws for the first id that has no view. The inflate
 * overloads differ only in whether a parent supplies layout params and whether the root is then
 * added to it. Fields are final, so a binding keeps pointing at the views it was built from.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class PayoutLedgerRawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOrderId;

  @NonNull
  public final TextView txtCrAmount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDrAmount;

  @NonNull
  public final TextView txtMode;

  @NonNull
  public final TextView txtService;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtViewMore;

  private PayoutLedgerRawBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llStatus,
      @NonNull TextView textName, @NonNull TextView textOrderId,
      @NonNull TextView txtCrAmount, @NonNull TextView txtDate, @NonNull TextView txtDrAmount,
      @NonNull TextView txtMode, @NonNull TextView txtService, @NonNull TextView txtStatus,
      @NonNull TextView txtViewMore) {
    this.rootView = rootView;
    this.llStatus = llStatus;
    this.textName = textName;
    this.textOrderId = textOrderId;
    this.txtCrAmount = txtCrAmount;
    this.txtDate = txtDate;
    this.txtDrAmount = txtDrAmount;
    this.txtMode = txtMode;
    this.txtService = txtService;
    this.txtStatus = txtStatus;
    this.txtViewMore = txtViewMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayoutLedgerRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayoutLedgerRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params for the root; false stops the inflater from
    // attaching so the explicit addView below stays the only attach. attachToParent true with a
    // null parent fails at that call.
    View root = inflater.inflate(R.layout.payout_ledger_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayoutLedgerRawBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Lookups follow the order ll_status, textName, textOrderId, txtCrAmount, txtDate,
    // txtDrAmount, txtMode, txtService, txtStatus, txtViewMore, and each break leaves id on the
    // view that was just missed.
    missingId: {
      id = R.id.ll_status;
      // Only a null result counts as missing here; if the view with this id is not a LinearLayout,
      // the assignment throws ClassCastException instead of the missing-view message.
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textOrderId;
      TextView textOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textOrderId == null) {
        break missingId;
      }

      id = R.id.txtCrAmount;
      TextView txtCrAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCrAmount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDrAmount;
      TextView txtDrAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDrAmount == null) {
        break missingId;
      }

      id = R.id.txtMode;
      TextView txtMode = ViewBindings.findChildViewById(rootView, id);
      if (txtMode == null) {
        break missingId;
      }

      id = R.id.txtService;
      TextView txtService = ViewBindings.findChildViewById(rootView, id);
      if (txtService == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtViewMore;
      TextView txtViewMore = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMore == null) {
        break missingId;
      }

      // All ten children were found to get here; the root cast requires bind's argument to be a
      // RelativeLayout.
      return new PayoutLedgerRawBinding((RelativeLayout) rootView, llStatus, textName, textOrderId,
          txtCrAmount, txtDate, txtDrAmount, txtMode, txtService, txtStatus, txtViewMore);
    }
    // Example: with txtService absent, eight lookups succeed and the ninth breaks, so the message
    // names the txtService id and later views such as txtViewMore are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
