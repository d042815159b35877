/*
 * Inflates the activity_dmt_confirmation layout and hands its eleven required child views to
 * callers as final fields, so they need no separate ID lookups. Both inflate overloads funnel into
 * bind, which looks each view up under the root in a fixed order and either builds the binding or
 * throws on the first view it cannot find. An instance is only obtainable through bind, so a
 * binding that exists always holds every view. getRoot returns the top RelativeLayout, which the
 * caller uses as its content view.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import www.rechargekit.com.R;

public final class ActivityDmtConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarlayout;

  @NonNull
  public final TextView txtdmtAmount;

  @NonNull
  public final TextView txtdmtBeneficiaryAcNo;

  @NonNull
  public final TextView txtdmtBeneficiaryBankName;

  @NonNull
  public final TextView txtdmtBeneficiaryIfsc;

  @NonNull
  public final TextView txtdmtBeneficiaryName;

  @NonNull
  public final TextView txtdmtSenderMobile;

  @NonNull
  public final TextView txtdmtSenderName;

  private ActivityDmtConfirmationBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancle,
      @NonNull Button btnConfirm, @NonNull MaterialToolbar topAppBar,
      @NonNull AppBarLayout topAppBarlayout, @NonNull TextView txtdmtAmount,
      @NonNull TextView txtdmtBeneficiaryAcNo, @NonNull TextView txtdmtBeneficiaryBankName,
      @NonNull TextView txtdmtBeneficiaryIfsc, @NonNull TextView txtdmtBeneficiaryName,
      @NonNull TextView txtdmtSenderMobile, @NonNull TextView txtdmtSenderName) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnConfirm = btnConfirm;
    this.topAppBar = topAppBar;
    this.topAppBarlayout = topAppBarlayout;
    this.txtdmtAmount = txtdmtAmount;
    this.txtdmtBeneficiaryAcNo = txtdmtBeneficiaryAcNo;
    this.txtdmtBeneficiaryBankName = txtdmtBeneficiaryBankName;
    this.txtdmtBeneficiaryIfsc = txtdmtBeneficiaryIfsc;
    this.txtdmtBeneficiaryName = txtdmtBeneficiaryName;
    this.txtdmtSenderMobile = txtdmtSenderMobile;
    this.txtdmtSenderName = txtdmtSenderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same view that bind received, cast to RelativeLayout, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivityDmtConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDmtConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get layout params from it. Attachment is always
    // false here, so the view is never added twice.
    View root = inflater.inflate(R.layout.activity_dmt_confirmation, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share one path, so every way of creating the binding applies the same
    // missing-view check.
    return bind(root);
  }

  @NonNull
  public static ActivityDmtConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the throw below. Only a run with every view
    // found reaches the return inside it.
    missingId: {
      // Lookups run in this order, and only the first missing ID is reported. If both buttons
      // exist but topAppBar does not, id still holds R.id.topAppBar at the break, so that name
      // appears in the message.
      id = R.id.btnCancle;
      Button btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.topAppBarlayout;
      AppBarLayout topAppBarlayout = ViewBindings.findChildViewById(rootView, id);
      if (topAppBarlayout == null) {
        break missingId;
      }

      id = R.id.txtdmt_amount;
      TextView txtdmtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtdmtAmount == null) {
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

      // The root must be a RelativeLayout. Any other root type fails here with a
      // ClassCastException even if all eleven children were found.
      return new ActivityDmtConfirmationBinding((RelativeLayout) rootView, btnCancle, btnConfirm,
          topAppBar, topAppBarlayout, txtdmtAmount, txtdmtBeneficiaryAcNo,
          txtdmtBeneficiaryBankName, txtdmtBeneficiaryIfsc, txtdmtBeneficiaryName,
          txtdmtSenderMobile, txtdmtSenderName);
    }
    // Reached only after a break, so id names the view whose lookup failed. It is turned into its
    // resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
