/*
 * Binds the items_beneficiery layout, a CardView root, to eleven typed views: a Button, a
 * TextInputEditText, a TextInputLayout, two ImageViews, a LinearLayout and five TextViews. Both
 * inflate overloads end in bind. bind looks up every view by id under the root and builds the
 * instance only after all eleven are found, so its public final fields are never null.
 * findChildViewById is generic, so each result is cast to the declared field type when it is
 * assigned. The view types in the layout must match these types, or a ClassCastException occurs at
 * that point.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import www.rechargekit.com.R;

public final class ItemsBeneficieryBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextInputEditText edtAmount;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout lyV1;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtIfsc;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtdmtStatus;

  /**
   * Private so every instance passes through the null checks in bind first.
   */
  private ItemsBeneficieryBinding(@NonNull CardView rootView, @NonNull Button btnPay,
      @NonNull TextInputEditText edtAmount, @NonNull ImageView imgDelete,
      @NonNull ImageView imgStatus, @NonNull LinearLayout lyV1,
      @NonNull TextInputLayout outlinedTextField, @NonNull TextView txtAccount,
      @NonNull TextView txtBankName, @NonNull TextView txtIfsc, @NonNull TextView txtName,
      @NonNull TextView txtdmtStatus) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.edtAmount = edtAmount;
    this.imgDelete = imgDelete;
    this.imgStatus = imgStatus;
    this.lyV1 = lyV1;
    this.outlinedTextField = outlinedTextField;
    this.txtAccount = txtAccount;
    this.txtBankName = txtBankName;
    this.txtIfsc = txtIfsc;
    this.txtName = txtName;
    this.txtdmtStatus = txtdmtStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsBeneficieryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsBeneficieryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.items_beneficiery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsBeneficieryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids mix naming styles, for example btnPay, edt_amount, ly_v1 and txtdmt_status, so a
    // resource id can differ from its field name. When a lookup fails, id keeps that resource id.
    // For example, if the first eight lookups succeed but txt_ifsc is absent, the error names
    // txt_ifsc, and txt_name and txtdmt_status are never checked.
    missingId: {
      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.edt_amount;
      TextInputEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.ly_v1;
      LinearLayout lyV1 = ViewBindings.findChildViewById(rootView, id);
      if (lyV1 == null) {
        break missingId;
      }

      id = R.id.outlinedTextField;
      TextInputLayout outlinedTextField = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextField == null) {
        break missingId;
      }

      id = R.id.txt_account;
      TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txt_bank_name;
      TextView txtBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      id = R.id.txt_ifsc;
      TextView txtIfsc = ViewBindings.findChildViewById(rootView, id);
      if (txtIfsc == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtdmt_status;
      TextView txtdmtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtdmtStatus == null) {
        break missingId;
      }

      // Reached only with all eleven views found. The cast needs the root to be a CardView.
      return new ItemsBeneficieryBinding((CardView) rootView, btnPay, edtAmount, imgDelete,
          imgStatus, lyV1, outlinedTextField, txtAccount, txtBankName, txtIfsc, txtName,
          txtdmtStatus);
    }
    // Maps the failing id to its resource name so the message identifies the missing view by its
    // name in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
