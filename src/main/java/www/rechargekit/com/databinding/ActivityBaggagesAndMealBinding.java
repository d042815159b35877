/*
 * Binds the views of R.layout.activity_baggages_and_meal to typed fields. The layout is a
 * RelativeLayout tree with a toolbar, a TabLayout, a NonSwipeViewPager, a proceed Button and
 * several price TextViews. Either inflate overload creates the tree without attaching it during
 * inflation, optionally adds it to a parent, and then calls bind. bind resolves each child by id
 * and throws on the first one that is absent. Because bind casts the root to RelativeLayout, it
 * only accepts a tree whose root is of that type.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import www.rechargekit.com.R;
import www.rechargekit.com.utils.NonSwipeViewPager;

public final class ActivityBaggagesAndMealBinding implements ViewBinding {
  /**
   * Exposed through getRoot. Unlike the other fields it is not looked up by id, and its type
   * matches the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llReturnFlight;

  @NonNull
  public final Button proceedButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvBaggagesPrice;

  @NonNull
  public final TextView tvFlightPrice;

  @NonNull
  public final TextView tvLastSubTotalItems;

  @NonNull
  public final TextView tvMealsPrice;

  @NonNull
  public final TextView tvReturnFlightPrice;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTreveller;

  @NonNull
  public final NonSwipeViewPager viewpager;

  /**
   * All fourteen child references arrive already checked non-null by bind, the only caller of this
   * private constructor.
   */
  private ActivityBaggagesAndMealBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llReturnFlight, @NonNull Button proceedButton,
      @NonNull TabLayout tabLayout, @NonNull MaterialToolbar topAppBar,
      @NonNull TextView tvBaggagesPrice, @NonNull TextView tvFlightPrice,
      @NonNull TextView tvLastSubTotalItems, @NonNull TextView tvMealsPrice,
      @NonNull TextView tvReturnFlightPrice, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTreveller, @NonNull NonSwipeViewPager viewpager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.llPrice = llPrice;
    this.llReturnFlight = llReturnFlight;
    this.proceedButton = proceedButton;
    this.tabLayout = tabLayout;
    this.topAppBar = topAppBar;
    this.tvBaggagesPrice = tvBaggagesPrice;
    this.tvFlightPrice = tvFlightPrice;
    this.tvLastSubTotalItems = tvLastSubTotalItems;
    this.tvMealsPrice = tvMealsPrice;
    this.tvReturnFlightPrice = tvReturnFlightPrice;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTreveller = tvTreveller;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and no attachment.
   */
  @NonNull
  public static ActivityBaggagesAndMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaggagesAndMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the layout's own RelativeLayout
    // root, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_baggages_and_meal, parent, false);
    // parent must be non-null when attachToParent is true, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup runs ViewBindings.findChildViewById against the descendants of rootView, going
   * from bottomLayout to viewpager; the first null result ends the walk.
   */
  @NonNull
  public static ActivityBaggagesAndMealBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llReturnFlight;
      LinearLayout llReturnFlight = ViewBindings.findChildViewById(rootView, id);
      if (llReturnFlight == null) {
        break missingId;
      }

      id = R.id.proceedButton;
      Button proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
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

      id = R.id.tvBaggagesPrice;
      TextView tvBaggagesPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBaggagesPrice == null) {
        break missingId;
      }

      id = R.id.tvFlightPrice;
      TextView tvFlightPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightPrice == null) {
        break missingId;
      }

      id = R.id.tvLastSubTotalItems;
      TextView tvLastSubTotalItems = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSubTotalItems == null) {
        break missingId;
      }

      id = R.id.tvMealsPrice;
      TextView tvMealsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMealsPrice == null) {
        break missingId;
      }

      id = R.id.tvReturnFlightPrice;
      TextView tvReturnFlightPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnFlightPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTreveller;
      TextView tvTreveller = ViewBindings.findChildViewById(rootView, id);
      if (tvTreveller == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // findChildViewById returns an unchecked generic type, so a view with this id that is not a
      // NonSwipeViewPager fails with ClassCastException on this assignment rather than taking the
      // missing-view path.
      NonSwipeViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast to RelativeLayout throws
      // ClassCastException if the bound root is any other type.
      return new ActivityBaggagesAndMealBinding((RelativeLayout) rootView, bottomLayout, llPrice,
          llReturnFlight, proceedButton, tabLayout, topAppBar, tvBaggagesPrice, tvFlightPrice,
          tvLastSubTotalItems, tvMealsPrice, tvReturnFlightPrice, tvTotalPrice, tvTreveller,
          viewpager);
    }
    // For example, a layout lacking tvMealsPrice passes the first nine lookups, leaves id at
    // R.id.tvMealsPrice, and produces a message ending in id/tvMealsPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every returned binding has all of its fields
    // populated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
