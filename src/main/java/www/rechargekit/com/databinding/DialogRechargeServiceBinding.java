/*
 * Wraps the dialog_recharge_service layout in typed fields: a root LinearLayout and four CardView
 * children. The one-argument inflate calls the three-argument inflate, which inflates the layout
 * and passes the view to bind. bind finds each child by id and only then calls the private
 * constructor, so an instance exists only when every required view was found.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class DialogRechargeServiceBinding implements ViewBinding {
  /**
   * Root of the layout; bind fills it by casting the view it receives, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvDth;

  @NonNull
  public final CardView cvOtt;

  @NonNull
  public final CardView cvPostpaid;

  @NonNull
  public final CardView cvPrepaid;

  private DialogRechargeServiceBinding(@NonNull LinearLayout rootView, @NonNull CardView cvDth,
      @NonNull CardView cvOtt, @NonNull CardView cvPostpaid, @NonNull CardView cvPrepaid) {
    this.rootView = rootView;
    this.cvDth = cvDth;
    this.cvOtt = cvOtt;
    this.cvPostpaid = cvPostpaid;
    this.cvPrepaid = cvPrepaid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent-specific layout
   * parameters.
   */
  @NonNull
  public static DialogRechargeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters without
    // adding the view; adding is left to the next step.
    View root = inflater.inflate(R.layout.dialog_recharge_service, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so on a break, id holds the first child that came
    // back null. The order is dth, ott, postpaid, prepaid.
    missingId: {
      id = R.id.cv_dth;
      CardView cvDth = ViewBindings.findChildViewById(rootView, id);
      if (cvDth == null) {
        break missingId;
      }

      id = R.id.cv_ott;
      CardView cvOtt = ViewBindings.findChildViewById(rootView, id);
      if (cvOtt == null) {
        break missingId;
      }

      id = R.id.cv_postpaid;
      CardView cvPostpaid = ViewBindings.findChildViewById(rootView, id);
      if (cvPostpaid == null) {
        break missingId;
      }

      id = R.id.cv_prepaid;
      CardView cvPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (cvPrepaid == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogRechargeServiceBinding((LinearLayout) rootView, cvDth, cvOtt, cvPostpaid,
          cvPrepaid);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
