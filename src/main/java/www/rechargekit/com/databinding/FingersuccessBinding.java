/*
 * Wraps the fingersuccess layout, a ConstraintLayout holding a success icon and two text views.
 * inflate produces the view and bind wires it up. bind looks up fingerok, fingertext and
 * successicon in that order, and creates the object only if all three exist. Otherwise it throws
 * an exception naming the first one missing.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class FingersuccessBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills it by casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fingerok;

  @NonNull
  public final TextView fingertext;

  @NonNull
  public final ImageView successicon;

  /**
   * Private; bind calls it only after every child reference was found.
   */
  private FingersuccessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fingerok,
      @NonNull TextView fingertext, @NonNull ImageView successicon) {
    this.rootView = rootView;
    this.fingerok = fingerok;
    this.fingertext = fingertext;
    this.successicon = successicon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingersuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingersuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies only layout parameters, because attachToRoot is false.
    View root = inflater.inflate(R.layout.fingersuccess, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingersuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each search records its id first. If fingertext is absent, for example, the break leaves id
    // at fingertext, and the message names that view.
    missingId: {
      id = R.id.fingerok;
      TextView fingerok = ViewBindings.findChildViewById(rootView, id);
      if (fingerok == null) {
        break missingId;
      }

      id = R.id.fingertext;
      TextView fingertext = ViewBindings.findChildViewById(rootView, id);
      if (fingertext == null) {
        break missingId;
      }

      id = R.id.successicon;
      ImageView successicon = ViewBindings.findChildViewById(rootView, id);
      if (successicon == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FingersuccessBinding((ConstraintLayout) rootView, fingerok, fingertext,
          successicon);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
