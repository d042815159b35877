/*
 * Inflates the order_complete_dialog layout and keeps typed references to its root RelativeLayout
 * and eight child views, so callers reach each view through a field instead of repeated lookups.
 * Both inflate overloads end in bind. bind looks up every required id under the root in a fixed
 * order, then either builds the object or throws a NullPointerException naming the first id it
 * could not find. All fields are final and set once in the private constructor, which only bind
 * calls.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class OrderCompleteDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReciept;

  @NonNull
  public final Button btnok;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirmImg;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvTicketNo;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvTxt2;

  /**
   * Private so that every instance passes through the null checks in bind; the stored references
   * are never reassigned afterwards.
   */
  private OrderCompleteDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnReciept,
      @NonNull Button btnok, @NonNull ImageView ivClose, @NonNull ImageView ivConfirmImg,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvTicketNo, @NonNull TextView tvTxt1,
      @NonNull TextView tvTxt2) {
    this.rootView = rootView;
    this.btnReciept = btnReciept;
    this.btnok = btnok;
    this.ivClose = ivClose;
    this.ivConfirmImg = ivConfirmImg;
    this.rlHead = rlHead;
    this.tvTicketNo = tvTicketNo;
    this.tvTxt1 = tvTxt1;
    this.tvTxt2 = tvTxt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back detached and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params here and is never attached to, so the returned view is
    // the layout's own root rather than parent. addView attaches it separately, and that
    // dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.order_complete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCompleteDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btnReciept;
      Button btnReciept = ViewBindings.findChildViewById(rootView, id);
      if (btnReciept == null) {
        break missingId;
      }

      id = R.id.btnok;
      Button btnok = ViewBindings.findChildViewById(rootView, id);
      if (btnok == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_confirm_img;
      ImageView ivConfirmImg = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmImg == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tvTicketNo;
      TextView tvTicketNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNo == null) {
        break missingId;
      }

      id = R.id.tv_txt_1;
      TextView tvTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt1 == null) {
        break missingId;
      }

      id = R.id.tv_txt_2;
      TextView tvTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // a ClassCastException, after all eight lookups have succeeded.
      return new OrderCompleteDialogBinding((RelativeLayout) rootView, btnReciept, btnok, ivClose,
          ivConfirmImg, rlHead, tvTicketNo, tvTxt1, tvTxt2);
    }
    // getResourceName renders the numeric id in package:type/entry form. If btnok and tvTicketNo
    // were both absent, the message would name only btnok, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
