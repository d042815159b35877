/*
 * Binds the add_contact_details layout: a TextView used as btnAddContact, email and mobile inputs,
 * and an ImageView under the name tvClose, all under a LinearLayout root. Both inflate overloads
 * route to bind, which resolves each child by id. It stops at the first absent child and throws a
 * NullPointerException with its resource name; otherwise it builds an object whose four view
 * fields are all non-null.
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

public final class AddContactDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, not a Button, so only TextView APIs are available through this field.
   */
  @NonNull
  public final TextView btnAddContact;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtMobile;

  /**
   * Typed as ImageView, so the view with id tv_close must be an ImageView, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvClose;

  private AddContactDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAddContact,
      @NonNull TextInputEditText edtEmail, @NonNull TextInputEditText edtMobile,
      @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.btnAddContact = btnAddContact;
    this.edtEmail = edtEmail;
    this.edtMobile = edtMobile;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; a null parent is fine here
    // but not when attachToParent is true.
    View root = inflater.inflate(R.layout.add_contact_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddContactDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Lookups run in declaration order. Example: with edt_email and edt_mobile both missing, only
    // edt_email is reported, since the break happens there.
    missingId: {
      id = R.id.btn_add_contact;
      TextView btnAddContact = ViewBindings.findChildViewById(rootView, id);
      if (btnAddContact == null) {
        break missingId;
      }

      id = R.id.edt_email;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      TextInputEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new AddContactDetailsBinding((LinearLayout) rootView, btnAddContact, edtEmail,
          edtMobile, tvClose);
    }
    // getResourceName gives the package:id/entry name of the first missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
