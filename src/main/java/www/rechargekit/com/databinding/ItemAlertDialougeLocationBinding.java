/*
 * Binds the item_alert_dialouge_location layout, a LinearLayout holding two TextViews and two
 * Buttons, to public final fields. Both inflate overloads end in bind. bind resolves all four
 * views before the private constructor runs and throws NullPointerException naming the first
 * absent id, so an instance always holds every view.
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

public final class ItemAlertDialougeLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertMsgTxt;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final Button okBtn;

  private ItemAlertDialougeLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertMsgTxt, @NonNull Button cancelBtn, @NonNull TextView headerTxt,
      @NonNull Button okBtn) {
    this.rootView = rootView;
    this.alertMsgTxt = alertMsgTxt;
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
  public static ItemAlertDialougeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertDialougeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through the addView below rather than through the inflater, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_alert_dialouge_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertDialougeLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups use the resource ids alert_msg_txt, cancel_btn, header_txt and ok_btn, which
    // differ from the camelCase field names. The error message therefore shows the resource name,
    // such as id/cancel_btn, not cancelBtn.
    missingId: {
      id = R.id.alert_msg_txt;
      TextView alertMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (alertMsgTxt == null) {
        break missingId;
      }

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

      // Runs only after all four lookups succeed. The cast needs the root to be a LinearLayout.
      return new ItemAlertDialougeLocationBinding((LinearLayout) rootView, alertMsgTxt, cancelBtn,
          headerTxt, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
