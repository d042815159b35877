/*
 * Binds the fragment_change_password layout: a LinearLayout root holding a transfer button and
 * three Material TextInputEditText fields for amount, payout wallet and recharge. Either inflate
 * overload hands the new root to bind. Bind resolves the four children by id, the button first and
 * then the fields, and builds the binding only after all four are found. A missing child stops
 * binding with a NullPointerException that names its resource.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import www.rechargekit.com.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTransfer;

  @NonNull
  public final TextInputEditText edtAmount;

  @NonNull
  public final TextInputEditText edtPayoutWallet;

  @NonNull
  public final TextInputEditText edtRecharge;

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root the parent's layout params.
    // The addView below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTransfer, @NonNull TextInputEditText edtAmount,
      @NonNull TextInputEditText edtPayoutWallet, @NonNull TextInputEditText edtRecharge) {
    this.rootView = rootView;
    this.btnTransfer = btnTransfer;
    this.edtAmount = edtAmount;
    this.edtPayoutWallet = edtPayoutWallet;
    this.edtRecharge = edtRecharge;
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // For example, if edtPayoutWallet is missing, btn_transfer and edtAmount were already found,
    // so id holds R.id.edtPayoutWallet when the block is left.
    missingId: {
      id = R.id.btn_transfer;
      Button btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      TextInputEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtPayoutWallet;
      TextInputEditText edtPayoutWallet = ViewBindings.findChildViewById(rootView, id);
      if (edtPayoutWallet == null) {
        break missingId;
      }

      id = R.id.edtRecharge;
      TextInputEditText edtRecharge = ViewBindings.findChildViewById(rootView, id);
      if (edtRecharge == null) {
        break missingId;
      }

      // The cast matches getRoot's LinearLayout return type, and a layout with any other root type
      // throws ClassCastException here.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, btnTransfer, edtAmount,
          edtPayoutWallet, edtRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
