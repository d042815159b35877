/*
 * Inflates the ott_plan_raw layout, a LinearLayout root holding cvSelectPlan and three TextViews,
 * and stores them as final fields. bind looks the four ids up in order and throws a
 * NullPointerException naming the first missing one. Both inflate overloads end in bind, so no
 * instance exists with a null view.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class OttPlanRawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvSelectPlan;

  @NonNull
  public final TextView textViewDuration;

  @NonNull
  public final TextView textViewPlanCode;

  @NonNull
  public final TextView textViewPrice;

  /**
   * Private: instances come only from bind, after all four lookups succeed.
   */
  private OttPlanRawBinding(@NonNull LinearLayout rootView, @NonNull CardView cvSelectPlan,
      @NonNull TextView textViewDuration, @NonNull TextView textViewPlanCode,
      @NonNull TextView textViewPrice) {
    this.rootView = rootView;
    this.cvSelectPlan = cvSelectPlan;
    this.textViewDuration = textViewDuration;
    this.textViewPlanCode = textViewPlanCode;
    this.textViewPrice = textViewPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OttPlanRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OttPlanRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached, so the root passed to bind
    // is this layout's own LinearLayout. When attachToParent is true, addView attaches it, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.ott_plan_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OttPlanRawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.cv_selectPlan;
      CardView cvSelectPlan = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectPlan == null) {
        break missingId;
      }

      id = R.id.textView_duration;
      TextView textViewDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewDuration == null) {
        break missingId;
      }

      id = R.id.textView_plan_code;
      TextView textViewPlanCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlanCode == null) {
        break missingId;
      }

      id = R.id.textView_price;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout root's type; a different root throws
      // ClassCastException here.
      return new OttPlanRawBinding((LinearLayout) rootView, cvSelectPlan, textViewDuration,
          textViewPlanCode, textViewPrice);
    }
    // With cv_selectPlan present but textView_duration missing, id holds R.id.textView_duration,
    // and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
