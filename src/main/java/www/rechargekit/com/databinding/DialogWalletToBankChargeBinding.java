/*
 * Wraps the dialog_wallet_to_bank_charge layout, whose root is a CardView holding two buttons and
 * four text views. Both inflate overloads end in bind, which looks up the six children in a fixed
 * order and builds the object only if every one is present. Otherwise bind throws an exception
 * naming the first missing id. Callers read and write the views through the public final fields,
 * which never change after construction.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class DialogWalletToBankChargeBinding implements ViewBinding {
  /**
   * Root card returned by getRoot; bind receives it and casts it to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final TextView txtConfirmText;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtPaymentAmount;

  @NonNull
  public final TextView txtServiceCharge;

  /**
   * Private, so bind is the only way in; it stores references without checks because bind has
   * already rejected nulls.
   */
  private DialogWalletToBankChargeBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull TextView txtConfirmText, @NonNull TextView txtMsg,
      @NonNull TextView txtPaymentAmount, @NonNull TextView txtServiceCharge) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.txtConfirmText = txtConfirmText;
    this.txtMsg = txtMsg;
    this.txtPaymentAmount = txtPaymentAmount;
    this.txtServiceCharge = txtServiceCharge;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletToBankChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletToBankChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout parameters here; attachToRoot is false.
    View root = inflater.inflate(R.layout.dialog_wallet_to_bank_charge, parent, false);
    // Adding happens only on request; a null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletToBankChargeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cancel, confirm, confirm text, message, payment amount, service
    // charge. id is reassigned before each search, so a break leaves it at the first id that was
    // not found.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.txtConfirmText;
      TextView txtConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmText == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_payment_amount;
      TextView txtPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentAmount == null) {
        break missingId;
      }

      id = R.id.txt_service_charge;
      TextView txtServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceCharge == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must really be a CardView or the cast
      // throws ClassCastException.
      return new DialogWalletToBankChargeBinding((CardView) rootView, btnCancel, btnConfirm,
          txtConfirmText, txtMsg, txtPaymentAmount, txtServiceCharge);
    }
    // The failing id is resolved through the root's resources, so the message carries the resource
    // name rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
