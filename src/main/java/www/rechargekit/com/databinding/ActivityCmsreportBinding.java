/*
 * Binds the views of the activity_cmsreport layout to typed final fields. Both inflate overloads
 * lead into bind, and bind can also take a root that was inflated elsewhere. bind resolves each
 * child ID in a fixed order. It builds the instance only when every child is found; otherwise it
 * throws, naming the first ID that was missing.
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

public final class ActivityCmsreportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llData;

  /**
   * Not a separate child: bind fills it with the root view cast to LinearLayout, so main and
   * getRoot return the same object.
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
   * Private so that instances come only from bind, which has already null-checked every view it
   * passes in.
   */
  private ActivityCmsreportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu,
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
  public static ActivityCmsreportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCmsreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below so that root is the inflated view, not the parent that inflate returns
    // when it attaches.
    View root = inflater.inflate(R.layout.activity_cmsreport, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCmsreportBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried, and the
    // lookups after it are skipped; if iv_menu is found but ll_data is not, id is R.id.ll_data.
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

      // rootView must be a LinearLayout or this cast throws ClassCastException; no lookup or null
      // check is needed because the root itself is used.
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

      return new ActivityCmsreportBinding((LinearLayout) rootView, ivMenu, llData, main, pbBottom,
          pbCenter, recylerViewLedger, toolbar, topAppBar, txtFilter, txtReset, viewContent,
          viewParent);
    }
    // getResourceName turns the numeric ID into its full resource name, so in the ll_data example
    // the message ends in id/ll_data rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
