/*
 * Binds the item_alert_dialouge_location_denied layout, a LinearLayout root with two Buttons and a
 * header TextView, to public final fields. inflate builds the tree and calls bind. bind finds the
 * three views by id and returns an instance only when all are present; otherwise it throws naming
 * the first one that is missing.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class ItemAlertDialougeLocationDeniedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final Button okBtn;

  private ItemAlertDialougeLocationDeniedBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelBtn, @NonNull TextView headerTxt, @NonNull Button okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.headerTxt = headerTxt;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertDialougeLocationDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertDialougeLocationDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below attaches only when asked, which needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.item_alert_dialouge_location_denied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertDialougeLocationDeniedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Uses the same cancel_btn, header_txt and ok_btn ids as the location dialog binding but has
    // no alert_msg_txt lookup. A miss leaves id on that view, and the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.header_txt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout.
      return new ItemAlertDialougeLocationDeniedBinding((LinearLayout) rootView, cancelBtn,
          headerTxt, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
