/*
 * Gives typed access to the aeps_history_raw layout: a RelativeLayout root and ten TextView
 * children. Calling either inflate overload creates the tree and forwards it to bind. bind can
 * also be called directly on an existing tree. bind finds all ten views in a set order and throws
 * with the first missing id, so a returned instance has every field filled.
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

public final class AepsHistoryRawBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the caller's view after bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All ten child fields are TextView, so a layout may use any TextView subclass under these ids,
   * but not another view type.
   */
  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOrderId;

  @NonNull
  public final TextView tvMobileTitle;

  @NonNull
  public final TextView tvTxnTypeTitle;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMob;

  @NonNull
  public final TextView txtMode;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtViewMore;

  /**
   * Only bind calls this, after confirming each argument is non-null.
   */
  private AepsHistoryRawBinding(@NonNull RelativeLayout rootView, @NonNull TextView textName,
      @NonNull TextView textOrderId, @NonNull TextView tvMobileTitle,
      @NonNull TextView tvTxnTypeTitle, @NonNull TextView txtAmount, @NonNull TextView txtDate,
      @NonNull TextView txtMob, @NonNull TextView txtMode, @NonNull TextView txtStatus,
      @NonNull TextView txtViewMore) {
    this.rootView = rootView;
    this.textName = textName;
    this.textOrderId = textOrderId;
    this.tvMobileTitle = tvMobileTitle;
    this.tvTxnTypeTitle = tvTxnTypeTitle;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtMob = txtMob;
    this.txtMode = txtMode;
    this.txtStatus = txtStatus;
    this.txtViewMore = txtViewMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AepsHistoryRawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from the XML. Use the three-argument form
    // when the view is meant for a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AepsHistoryRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching. When attachToParent is true,
    // the addView below attaches, and it throws if parent is null.
    View root = inflater.inflate(R.layout.aeps_history_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AepsHistoryRawBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run from textName to txtViewMore in order. Whichever id is first found missing stays
    // in id for the message after the block.
    missingId: {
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

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMob;
      TextView txtMob = ViewBindings.findChildViewById(rootView, id);
      if (txtMob == null) {
        break missingId;
      }

      id = R.id.txtMode;
      TextView txtMode = ViewBindings.findChildViewById(rootView, id);
      if (txtMode == null) {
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

      // Reached only after all ten lookups; throws ClassCastException if the root is not a
      // RelativeLayout.
      return new AepsHistoryRawBinding((RelativeLayout) rootView, textName, textOrderId,
          tvMobileTitle, tvTxnTypeTitle, txtAmount, txtDate, txtMob, txtMode, txtStatus,
          txtViewMore);
    }
    // For example, a missing txtStatus with earlier ids present gives a message ending in
    // id/txtStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
