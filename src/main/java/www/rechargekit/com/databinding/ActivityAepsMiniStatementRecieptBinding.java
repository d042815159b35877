/*
 * Gives typed access to the views of the activity_aeps_mini_statement_reciept layout: a scroll
 * container, a sheet layout, close and share icons, eleven text views and one list. inflate builds
 * the layout and passes its root to bind. bind looks up all fifteen children in declaration order
 * and keeps them, plus the root, in final fields. Callers fill the text views and list after
 * binding; nothing here sets content.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class ActivityAepsMiniStatementRecieptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView SvWalletpassbook;

  @NonNull
  public final RelativeLayout bottamsheet;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvAadhaar;

  @NonNull
  public final TextView tvActBalance;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvRrn;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Typed and looked up as a RecyclerView, so a caller needs an adapter to show anything in it.
   */
  @NonNull
  public final RecyclerView txtOutput;

  private ActivityAepsMiniStatementRecieptBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView SvWalletpassbook, @NonNull RelativeLayout bottamsheet,
      @NonNull ImageView ivClose, @NonNull ImageView ivShare, @NonNull TextView tvAadhaar,
      @NonNull TextView tvActBalance, @NonNull TextView tvBank, @NonNull TextView tvDate,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvOrderId,
      @NonNull TextView tvRrn, @NonNull TextView tvStatus, @NonNull TextView tvSubTitle,
      @NonNull RecyclerView txtOutput) {
    this.rootView = rootView;
    this.SvWalletpassbook = SvWalletpassbook;
    this.bottamsheet = bottamsheet;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.tvAadhaar = tvAadhaar;
    this.tvActBalance = tvActBalance;
    this.tvBank = tvBank;
    this.tvDate = tvDate;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvOrderId = tvOrderId;
    this.tvRrn = tvRrn;
    this.tvStatus = tvStatus;
    this.tvSubTitle = tvSubTitle;
    this.txtOutput = txtOutput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAepsMiniStatementRecieptBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without parent layout params; the caller is expected to attach it,
    // for example as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAepsMiniStatementRecieptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching produces layout params suited to parent. The
    // manual addView keeps the value passed to bind equal to the layout root. A true flag with a
    // null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.activity_aeps_mini_statement_reciept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAepsMiniStatementRecieptBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null. With id assigned before each
      // search, the break leaves it holding the id that failed.
      id = R.id.SvWalletpassbook;
      NestedScrollView SvWalletpassbook = ViewBindings.findChildViewById(rootView, id);
      if (SvWalletpassbook == null) {
        break missingId;
      }

      id = R.id.bottamsheet;
      RelativeLayout bottamsheet = ViewBindings.findChildViewById(rootView, id);
      if (bottamsheet == null) {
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

      id = R.id.tv_aadhaar;
      TextView tvAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhaar == null) {
        break missingId;
      }

      id = R.id.tvActBalance;
      TextView tvActBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvActBalance == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_rrn;
      // Example: if tv_rrn is missing, the eleven lookups before it succeed, id holds R.id.tv_rrn,
      // and the exception names it; tvStatus, tv_sub_title and txtOutput are then never searched.
      TextView tvRrn = ViewBindings.findChildViewById(rootView, id);
      if (tvRrn == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.txtOutput;
      RecyclerView txtOutput = ViewBindings.findChildViewById(rootView, id);
      if (txtOutput == null) {
        break missingId;
      }

      // The only cast of the root happens here, after all fifteen children were found. A root that
      // is not a LinearLayout therefore throws ClassCastException only when every child is
      // present.
      return new ActivityAepsMiniStatementRecieptBinding((LinearLayout) rootView,
          SvWalletpassbook, bottamsheet, ivClose, ivShare, tvAadhaar, tvActBalance, tvBank, tvDate,
          tvMobile, tvName, tvOrderId, tvRrn, tvStatus, tvSubTitle, txtOutput);
    }
    // The numeric id becomes its package:type/entry name so the exception text shows which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
