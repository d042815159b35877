/*
 * Wraps the activitywifi layout, exposing an image, a try-again text and a second text view as
 * typed fields under a LinearLayout root. inflate builds the layout detached, optionally adds it
 * to a parent, and passes it to bind. bind looks up the three children in order and throws a
 * NullPointerException naming the first one missing.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class ActivitywifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNoJob;

  @NonNull
  public final TextView tvTryAgain;

  @NonNull
  public final TextView whoops;

  private ActivitywifiBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNoJob,
      @NonNull TextView tvTryAgain, @NonNull TextView whoops) {
    this.rootView = rootView;
    this.imgNoJob = imgNoJob;
    this.tvTryAgain = tvTryAgain;
    this.whoops = whoops;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitywifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitywifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets this layout's root; a given parent only lends layout
    // params, and adding happens below.
    View root = inflater.inflate(R.layout.activitywifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitywifiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // If img_no_job is present but tv_try_again is not, the break leaves id at R.id.tv_try_again,
    // and that name ends up in the exception message.
    missingId: {
      id = R.id.img_no_job;
      ImageView imgNoJob = ViewBindings.findChildViewById(rootView, id);
      if (imgNoJob == null) {
        break missingId;
      }

      id = R.id.tv_try_again;
      TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      id = R.id.whoops;
      TextView whoops = ViewBindings.findChildViewById(rootView, id);
      if (whoops == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout gives
      // ClassCastException instead of the missing-view error.
      return new ActivitywifiBinding((LinearLayout) rootView, imgNoJob, tvTryAgain, whoops);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
