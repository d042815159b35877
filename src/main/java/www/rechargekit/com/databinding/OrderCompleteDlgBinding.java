/*
 * Inflates the order_complete_dlg layout, whose root is a ScrollView, and exposes that root plus
 * eighteen child views as final fields. inflate delegates to bind, which resolves the ids one at a
 * time and stops at the first absent one, reporting its resource name in a NullPointerException.
 * The scrollView field and getRoot return the same object, because bind fills scrollView by
 * casting the root rather than by an id lookup. Since bind never builds a partial object, callers
 * can use every field without null checks once construction succeeds.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class OrderCompleteDlgBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cvShare;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTxnData;

  /**
   * Same reference as rootView; it has no id lookup of its own and is assigned from the root cast
   * in bind.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmtInWords;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtdateTime;

  @NonNull
  public final TextView txtdmtBeneficiaryAcNo;

  @NonNull
  public final TextView txtdmtBeneficiaryBankName;

  @NonNull
  public final TextView txtdmtBeneficiaryIfsc;

  @NonNull
  public final TextView txtdmtBeneficiaryName;

  @NonNull
  public final TextView txtdmtOderid;

  @NonNull
  public final TextView txtdmtSenderMobile;

  @NonNull
  public final TextView txtdmtSenderName;

  @NonNull
  public final TextView txtdmtTxtStatus;

  /**
   * Private and reached only from bind, so every view argument has already passed a null check,
   * except rootView and scrollView, which are the root itself.
   */
  private OrderCompleteDlgBinding(@NonNull ScrollView rootView, @NonNull CardView cvShare,
      @NonNull ImageView ivClose, @NonNull ImageView ivShare, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llTxnData, @NonNull ScrollView scrollView, @NonNull TextView txtAmount,
      @NonNull TextView txtAmtInWords, @NonNull TextView txtBankName, @NonNull TextView txtMsg,
      @NonNull TextView txtdateTime, @NonNull TextView txtdmtBeneficiaryAcNo,
      @NonNull TextView txtdmtBeneficiaryBankName, @NonNull TextView txtdmtBeneficiaryIfsc,
      @NonNull TextView txtdmtBeneficiaryName, @NonNull TextView txtdmtOderid,
      @NonNull TextView txtdmtSenderMobile, @NonNull TextView txtdmtSenderName,
      @NonNull TextView txtdmtTxtStatus) {
    this.rootView = rootView;
    this.cvShare = cvShare;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.llMain = llMain;
    this.llTxnData = llTxnData;
    this.scrollView = scrollView;
    this.txtAmount = txtAmount;
    this.txtAmtInWords = txtAmtInWords;
    this.txtBankName = txtBankName;
    this.txtMsg = txtMsg;
    this.txtdateTime = txtdateTime;
    this.txtdmtBeneficiaryAcNo = txtdmtBeneficiaryAcNo;
    this.txtdmtBeneficiaryBankName = txtdmtBeneficiaryBankName;
    this.txtdmtBeneficiaryIfsc = txtdmtBeneficiaryIfsc;
    this.txtdmtBeneficiaryName = txtdmtBeneficiaryName;
    this.txtdmtOderid = txtdmtOderid;
    this.txtdmtSenderMobile = txtdmtSenderMobile;
    this.txtdmtSenderName = txtdmtSenderName;
    this.txtdmtTxtStatus = txtdmtTxtStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCompleteDlgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the ScrollView detached; the caller attaches getRoot()
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCompleteDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it, so
    // the view handed to bind is the ScrollView itself. addView then attaches it separately, which
    // dereferences parent and so needs one whenever attachToParent is true.
    View root = inflater.inflate(R.layout.order_complete_dlg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCompleteDlgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Lookups run in field order, so this order decides which id is reported when several are
    // missing. For example, with both cv_share and txt_msg absent, only cv_share appears in the
    // message.
    missingId: {
      id = R.id.cv_share;
      CardView cvShare = ViewBindings.findChildViewById(rootView, id);
      if (cvShare == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_txn_data;
      LinearLayout llTxnData = ViewBindings.findChildViewById(rootView, id);
      if (llTxnData == null) {
        break missingId;
      }

      // The cast sits between the lookups. A root that is not a ScrollView throws
      // ClassCastException only after the first five ids are found, and before any later missing
      // id could be reported.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_amt_in_words;
      TextView txtAmtInWords = ViewBindings.findChildViewById(rootView, id);
      if (txtAmtInWords == null) {
        break missingId;
      }

      id = R.id.txt_bank_name;
      TextView txtBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtdate_time;
      TextView txtdateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtdateTime == null) {
        break missingId;
      }

      id = R.id.txtdmt_beneficiary_ac_no;
      TextView txtdmtBeneficiaryAcNo = ViewBindings.findChildViewById(rootView, id);
      if (txtdmtBeneficiaryAcNo == null) {
        break missingId;
      }

      id = R.id.txtdmt_beneficiary_bank_name;
      TextView txtdmtBeneficiaryBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtdmtBeneficiaryBankName == null) {
        break missingId;
      }

      id = R.id.txtdmt_beneficiary_ifsc;
      TextView txtdmtBeneficiaryIfsc = ViewBindings.findChildViewById(rootView, id);
      if (txtdmtBeneficiaryIfsc == null) {
        break missingId;
      }

      id = R.id.txtdmt_beneficiary_name;
      TextView txtdmtBeneficiaryName = ViewBindings.findChildViewById(rootView, id);
      if (txtdmtBeneficiaryName == null) {
        break missingId;
      }

      id = R.id.txtdmt_oderid;
      TextView txtdmtOderid = ViewBindings.findChildViewById(rootView, id);
      if (txtdmtOderid == null) {
        break missingId;
      }

      id = R.id.txtdmt_sender_mobile;
      TextView txtdmtSenderMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtdmtSenderMobile == null) {
        break missingId;
      }

      id = R.id.txtdmt_sender_name;
      TextView txtdmtSenderName = ViewBindings.findChildViewById(rootView, id);
      if (txtdmtSenderName == null) {
        break missingId;
      }

      id = R.id.txtdmt_txt_status;
      TextView txtdmtTxtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtdmtTxtStatus == null) {
        break missingId;
      }

      // The root is cast again here; it is the same reference already held in scrollView, so both
      // constructor arguments point at one view.
      return new OrderCompleteDlgBinding((ScrollView) rootView, cvShare, ivClose, ivShare, llMain,
          llTxnData, scrollView, txtAmount, txtAmtInWords, txtBankName, txtMsg, txtdateTime,
          txtdmtBeneficiaryAcNo, txtdmtBeneficiaryBankName, txtdmtBeneficiaryIfsc,
          txtdmtBeneficiaryName, txtdmtOderid, txtdmtSenderMobile, txtdmtSenderName,
          txtdmtTxtStatus);
    }
    // id still holds the value assigned just before the failing break, and getResourceName turns
    // it into the readable name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
