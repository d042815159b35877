/*
 * Inflates or binds the fragment_cash_withdrawal layout and exposes its next button, five EditText
 * fields and the ll_note CardView. Both inflate overloads end in bind. Bind looks up each required
 * child by id in a fixed order and builds the binding only when every child is found. The first
 * missing id stops it with a NullPointerException that names that resource. Every field is final
 * and set once in the private constructor, so an instance keeps the views found at bind time.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class FragmentCashWithdrawalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edtAadhharNo;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtBankName;

  @NonNull
  public final EditText edtDevice;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final CardView llNote;

  @NonNull
  public static FragmentCashWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent while this
    // method decides on attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cash_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private FragmentCashWithdrawalBinding(@NonNull FrameLayout rootView, @NonNull Button btnNext,
      @NonNull EditText edtAadhharNo, @NonNull EditText edtAmount, @NonNull EditText edtBankName,
      @NonNull EditText edtDevice, @NonNull EditText edtMobile, @NonNull CardView llNote) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtAadhharNo = edtAadhharNo;
    this.edtAmount = edtAmount;
    this.edtBankName = edtBankName;
    this.edtDevice = edtDevice;
    this.edtMobile = edtMobile;
    this.llNote = llNote;
  }

  @NonNull
  public static FragmentCashWithdrawalBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block is the one exit for failed lookups. Each null result breaks out before the
    // constructor runs, and control falls to the error lines below with id still set to the failed
    // lookup.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edt_aadhhar_no;
      EditText edtAadhharNo = ViewBindings.findChildViewById(rootView, id);
      if (edtAadhharNo == null) {
        break missingId;
      }

      id = R.id.edt_amount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edt_bank_name;
      EditText edtBankName = ViewBindings.findChildViewById(rootView, id);
      if (edtBankName == null) {
        break missingId;
      }

      id = R.id.edt_device;
      EditText edtDevice = ViewBindings.findChildViewById(rootView, id);
      if (edtDevice == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.ll_note;
      CardView llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout, so any other root type throws
      // ClassCastException here.
      return new FragmentCashWithdrawalBinding((FrameLayout) rootView, btnNext, edtAadhharNo,
          edtAmount, edtBankName, edtDevice, edtMobile, llNote);
    }
    // getResourceName returns the package:type/entry form, so if edt_bank_name were absent the
    // message would end in ":id/edt_bank_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
