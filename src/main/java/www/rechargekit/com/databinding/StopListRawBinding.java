/*
 * Binds the stop_list_raw layout, whose root is a RelativeLayout, to twelve typed child views: two
 * ImageViews, one LinearLayout and nine TextViews. inflate creates the view hierarchy and hands it
 * to bind, and bind can also be called directly on a view inflated elsewhere. bind checks every ID
 * before constructing the object, so each public field is non-null for the life of the binding.
 * getRoot returns the root as a RelativeLayout without any cast at the call site.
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

public final class StopListRawBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind, so getRoot can return it without widening
   * it to View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imFlight;

  @NonNull
  public final ImageView ivCurveLine;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvArrivalDate;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvDepName;

  @NonNull
  public final TextView tvDepTitle;

  @NonNull
  public final TextView tvDepartureDate;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvDesName;

  @NonNull
  public final TextView tvDesTitle;

  @NonNull
  public final TextView tvJourney;

  /**
   * Private; bind is the only caller and passes views already checked for null, in declaration
   * order.
   */
  private StopListRawBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imFlight,
      @NonNull ImageView ivCurveLine, @NonNull LinearLayout llHead, @NonNull TextView tvArrivalDate,
      @NonNull TextView tvArrivalTime, @NonNull TextView tvDepName, @NonNull TextView tvDepTitle,
      @NonNull TextView tvDepartureDate, @NonNull TextView tvDepartureTime,
      @NonNull TextView tvDesName, @NonNull TextView tvDesTitle, @NonNull TextView tvJourney) {
    this.rootView = rootView;
    this.imFlight = imFlight;
    this.ivCurveLine = ivCurveLine;
    this.llHead = llHead;
    this.tvArrivalDate = tvArrivalDate;
    this.tvArrivalTime = tvArrivalTime;
    this.tvDepName = tvDepName;
    this.tvDepTitle = tvDepTitle;
    this.tvDepartureDate = tvDepartureDate;
    this.tvDepartureTime = tvDepartureTime;
    this.tvDesName = tvDesName;
    this.tvDesTitle = tvDesTitle;
    this.tvJourney = tvJourney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is neither attached nor given container-specific layout
   * params.
   */
  @NonNull
  public static StopListRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopListRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root, not the parent. Attachment, if
    // requested, happens on the next lines instead and requires parent to be non-null.
    View root = inflater.inflate(R.layout.stop_list_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopListRawBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the failure path can still name it after breaking out of
    // the block.
    int id;
    // Any null lookup jumps past the return to the throw below. Lookup order decides only which
    // missing ID gets reported: with both ll_head and tvJourney absent, the message names ll_head.
    missingId: {
      id = R.id.im_flight;
      ImageView imFlight = ViewBindings.findChildViewById(rootView, id);
      if (imFlight == null) {
        break missingId;
      }

      id = R.id.iv_curve_line;
      ImageView ivCurveLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCurveLine == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tvArrivalDate;
      TextView tvArrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalDate == null) {
        break missingId;
      }

      id = R.id.tvArrivalTime;
      TextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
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

      id = R.id.tvDepartureDate;
      TextView tvDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureDate == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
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

      id = R.id.tvJourney;
      TextView tvJourney = ViewBindings.findChildViewById(rootView, id);
      if (tvJourney == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes the layout's root type; a root of a different type fails
      // here with a ClassCastException.
      return new StopListRawBinding((RelativeLayout) rootView, imFlight, ivCurveLine, llHead,
          tvArrivalDate, tvArrivalTime, tvDepName, tvDepTitle, tvDepartureDate, tvDepartureTime,
          tvDesName, tvDesTitle, tvJourney);
    }
    // Reached only by a break. id still holds the failed lookup's ID, which getResourceName
    // expands to its full package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
