/*
 * Wraps the add_gst_details layout so callers reach its root LinearLayout and three child views
 * through typed fields instead of repeated id lookups. Either inflate overload builds the view
 * tree and passes it to bind, or callers pass bind a tree they already have. bind resolves every
 * view before building the object and throws if any is absent, so a returned instance never holds
 * a null field.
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

import com.google.android.material.textfield.TextInputEditText;

import www.rechargekit.com.R;

public final class AddGstDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddContact;

  @NonNull
  public final TextInputEditText edtGst;

  @NonNull
  public final ImageView tvClose;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * found non-null.
   */
  private AddGstDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAddContact,
      @NonNull TextInputEditText edtGst, @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.btnAddContact = btnAddContact;
    this.edtGst = edtGst;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGstDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGstDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without attaching. Attaching happens through addView below, so a true flag with a
    // null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.add_gst_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGstDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add_contact;
      TextView btnAddContact = ViewBindings.findChildViewById(rootView, id);
      if (btnAddContact == null) {
        break missingId;
      }

      id = R.id.edt_gst;
      TextInputEditText edtGst = ViewBindings.findChildViewById(rootView, id);
      if (edtGst == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when all three child ids
      // were found.
      return new AddGstDetailsBinding((LinearLayout) rootView, btnAddContact, edtGst, tvClose);
    }
    // getResourceName returns the form package:id/name, so a missing edt_gst yields a message
    // ending in id/edt_gst.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
