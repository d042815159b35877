/*
 * Binds one row of the flight_search_raw1 layout, whose root is a CardView holding a checkbox, an
 * airline logo, two LinearLayouts, a RelativeLayout and nine TextViews. The inflate overloads
 * create the row and pass it to bind, which looks up each child once, in a fixed order. It returns
 * a binding whose public fields let the caller fill the row directly. Any absent child stops bind
 * with an exception naming that id, so a layout edit that drops or renames a view fails on the
 * first bind.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class FlightSearchRaw1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cSelect;

  /**
   * Same object as rootView, exposed under its layout id so callers can use either name.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivAirlineLogo;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RelativeLayout rltop;

  @NonNull
  public final TextView tvAirPlanName;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvDepTitle;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvDesTitle;

  @NonNull
  public final TextView tvJourney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvStops;

  @NonNull
  public static FlightSearchRaw1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightSearchRaw1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the card layout parameters taken from
    // that parent. The separate addView keeps the returned view, and so the one bind works on, the
    // card itself.
    View root = inflater.inflate(R.layout.flight_search_raw1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private FlightSearchRaw1Binding(@NonNull CardView rootView, @NonNull CheckBox cSelect,
      @NonNull CardView cvMain, @NonNull ImageView ivAirlineLogo, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llTotal, @NonNull RelativeLayout rltop,
      @NonNull TextView tvAirPlanName, @NonNull TextView tvArrivalTime,
      @NonNull TextView tvDepTitle, @NonNull TextView tvDepartureTime,
      @NonNull TextView tvDesTitle, @NonNull TextView tvJourney, @NonNull TextView tvPrice,
      @NonNull TextView tvSeeMore, @NonNull TextView tvStops) {
    this.rootView = rootView;
    this.cSelect = cSelect;
    this.cvMain = cvMain;
    this.ivAirlineLogo = ivAirlineLogo;
    this.llTime = llTime;
    this.llTotal = llTotal;
    this.rltop = rltop;
    this.tvAirPlanName = tvAirPlanName;
    this.tvArrivalTime = tvArrivalTime;
    this.tvDepTitle = tvDepTitle;
    this.tvDepartureTime = tvDepartureTime;
    this.tvDesTitle = tvDesTitle;
    this.tvJourney = tvJourney;
    this.tvPrice = tvPrice;
    this.tvSeeMore = tvSeeMore;
    this.tvStops = tvStops;
  }

  @NonNull
  public static FlightSearchRaw1Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Each step records the id before searching, so on a break the error names exactly the first
    // view not found. Views after it are never looked up.
    missingId: {
      id = R.id.cSelect;
      CheckBox cSelect = ViewBindings.findChildViewById(rootView, id);
      if (cSelect == null) {
        break missingId;
      }

      // The card's own id cannot be found by the child search, which only looks inside the root,
      // so the root itself is taken as cvMain. A root that is not a CardView throws
      // ClassCastException here, once cSelect has been found.
      CardView cvMain = (CardView) rootView;

      id = R.id.iv_airline_logo;
      ImageView ivAirlineLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAirlineLogo == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.rltop;
      // findChildViewById casts the match to the declared type. A view with this id that is not a
      // RelativeLayout therefore fails with ClassCastException rather than returning null.
      RelativeLayout rltop = ViewBindings.findChildViewById(rootView, id);
      if (rltop == null) {
        break missingId;
      }

      id = R.id.tvAirPlanName;
      TextView tvAirPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvAirPlanName == null) {
        break missingId;
      }

      id = R.id.tvArrivalTime;
      TextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tvDepTitle;
      TextView tvDepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepTitle == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvDesTitle;
      TextView tvDesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTitle == null) {
        break missingId;
      }

      id = R.id.tvJourney;
      TextView tvJourney = ViewBindings.findChildViewById(rootView, id);
      if (tvJourney == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tvStops;
      TextView tvStops = ViewBindings.findChildViewById(rootView, id);
      if (tvStops == null) {
        break missingId;
      }

      return new FlightSearchRaw1Binding((CardView) rootView, cSelect, cvMain, ivAirlineLogo, llTime,
          llTotal, rltop, tvAirPlanName, tvArrivalTime, tvDepTitle, tvDepartureTime, tvDesTitle,
          tvJourney, tvPrice, tvSeeMore, tvStops);
    }
    // Only a break reaches here. The int id kept from the failed step is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
