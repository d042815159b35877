/*
 * Wraps the dynamic_traveller_raw layout, a CardView row holding an edit icon and a name label.
 * inflate produces the view and bind wires it up. bind looks up the icon and the name by id,
 * reuses the root as llContacts, and throws if either child is absent.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class DynamicTravellerRawBinding implements ViewBinding {
  /**
   * Root card; bind also stores the same object in llContacts.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivEditContact;

  /**
   * Not looked up by id; holds the root itself.
   */
  @NonNull
  public final CardView llContacts;

  @NonNull
  public final TextView tvName;

  private DynamicTravellerRawBinding(@NonNull CardView rootView, @NonNull ImageView ivEditContact,
      @NonNull CardView llContacts, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivEditContact = ivEditContact;
    this.llContacts = llContacts;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicTravellerRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicTravellerRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout parameters; the row is not added
    // here.
    View root = inflater.inflate(R.layout.dynamic_traveller_raw, parent, false);
    // Needs a non-null parent when true; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicTravellerRawBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id is ivEditContact or tvName, whichever lookup failed first.
    missingId: {
      id = R.id.ivEditContact;
      ImageView ivEditContact = ViewBindings.findChildViewById(rootView, id);
      if (ivEditContact == null) {
        break missingId;
      }

      // Taken from the root by cast, so id stays unchanged and this step never triggers the
      // missing-view exception; a root of another type throws ClassCastException.
      CardView llContacts = (CardView) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new DynamicTravellerRawBinding((CardView) rootView, ivEditContact, llContacts, tvName);
    }
    // Names the missing view by its resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
