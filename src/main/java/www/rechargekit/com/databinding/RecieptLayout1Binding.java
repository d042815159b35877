/*
 * Binds the reciept_layout1 layout to typed fields: a LinearLayout root plus seventeen child views
 * looked up by ID. Callers either go through one of the two inflate overloads, which both end in
 * bind, or pass an already inflated view straight to bind. bind resolves every ID in a fixed order
 * and builds the object only when all of them are found, so a constructed binding never holds a
 * null view. After construction the references sit in final fields that callers read directly to
 * fill in or wire up the screen.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class RecieptLayout1Binding implements ViewBinding {
  /**
   * The inflated layout's top view. It is kept private and exposed only through getRoot, so
   * callers see it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cusTitle;

  @NonNull
  public final CardView cvShare;

  @NonNull
  public final CardView cvStatus;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ScrollView scMain;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvRecieptTitle;

  @NonNull
  public final TextView tvStatus;

  /**
   * Bound to R.id.tvStatus, which is a different ID from R.id.tv_status behind tvStatus; the 1
   * suffix keeps the two field names distinct.
   */
  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatusMsg;

  @NonNull
  public final TextView tvTxnId;

  @NonNull
  public final TextView tvTxnTypetitle;

  @NonNull
  public final ImageView vendorImage;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null; the constructor only stores the references.
   */
  private RecieptLayout1Binding(@NonNull LinearLayout rootView, @NonNull TextView cusTitle,
      @NonNull CardView cvShare, @NonNull CardView cvStatus, @NonNull ImageView ivClose,
      @NonNull ImageView ivShare, @NonNull ImageView ivStatus, @NonNull ScrollView scMain,
      @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull TextView tvOperatorName,
      @NonNull TextView tvRecieptTitle, @NonNull TextView tvStatus, @NonNull TextView tvStatus1,
      @NonNull TextView tvStatusMsg, @NonNull TextView tvTxnId, @NonNull TextView tvTxnTypetitle,
      @NonNull ImageView vendorImage) {
    this.rootView = rootView;
    this.cusTitle = cusTitle;
    this.cvShare = cvShare;
    this.cvStatus = cvStatus;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.ivStatus = ivStatus;
    this.scMain = scMain;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvOperatorName = tvOperatorName;
    this.tvRecieptTitle = tvRecieptTitle;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
    this.tvStatusMsg = tvStatusMsg;
    this.tvTxnId = tvTxnId;
    this.tvTxnTypetitle = tvTxnTypetitle;
    this.vendorImage = vendorImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static RecieptLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecieptLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here and the view is added by hand afterwards, because LayoutInflater
    // returns the parent rather than the inflated view when it attaches; parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.reciept_layout1, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecieptLayout1Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each lookup breaks out of this labelled block on the first null, so the return is reached
    // only when all seventeen views exist. Lookups run in a fixed order: if both cus_title and
    // tv_date are missing, the error names cus_title.
    missingId: {
      id = R.id.cus_title;
      TextView cusTitle = ViewBindings.findChildViewById(rootView, id);
      if (cusTitle == null) {
        break missingId;
      }

      id = R.id.cv_share;
      CardView cvShare = ViewBindings.findChildViewById(rootView, id);
      if (cvShare == null) {
        break missingId;
      }

      id = R.id.cv_status;
      CardView cvStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvStatus == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.sc_main;
      ScrollView scMain = ViewBindings.findChildViewById(rootView, id);
      if (scMain == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_operator_name;
      TextView tvOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorName == null) {
        break missingId;
      }

      id = R.id.tv_reciept_title;
      TextView tvRecieptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecieptTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // This is R.id.tvStatus, not tv_status; a layout that contains only one of the two fails
      // either here or at the earlier lookup.
      id = R.id.tvStatus;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_status_msg;
      TextView tvStatusMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMsg == null) {
        break missingId;
      }

      id = R.id.tv_txn_id;
      TextView tvTxnId = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnId == null) {
        break missingId;
      }

      id = R.id.tvTxnTypetitle;
      TextView tvTxnTypetitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnTypetitle == null) {
        break missingId;
      }

      id = R.id.vendorImage;
      ImageView vendorImage = ViewBindings.findChildViewById(rootView, id);
      if (vendorImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type fails here
      // with a ClassCastException, not with the missing-ID error.
      return new RecieptLayout1Binding((LinearLayout) rootView, cusTitle, cvShare, cvStatus,
          ivClose, ivShare, ivStatus, scMain, tvAmount, tvDate, tvOperatorName, tvRecieptTitle,
          tvStatus, tvStatus1, tvStatusMsg, tvTxnId, tvTxnTypetitle, vendorImage);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its full name in
    // package:type/entry form, and the failure surfaces as a NullPointerException carrying that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
