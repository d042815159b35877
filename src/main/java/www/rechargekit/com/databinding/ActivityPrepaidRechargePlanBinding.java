package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import www.rechargekit.com.R;

/**
 * The type Activity prepaid recharge plan binding.
 */
public final class ActivityPrepaidRechargePlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Recycler view plan.
   */
  @NonNull
  public final RecyclerView recyclerViewplan;

  /**
   * The Tab layout.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * The Top app bar.
   */
  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * The Top app barlayout.
   */
  @NonNull
  public final AppBarLayout topAppBarlayout;

  private ActivityPrepaidRechargePlanBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewplan, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar topAppBar, @NonNull AppBarLayout topAppBarlayout) {
    this.rootView = rootView;
    this.recyclerViewplan = recyclerViewplan;
    this.tabLayout = tabLayout;
    this.topAppBar = topAppBar;
    this.topAppBarlayout = topAppBarlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate activity prepaid recharge plan binding.
   *
   * @param inflater the inflater
   * @return the activity prepaid recharge plan binding
   */
  @NonNull
  public static ActivityPrepaidRechargePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate activity prepaid recharge plan binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the activity prepaid recharge plan binding
   */
  @NonNull
  public static ActivityPrepaidRechargePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so this method alone decides whether the view is
    // added. Passing the parent still lets the root's layout_* attributes be resolved against it.
    View root = inflater.inflate(R.layout.activity_prepaid_recharge_plan, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind activity prepaid recharge plan binding.
   *
   * @param rootView the root view
   * @return the activity prepaid recharge plan binding
   */
  @NonNull
  public static ActivityPrepaidRechargePlanBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource id before searching. A break therefore leaves id naming the
    // first view not found, and the views after it are never searched.
    missingId: {
      id = R.id.recyclerViewplan;
      RecyclerView recyclerViewplan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewplan == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.topAppBarlayout;
      AppBarLayout topAppBarlayout = ViewBindings.findChildViewById(rootView, id);
      if (topAppBarlayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityPrepaidRechargePlanBinding((RelativeLayout) rootView, recyclerViewplan,
          tabLayout, topAppBar, topAppBarlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
