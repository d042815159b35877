/*
 * Gives typed access to the views of the layout activity_payout_wallet_ledger, whose top view is a
 * LinearLayout. The inflate overloads inflate it and pass the root to bind. bind looks up eleven
 * descendants by id and takes the root itself as main. It then hands all twelve, plus the root, to
 * the private constructor. The first id not found stops binding with a NullPointerException naming
 * it.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import www.rechargekit.com.R;

public final class ActivityPayoutWalletLedgerBinding implements ViewBinding {
  /**
   * The layout's top view as returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llData;

  /**
   * Holds the same object as rootView, so main and getRoot() give one and the same view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar pbBottom;

  @NonNull
  public final ProgressBar pbCenter;

  @NonNull
  public final RecyclerView recylerViewLedger;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView txtFilter;

  @NonNull
  public final TextView txtReset;

  @NonNull
  public final RelativeLayout viewContent;

  @NonNull
  public final RelativeLayout viewParent;

  /**
   * Private, so every instance comes from bind with all twelve views already found; it only stores
   * them.
   */
  private ActivityPayoutWalletLedgerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMenu, @NonNull LinearLayout llData, @NonNull LinearLayout main,
      @NonNull ProgressBar pbBottom, @NonNull ProgressBar pbCenter,
      @NonNull RecyclerView recylerViewLedger, @NonNull RelativeLayout toolbar,
      @NonNull MaterialToolbar topAppBar, @NonNull TextView txtFilter, @NonNull TextView txtReset,
      @NonNull RelativeLayout viewContent, @NonNull RelativeLayout viewParent) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.llData = llData;
    this.main = main;
    this.pbBottom = pbBottom;
    this.pbCenter = pbCenter;
    this.recylerViewLedger = recylerViewLedger;
    this.toolbar = toolbar;
    this.topAppBar = topAppBar;
    this.txtFilter = txtFilter;
    this.txtReset = txtReset;
    this.viewContent = viewContent;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayoutWalletLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayoutWalletLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the flag below alone decide whether the
    // root is added to it.
    View root = inflater.inflate(R.layout.activity_payout_wallet_ledger, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayoutWalletLedgerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Any null lookup breaks out of this block to the error path, so the constructor never sees a
    // missing view.
    missingId: {
      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      // main needs no lookup because it is the root itself. id is left unchanged here, so this
      // step cannot send control to the error path.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.pb_bottom;
      ProgressBar pbBottom = ViewBindings.findChildViewById(rootView, id);
      if (pbBottom == null) {
        break missingId;
      }

      id = R.id.pb_center;
      ProgressBar pbCenter = ViewBindings.findChildViewById(rootView, id);
      if (pbCenter == null) {
        break missingId;
      }

      id = R.id.recylerViewLedger;
      RecyclerView recylerViewLedger = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewLedger == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.txt_filter;
      TextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      // If txtReset is absent, for example, id holds R.id.txtReset at the break, and the error
      // names that id even when viewContent or viewParent are also missing.
      id = R.id.txtReset;
      TextView txtReset = ViewBindings.findChildViewById(rootView, id);
      if (txtReset == null) {
        break missingId;
      }

      id = R.id.viewContent;
      RelativeLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.viewParent;
      RelativeLayout viewParent = ViewBindings.findChildViewById(rootView, id);
      if (viewParent == null) {
        break missingId;
      }

      // rootView and main come from the same cast, so a root that is not a LinearLayout throws
      // ClassCastException before any binding exists.
      return new ActivityPayoutWalletLedgerBinding((LinearLayout) rootView, ivMenu, llData, main,
          pbBottom, pbCenter, recylerViewLedger, toolbar, topAppBar, txtFilter, txtReset,
          viewContent, viewParent);
    }
    // Only reached via a break, so id is the first failed lookup; its resource name makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
