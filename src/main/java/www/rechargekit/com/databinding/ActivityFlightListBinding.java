/*
 * Gives typed access to the views of the activity_flight_list layout, whose root must be a
 * RelativeLayout. Both inflate overloads build the view tree and then pass it to bind; a caller
 * holding a tree that is already inflated can call bind directly. bind finds each child by id in a
 * fixed order and throws on the first one that is absent, so a binding is only built when every
 * view exists. The private constructor then stores the views in final fields that never change,
 * and getRoot returns the bound root.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import www.rechargekit.com.R;

/**
 * As a ViewBinding, getRoot is the one method that generic callers can use; code that knows this
 * class reads the public final fields directly.
 */
public final class ActivityFlightListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed RelativeLayout because bind casts the root to
   * that class before it is stored.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view found under the root for one id, named from that id in
   * camelCase, for example imEdit from R.id.im_edit and llList from R.id.llList.
   */
  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ImageView imEdit;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llReturnFlightList;

  @NonNull
  public final Button proceedButton;

  @NonNull
  public final RecyclerView rvFlightsDepature;

  @NonNull
  public final RecyclerView rvFlightsReturn;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvDepDate;

  @NonNull
  public final TextView tvDepName;

  @NonNull
  public final TextView tvDepTitle;

  @NonNull
  public final TextView tvDesName;

  @NonNull
  public final TextView tvDesTitle;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvReturnDate;

  @NonNull
  public final TextView tvTreveller;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument; the
   * constructor only stores the references.
   */
  private ActivityFlightListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomLayout, @NonNull ImageView imEdit,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llFilter, @NonNull LinearLayout llList,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llReturnFlightList,
      @NonNull Button proceedButton, @NonNull RecyclerView rvFlightsDepature,
      @NonNull RecyclerView rvFlightsReturn, @NonNull MaterialToolbar topAppBar,
      @NonNull TextView tvClass, @NonNull TextView tvDepDate, @NonNull TextView tvDepName,
      @NonNull TextView tvDepTitle, @NonNull TextView tvDesName, @NonNull TextView tvDesTitle,
      @NonNull TextView tvFilter, @NonNull TextView tvRefresh, @NonNull TextView tvReturnDate,
      @NonNull TextView tvTreveller) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.imEdit = imEdit;
    this.llDetail = llDetail;
    this.llFilter = llFilter;
    this.llList = llList;
    this.llNoData = llNoData;
    this.llReturnFlightList = llReturnFlightList;
    this.proceedButton = proceedButton;
    this.rvFlightsDepature = rvFlightsDepature;
    this.rvFlightsReturn = rvFlightsReturn;
    this.topAppBar = topAppBar;
    this.tvClass = tvClass;
    this.tvDepDate = tvDepDate;
    this.tvDepName = tvDepName;
    this.tvDepTitle = tvDepTitle;
    this.tvDesName = tvDesName;
    this.tvDesTitle = tvDesTitle;
    this.tvFilter = tvFilter;
    this.tvRefresh = tvRefresh;
    this.tvReturnDate = tvReturnDate;
    this.tvTreveller = tvTreveller;
  }

  /**
   * Returns the same RelativeLayout object passed to bind on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's
   * layout_ attributes in the XML are not applied.
   */
  @NonNull
  public static ActivityFlightListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params built from it, while attachToRoot
    // stays false so the call returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_flight_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFlightListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skips the constructor and falls through to
    // the throw below, with id still set to the failed lookup; because the order is fixed, only
    // the first missing view is reported when several are absent.
    missingId: {
      id = R.id.bottomLayout;
      // findChildViewById returns null when no view under rootView has this id; a view of another
      // class with this id fails with ClassCastException at this assignment instead.
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.im_edit;
      ImageView imEdit = ViewBindings.findChildViewById(rootView, id);
      if (imEdit == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llList;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llReturnFlightList;
      LinearLayout llReturnFlightList = ViewBindings.findChildViewById(rootView, id);
      if (llReturnFlightList == null) {
        break missingId;
      }

      id = R.id.proceedButton;
      Button proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.rv_flights_depature;
      RecyclerView rvFlightsDepature = ViewBindings.findChildViewById(rootView, id);
      if (rvFlightsDepature == null) {
        break missingId;
      }

      id = R.id.rv_flights_return;
      RecyclerView rvFlightsReturn = ViewBindings.findChildViewById(rootView, id);
      if (rvFlightsReturn == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tvClass;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tvDepDate;
      TextView tvDepDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDepDate == null) {
        break missingId;
      }

      id = R.id.tvDepName;
      TextView tvDepName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepName == null) {
        break missingId;
      }

      id = R.id.tvDepTitle;
      TextView tvDepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepTitle == null) {
        break missingId;
      }

      id = R.id.tvDesName;
      TextView tvDesName = ViewBindings.findChildViewById(rootView, id);
      if (tvDesName == null) {
        break missingId;
      }

      id = R.id.tvDesTitle;
      TextView tvDesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTitle == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tvReturnDate;
      TextView tvReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnDate == null) {
        break missingId;
      }

      id = R.id.tvTreveller;
      TextView tvTreveller = ViewBindings.findChildViewById(rootView, id);
      if (tvTreveller == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; the root is cast last, so a root that is not a
      // RelativeLayout throws ClassCastException only after every child was found.
      return new ActivityFlightListBinding((RelativeLayout) rootView, bottomLayout, imEdit,
          llDetail, llFilter, llList, llNoData, llReturnFlightList, proceedButton, rvFlightsDepature,
          rvFlightsReturn, topAppBar, tvClass, tvDepDate, tvDepName, tvDepTitle, tvDesName,
          tvDesTitle, tvFilter, tvRefresh, tvReturnDate, tvTreveller);
    }
    // getResourceName turns the numeric id into its full name, for example one ending in
    // id/tvRefresh when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller never gets a binding with a field
    // that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
