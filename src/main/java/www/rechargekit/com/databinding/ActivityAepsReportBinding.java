/*
 * Gives typed access to the views of the activity_aeps_report layout: a menu icon, two progress
 * bars, a ledger list, filter and reset labels, and several containers. inflate turns the layout
 * into a LinearLayout root and hands it to bind. bind resolves eleven required children plus the
 * root and throws on the first gap. The result holds only final references, and main and getRoot
 * refer to one object.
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

public final class ActivityAepsReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llData;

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

  private ActivityAepsReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu,
      @NonNull LinearLayout llData, @NonNull LinearLayout main, @NonNull ProgressBar pbBottom,
      @NonNull ProgressBar pbCenter, @NonNull RecyclerView recylerViewLedger,
      @NonNull RelativeLayout toolbar, @NonNull MaterialToolbar topAppBar,
      @NonNull TextView txtFilter, @NonNull TextView txtReset, @NonNull RelativeLayout viewContent,
      @NonNull RelativeLayout viewParent) {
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
  public static ActivityAepsReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root comes back detached and with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAepsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape layout params. Attaching by hand afterwards keeps the layout
    // root, not the parent, as the input to bind, and a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_aeps_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAepsReportBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_menu;
      // Each search covers the views below rootView and returns null on a miss. id is updated
      // first so that any break carries the failing id to the exception.
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      // main is not searched for; it is the root cast to LinearLayout. A root of another type
      // fails with ClassCastException at this point, after the menu and data views were found.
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
      // Example: with topAppBar absent, the six lookups before it pass, id holds R.id.topAppBar at
      // the break, and txt_filter, txtReset, viewContent and viewParent go unchecked.
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.txt_filter;
      TextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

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

      // Built only when every lookup returned a view, so all eleven public child fields are
      // non-null.
      return new ActivityAepsReportBinding((LinearLayout) rootView, ivMenu, llData, main, pbBottom,
          pbCenter, recylerViewLedger, toolbar, topAppBar, txtFilter, txtReset, viewContent,
          viewParent);
    }
    // The message uses the resource's full name rather than its number, which makes the missing id
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
