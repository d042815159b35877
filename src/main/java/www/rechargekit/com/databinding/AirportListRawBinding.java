/*
 * Holds direct references to the views of the airport_list_raw layout, so callers reach its three
 * text views without repeated lookups. Both inflate overloads end in bind, which resolves every
 * required child and only then calls the private constructor. A returned instance therefore has
 * every field set.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class AirportListRawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvAirportCode;

  @NonNull
  public final TextView tvAirportLocation;

  @NonNull
  public final TextView tvAirportName;

  @NonNull
  public static AirportListRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AirportListRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters without adding
    // the view. Attaching is done by addView below, so passing true for attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.airport_list_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private AirportListRawBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull TextView tvAirportCode, @NonNull TextView tvAirportLocation,
      @NonNull TextView tvAirportName) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvAirportCode = tvAirportCode;
    this.tvAirportLocation = tvAirportLocation;
    this.tvAirportName = tvAirportName;
  }

  @NonNull
  public static AirportListRawBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The root itself serves as llMain, so no lookup is made for it. A root that is not a
      // LinearLayout fails here with a ClassCastException before any child is checked.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvAirportCode;
      // findChildViewById is generic, so its result is cast to TextView on assignment. A view with
      // this ID but another class throws ClassCastException instead of reaching the null check.
      TextView tvAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAirportCode == null) {
        break missingId;
      }

      id = R.id.tvAirportLocation;
      TextView tvAirportLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAirportLocation == null) {
        break missingId;
      }

      id = R.id.tvAirportName;
      TextView tvAirportName = ViewBindings.findChildViewById(rootView, id);
      if (tvAirportName == null) {
        break missingId;
      }

      return new AirportListRawBinding((LinearLayout) rootView, llMain, tvAirportCode,
          tvAirportLocation, tvAirportName);
    }
    // Reached only through a break, while id still holds the ID whose lookup returned null.
    // getResourceName turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
