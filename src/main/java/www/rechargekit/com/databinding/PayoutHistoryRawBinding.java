/*
 * Gives typed access to the RelativeLayout root and the ten TextViews of the payout_history_raw
 * layout. Both inflate overloads funnel into bind. The one-argument form has no parent, so the
 * root's layout_ attributes get no matching layout params. The three-argument form can add the
 * root to a parent once bind has run. bind looks up each child by its id in a fixed order and
 * either returns a binding with every field set or throws for the first view it cannot find. All
 * fields are final and set once in the private constructor, which only bind calls.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class PayoutHistoryRawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textOrderId;

  @NonNull
  public final TextView textService;

  @NonNull
  public final TextView tvMobileTitle;

  @NonNull
  public final TextView tvTxnTypeTitle;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCharge;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMode;

  @NonNull
  public final TextView txtOperator;

  @NonNull
  public final TextView txtStatus;

  private PayoutHistoryRawBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textOrderId, @NonNull TextView textService,
      @NonNull TextView tvMobileTitle, @NonNull TextView tvTxnTypeTitle,
      @NonNull TextView txtAmount, @NonNull TextView txtCharge, @NonNull TextView txtDate,
      @NonNull TextView txtMode, @NonNull TextView txtOperator, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.textOrderId = textOrderId;
    this.textService = textService;
    this.tvMobileTitle = tvMobileTitle;
    this.tvTxnTypeTitle = tvTxnTypeTitle;
    this.txtAmount = txtAmount;
    this.txtCharge = txtCharge;
    this.txtDate = txtDate;
    this.txtMode = txtMode;
    this.txtOperator = txtOperator;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayoutHistoryRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayoutHistoryRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout params for the root; attaching waits for the explicit
    // addView below. With attachToParent true a null parent makes that call fail, so callers
    // wanting attachment must pass a real parent.
    View root = inflater.inflate(R.layout.payout_history_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayoutHistoryRawBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // The lookups run in declaration order from textOrderId to txtStatus, each writing its id into
    // id before searching, so breaking out leaves id naming exactly the view that was not found.
    // Two of the ids use snake_case resource names (tv_mobile_title, tv_txn_type_title) while the
    // fields are camelCase, so renaming one side does not rename the other.
    missingId: {
      id = R.id.textOrderId;
      TextView textOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textOrderId == null) {
        break missingId;
      }

      id = R.id.textService;
      TextView textService = ViewBindings.findChildViewById(rootView, id);
      if (textService == null) {
        break missingId;
      }

      id = R.id.tv_mobile_title;
      TextView tvMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTitle == null) {
        break missingId;
      }

      id = R.id.tv_txn_type_title;
      TextView tvTxnTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnTypeTitle == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtCharge;
      TextView txtCharge = ViewBindings.findChildViewById(rootView, id);
      if (txtCharge == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMode;
      TextView txtMode = ViewBindings.findChildViewById(rootView, id);
      if (txtMode == null) {
        break missingId;
      }

      id = R.id.txtOperator;
      TextView txtOperator = ViewBindings.findChildViewById(rootView, id);
      if (txtOperator == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reaching this line means all ten lookups returned non-null views; the cast of the root
      // throws ClassCastException if bind was given something other than a RelativeLayout.
      return new PayoutHistoryRawBinding((RelativeLayout) rootView, textOrderId, textService,
          tvMobileTitle, tvTxnTypeTitle, txtAmount, txtCharge, txtDate, txtMode, txtOperator,
          txtStatus);
    }
    // Only the first missing view is reported: if both txtAmount and txtDate are absent, the loop
    // stops at txtAmount and the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
