/*
 * Binds the bottomsheet_circle layout, whose root is a plain LinearLayout, not LinearLayoutCompat.
 * It exposes a RecyclerView and a TextView. bind checks the RecyclerView first, then the TextView,
 * and builds the binding only when both exist; otherwise it throws, naming the first missing id.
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

public final class BottomsheetCircleBinding implements ViewBinding {
  /**
   * Typed as android.widget.LinearLayout, and bind casts to that class, so a layout rooted in
   * another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recylerviewMobileOper;

  @NonNull
  public final TextView txtType;

  /**
   * Private and reached only from bind, after both children have been found.
   */
  private BottomsheetCircleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recylerviewMobileOper, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.recylerviewMobileOper = recylerviewMobileOper;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here. It is added below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCircleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both ids are missing, the message names recylerviewMobileOper.
      id = R.id.recylerviewMobileOper;
      RecyclerView recylerviewMobileOper = ViewBindings.findChildViewById(rootView, id);
      if (recylerviewMobileOper == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      return new BottomsheetCircleBinding((LinearLayout) rootView, recylerviewMobileOper, txtType);
    }
    // Turns the failed id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
