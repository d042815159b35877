/*
 * Binds the notification screen's layout to typed view references. inflate builds the view tree
 * from R.layout.activity_notification and hands it to bind, which looks up each required child by
 * id and passes the results to the private constructor. Callers then reach the views through the
 * final public fields. Lookup stops at the first missing id and turns it into a
 * NullPointerException that names that resource, so a layout lacking any listed id never yields a
 * binding.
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

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * Same object as the main field, because bind casts the inflated root once and passes it for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llData;

  /**
   * Not looked up by id: it is the root view itself, cast in bind, so it is never a separate
   * child.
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
   * Only bind calls this, and only after every lookup has returned non-null, which is what lets
   * every field carry NonNull.
   */
  private ActivityNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu,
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent while
    // attaching only through the addView below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains all eleven ids looked up below; bind does not
   * inflate anything itself.
   */
  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      // This cast runs only after the first two lookups succeed, so a root missing iv_menu fails
      // with the missing-view error before the cast could throw ClassCastException on a root that
      // is not a LinearLayout.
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

      return new ActivityNotificationBinding((LinearLayout) rootView, ivMenu, llData, main,
          pbBottom, pbCenter, recylerViewLedger, toolbar, topAppBar, txtFilter, txtReset,
          viewContent, viewParent);
    }
    // id still holds the value set just before the failed lookup. For example, if pb_center is
    // absent, the block is left right after id = R.id.pb_center, and the message ends with that
    // id's full resource name (package, type and entry).
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
