/*
 * Gives typed access to the views of the activity_aeps layout: a divider, a tab strip, a toolbar
 * and a pager. inflate builds the RelativeLayout root and passes it to bind. bind fails on the
 * first of the four required children it cannot find, and otherwise stores them together with the
 * root in final fields.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import www.rechargekit.com.R;

public final class ActivityAepsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final ViewPager vpAepsServices;

  private ActivityAepsBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout main, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar topAppBar, @NonNull ViewPager vpAepsServices) {
    this.rootView = rootView;
    this.divider = divider;
    this.main = main;
    this.tabLayout = tabLayout;
    this.topAppBar = topAppBar;
    this.vpAepsServices = vpAepsServices;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params. Attaching is done by hand so that bind always
    // receives the layout root, and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_aeps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAepsBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // divider is kept as a plain View, so any view type carrying this id satisfies the lookup.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is both main and the value getRoot returns. A root of another type throws
      // ClassCastException once divider has been found.
      RelativeLayout main = (RelativeLayout) rootView;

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

      id = R.id.vp_aeps_services;
      // If vp_aeps_services is the only missing id, the first three lookups pass and the thrown
      // message names vp_aeps_services.
      ViewPager vpAepsServices = ViewBindings.findChildViewById(rootView, id);
      if (vpAepsServices == null) {
        break missingId;
      }

      return new ActivityAepsBinding((RelativeLayout) rootView, divider, main, tabLayout, topAppBar,
          vpAepsServices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
