/*
 * Binds the activity_bbpseport layout, whose views include a toolbar, filter and reset text views,
 * a RecyclerView and two ProgressBars, all under a LinearLayout root. Callers inflate through
 * either overload or bind an existing tree. Each path ends in bind, which resolves the required
 * views in a fixed order and throws on the first one absent. The resolved views are held in final
 * fields, set once.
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

public final class ActivityBbpseportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llData;

  /**
   * The root view, not a child: the same LinearLayout that getRoot returns.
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
   * Private, so every instance passes through bind's null checks.
   */
  private ActivityBbpseportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu,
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
  public static ActivityBbpseportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbpseportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root. When attachToParent is true
    // the root is added to the parent by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_bbpseport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views in this order: iv_menu, ll_data, then the root cast, then the remaining
   * ids. The first failure wins. For example, if iv_menu is missing, the break happens before the
   * cast, so the error names iv_menu even when the root is not a LinearLayout.
   */
  @NonNull
  public static ActivityBbpseportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_menu;
      // Searches the descendants of rootView, not rootView itself.
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      // Casting mid-sequence means a non-LinearLayout root throws ClassCastException only after
      // iv_menu and ll_data have been found.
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

      // rootView is cast again for the root parameter. This cast cannot fail, because the earlier
      // cast on the same object already succeeded.
      return new ActivityBbpseportBinding((LinearLayout) rootView, ivMenu, llData, main, pbBottom,
          pbCenter, recylerViewLedger, toolbar, topAppBar, txtFilter, txtReset, viewContent,
          viewParent);
    }
    // getResourceName converts the id recorded before the break into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
