/*
 * Holds typed references to the root LinearLayoutCompat and the four TextViews of the
 * passenger_item layout. A caller either inflates the layout, which hands the new root to bind, or
 * passes an existing view straight to bind. Both paths end in bind, which resolves every child by
 * id and throws on the first one that is absent, so a binding exists only with all of its fields
 * filled.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class PassengerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView txtDOB;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNo;

  private PassengerItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView txtDOB,
      @NonNull TextView txtGender, @NonNull TextView txtName, @NonNull TextView txtNo) {
    this.rootView = rootView;
    this.txtDOB = txtDOB;
    this.txtGender = txtGender;
    this.txtName = txtName;
    this.txtNo = txtNo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PassengerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes turn into matching layout params;
    // false defers attaching, which the next step does by hand. Passing attachToParent true needs
    // a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.passenger_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassengerItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // A null lookup breaks out of this block with id still set to the id just tried, so the lookup
    // order txtDOB, txtGender, txtName, txtNo decides which view is named when several are
    // missing.
    missingId: {
      id = R.id.txtDOB;
      TextView txtDOB = ViewBindings.findChildViewById(rootView, id);
      if (txtDOB == null) {
        break missingId;
      }

      id = R.id.txtGender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNo;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayoutCompat.
      return new PassengerItemBinding((LinearLayoutCompat) rootView, txtDOB, txtGender, txtName,
          txtNo);
    }
    // For example, a missing txtGender leaves id at R.id.txtGender, and getResourceName turns it
    // into a package:id/txtGender name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
