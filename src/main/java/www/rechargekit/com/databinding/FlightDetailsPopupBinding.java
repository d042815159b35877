/*
 * Wraps the views of the flight_details_popup layout so callers reach its close icon, three
 * LinearLayout containers and four TextViews through typed fields instead of repeated lookups.
 * Either inflate overload builds the view tree and hands the root to bind. bind resolves each
 * child by id once and fails fast if any is absent. getRoot then exposes the RelativeLayout that
 * callers attach or show.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class FlightDetailsPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llLeg;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvDepName;

  @NonNull
  public final TextView tvJourney;

  @NonNull
  public final TextView tvStops;

  @NonNull
  public static FlightDetailsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightDetailsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Attaching stays false
    // and is done by hand below, so inflate returns the popup's own root rather than the parent,
    // and bind always receives that root.
    View root = inflater.inflate(R.layout.flight_details_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * views is null.
   */
  private FlightDetailsPopupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llLeg, @NonNull LinearLayout llMain,
      @NonNull TextView tvClass, @NonNull TextView tvDepName, @NonNull TextView tvJourney,
      @NonNull TextView tvStops) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llHead = llHead;
    this.llLeg = llLeg;
    this.llMain = llMain;
    this.tvClass = tvClass;
    this.tvDepName = tvDepName;
    this.tvJourney = tvJourney;
    this.tvStops = tvStops;
  }

  @NonNull
  public static FlightDetailsPopupBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first absent view. For example, if ivClose is
    // found but ll_head is not, id still holds R.id.ll_head when the block is left, and the later
    // views are never searched.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_leg;
      LinearLayout llLeg = ViewBindings.findChildViewById(rootView, id);
      if (llLeg == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvClass;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tvDepName;
      TextView tvDepName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepName == null) {
        break missingId;
      }

      id = R.id.tvJourney;
      TextView tvJourney = ViewBindings.findChildViewById(rootView, id);
      if (tvJourney == null) {
        break missingId;
      }

      id = R.id.tvStops;
      TextView tvStops = ViewBindings.findChildViewById(rootView, id);
      if (tvStops == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here, and only after all children were found.
      return new FlightDetailsPopupBinding((RelativeLayout) rootView, ivClose, llHead, llLeg,
          llMain, tvClass, tvDepName, tvJourney, tvStops);
    }
    // Reached only through a break. getResourceName turns the kept int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
