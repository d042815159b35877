/*
 * Gives typed access to the views of the activity_flight_travel layout, whose root must be a
 * RelativeLayout. Inflating through either inflate overload ends in bind, and bind can also be
 * handed a tree that was inflated some other way. bind looks up 25 child views by id, one after
 * another, and throws with the name of the first id it cannot find; only when all are found does
 * it call the private constructor. The result is a binding whose public final fields each hold one
 * view and never change.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import www.rechargekit.com.R;

/**
 * Implementing ViewBinding exposes getRoot to generic code; callers that know this class use the
 * public fields to reach individual views.
 */
public final class ActivityFlightTravelBinding implements ViewBinding {
  /**
   * The private root is returned by getRoot; it is typed RelativeLayout because bind casts the
   * incoming root to that class before building the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view bound from the id its name comes from, for example btnSearch
   * from R.id.btn_search and llClass from R.id.llClass.
   */
  @NonNull
  public final Button btnSearch;

  /**
   * Bound from R.id.cb_nonstopflight; the binding does not change its checked state, so it keeps
   * whatever state the layout gave it at inflation.
   */
  @NonNull
  public final CheckBox cbNonstopflight;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llDeparture;

  @NonNull
  public final LinearLayout llDestination;

  @NonNull
  public final LinearLayout llFrom;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final LinearLayout llSearchBox;

  @NonNull
  public final LinearLayout llTraveller;

  @NonNull
  public final LinearLayout llTrip;

  /**
   * The three radio buttons and rgTripType are bound as separate fields; nothing here checks that
   * the buttons sit inside that group or chooses which one is checked.
   */
  @NonNull
  public final RadioButton radioButtonMultiCity;

  @NonNull
  public final RadioButton radioButtonOneWay;

  @NonNull
  public final RadioButton radioButtonRoundTrip;

  @NonNull
  public final RadioGroup rgTripType;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvDepartureDate;

  @NonNull
  public final TextView tvDepartureDay;

  @NonNull
  public final TextView tvDesName;

  @NonNull
  public final TextView tvDesTitle;

  @NonNull
  public final TextView tvFromName;

  @NonNull
  public final TextView tvFromTitle;

  @NonNull
  public final TextView tvReturnDate;

  @NonNull
  public final TextView tvReturnDay;

  @NonNull
  public final TextView tvTrevllers;

  /**
   * Private, so instances are made only by bind after each argument has been null-checked; this
   * constructor assigns fields and does nothing else.
   */
  private ActivityFlightTravelBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSearch,
      @NonNull CheckBox cbNonstopflight, @NonNull LinearLayout llClass,
      @NonNull LinearLayout llDeparture, @NonNull LinearLayout llDestination,
      @NonNull LinearLayout llFrom, @NonNull LinearLayout llReturn,
      @NonNull LinearLayout llSearchBox, @NonNull LinearLayout llTraveller,
      @NonNull LinearLayout llTrip, @NonNull RadioButton radioButtonMultiCity,
      @NonNull RadioButton radioButtonOneWay, @NonNull RadioButton radioButtonRoundTrip,
      @NonNull RadioGroup rgTripType, @NonNull MaterialToolbar topAppBar, @NonNull TextView tvClass,
      @NonNull TextView tvDepartureDate, @NonNull TextView tvDepartureDay,
      @NonNull TextView tvDesName, @NonNull TextView tvDesTitle, @NonNull TextView tvFromName,
      @NonNull TextView tvFromTitle, @NonNull TextView tvReturnDate, @NonNull TextView tvReturnDay,
      @NonNull TextView tvTrevllers) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.cbNonstopflight = cbNonstopflight;
    this.llClass = llClass;
    this.llDeparture = llDeparture;
    this.llDestination = llDestination;
    this.llFrom = llFrom;
    this.llReturn = llReturn;
    this.llSearchBox = llSearchBox;
    this.llTraveller = llTraveller;
    this.llTrip = llTrip;
    this.radioButtonMultiCity = radioButtonMultiCity;
    this.radioButtonOneWay = radioButtonOneWay;
    this.radioButtonRoundTrip = radioButtonRoundTrip;
    this.rgTripType = rgTripType;
    this.topAppBar = topAppBar;
    this.tvClass = tvClass;
    this.tvDepartureDate = tvDepartureDate;
    this.tvDepartureDay = tvDepartureDay;
    this.tvDesName = tvDesName;
    this.tvDesTitle = tvDesTitle;
    this.tvFromName = tvFromName;
    this.tvFromTitle = tvFromTitle;
    this.tvReturnDate = tvReturnDate;
    this.tvReturnDay = tvReturnDay;
    this.tvTrevllers = tvTrevllers;
  }

  /**
   * Returns the stored root itself, the same object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the returned root is detached and the root's XML
   * layout_ attributes go unused because there is no parent to resolve them against.
   */
  @NonNull
  public static ActivityFlightTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; giving it the parent
    // still lets it create layout params for that root.
    View root = inflater.inflate(R.layout.activity_flight_travel, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since calling addView on null throws
      // NullPointerException.
      parent.addView(root);
    }
    // The attach happens before bind, so a bind failure leaves the new root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFlightTravelBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The labeled block lets each null check break straight to the error path below, skipping the
    // constructor, while id keeps the id of the lookup that failed; with the fixed order, only the
    // first of several missing views is named.
    missingId: {
      id = R.id.btn_search;
      // findChildViewById returns null if no view under rootView carries this id; a view of the
      // wrong class fails with ClassCastException here instead of returning null.
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cb_nonstopflight;
      CheckBox cbNonstopflight = ViewBindings.findChildViewById(rootView, id);
      if (cbNonstopflight == null) {
        break missingId;
      }

      id = R.id.llClass;
      LinearLayout llClass = ViewBindings.findChildViewById(rootView, id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.llDeparture;
      LinearLayout llDeparture = ViewBindings.findChildViewById(rootView, id);
      if (llDeparture == null) {
        break missingId;
      }

      id = R.id.ll_destination;
      LinearLayout llDestination = ViewBindings.findChildViewById(rootView, id);
      if (llDestination == null) {
        break missingId;
      }

      id = R.id.ll_from;
      LinearLayout llFrom = ViewBindings.findChildViewById(rootView, id);
      if (llFrom == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.ll_search_box;
      LinearLayout llSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBox == null) {
        break missingId;
      }

      id = R.id.llTraveller;
      LinearLayout llTraveller = ViewBindings.findChildViewById(rootView, id);
      if (llTraveller == null) {
        break missingId;
      }

      id = R.id.ll_trip;
      LinearLayout llTrip = ViewBindings.findChildViewById(rootView, id);
      if (llTrip == null) {
        break missingId;
      }

      id = R.id.radioButtonMultiCity;
      RadioButton radioButtonMultiCity = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMultiCity == null) {
        break missingId;
      }

      id = R.id.radioButtonOneWay;
      RadioButton radioButtonOneWay = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOneWay == null) {
        break missingId;
      }

      id = R.id.radioButtonRoundTrip;
      RadioButton radioButtonRoundTrip = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonRoundTrip == null) {
        break missingId;
      }

      id = R.id.rgTripType;
      RadioGroup rgTripType = ViewBindings.findChildViewById(rootView, id);
      if (rgTripType == null) {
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

      id = R.id.tvDepartureDate;
      TextView tvDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureDate == null) {
        break missingId;
      }

      id = R.id.tvDepartureDay;
      TextView tvDepartureDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureDay == null) {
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

      id = R.id.tvFromName;
      TextView tvFromName = ViewBindings.findChildViewById(rootView, id);
      if (tvFromName == null) {
        break missingId;
      }

      id = R.id.tvFromTitle;
      TextView tvFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTitle == null) {
        break missingId;
      }

      id = R.id.tvReturnDate;
      TextView tvReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnDate == null) {
        break missingId;
      }

      id = R.id.tvReturnDay;
      TextView tvReturnDay = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnDay == null) {
        break missingId;
      }

      id = R.id.tvTrevllers;
      TextView tvTrevllers = ViewBindings.findChildViewById(rootView, id);
      if (tvTrevllers == null) {
        break missingId;
      }

      // Runs only after all 25 lookups return non-null; the cast of rootView to RelativeLayout
      // happens last, so a root of another class throws ClassCastException after every child was
      // already found.
      return new ActivityFlightTravelBinding((RelativeLayout) rootView, btnSearch, cbNonstopflight,
          llClass, llDeparture, llDestination, llFrom, llReturn, llSearchBox, llTraveller, llTrip,
          radioButtonMultiCity, radioButtonOneWay, radioButtonRoundTrip, rgTripType, topAppBar,
          tvClass, tvDepartureDate, tvDepartureDay, tvDesName, tvDesTitle, tvFromName, tvFromTitle,
          tvReturnDate, tvReturnDay, tvTrevllers);
    }
    // The id left over from the failed lookup becomes its full resource name, for example one
    // ending in id/tvReturnDay if that was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends bind with this exception, so bind never returns null or a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
