/*
 * Binds the fragment_setting layout, whose root is a LinearLayoutCompat, to four typed views: a
 * FrameLayout, a CardView header and two TextViews. Both inflate overloads end in bind. bind looks
 * up each view by id and either returns a fully populated instance or throws, so none of the
 * public final fields is ever null.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout framlayout;

  @NonNull
  public final CardView header;

  @NonNull
  public final TextView txtChangePass;

  @NonNull
  public final TextView txtChangePin;

  private FragmentSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout framlayout, @NonNull CardView header, @NonNull TextView txtChangePass,
      @NonNull TextView txtChangePin) {
    this.rootView = rootView;
    this.framlayout = framlayout;
    this.header = header;
    this.txtChangePass = txtChangePass;
    this.txtChangePin = txtChangePin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches explicitly afterwards, so passing
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in the order framlayout, header, txtChangePass, txtChangePin. The first
    // one that is missing breaks out with id still set to its value, and the lookups after it are
    // skipped.
    missingId: {
      id = R.id.framlayout;
      FrameLayout framlayout = ViewBindings.findChildViewById(rootView, id);
      if (framlayout == null) {
        break missingId;
      }

      id = R.id.header;
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.txtChangePass;
      TextView txtChangePass = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePass == null) {
        break missingId;
      }

      id = R.id.txtChangePin;
      TextView txtChangePin = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePin == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new FragmentSettingBinding((LinearLayoutCompat) rootView, framlayout, header,
          txtChangePass, txtChangePin);
    }
    // Reached only through a break. It reports the resource name of the first view not found, not
    // the name of the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
