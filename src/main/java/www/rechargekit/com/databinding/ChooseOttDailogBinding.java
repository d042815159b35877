/*
 * Wraps the choose_ott_dailog layout. inflate builds the view tree without attaching it,
 * optionally adds it to a parent, and hands the root to bind. bind looks up the RecyclerView and
 * TextView children by id and stores them in final fields. When a view tree was inflated
 * elsewhere, bind can be called on it directly, skipping inflate.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class ChooseOttDailogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOttPlan;

  @NonNull
  public final TextView textViewOperatorName;

  @NonNull
  public static ChooseOttDailogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseOttDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attachment happens only through the explicit
    // addView below. A true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.choose_ott_dailog, parent, false);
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

  private ChooseOttDailogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvOttPlan,
      @NonNull TextView textViewOperatorName) {
    this.rootView = rootView;
    this.rvOttPlan = rvOttPlan;
    this.textViewOperatorName = textViewOperatorName;
  }

  @NonNull
  public static ChooseOttDailogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id set for the error message.
    int id;
    missingId: {
      id = R.id.rv_ottPlan;
      RecyclerView rvOttPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvOttPlan == null) {
        break missingId;
      }

      id = R.id.textView_operatorName;
      TextView textViewOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (textViewOperatorName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root class fails here with
      // ClassCastException.
      return new ChooseOttDailogBinding((LinearLayout) rootView, rvOttPlan, textViewOperatorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
