/*
 * Binds the fragment_balance_enquiry layout: a FrameLayout root with one Button, four EditText
 * fields and a CardView. inflate creates the tree and hands it to bind. bind resolves the six
 * children once, so callers read input and wire the button through final fields. A missing child
 * ends bind with an exception naming its id.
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

public final class FragmentBalanceEnquiryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edtAadhharNo;

  @NonNull
  public final EditText edtBankName;

  @NonNull
  public final EditText edtDevice;

  @NonNull
  public final EditText edtMobile;

  /**
   * Typed as CardView, so the lookup in bind fails with ClassCastException if the view with this
   * id is of any other class.
   */
  @NonNull
  public final CardView llNote;

  @NonNull
  public static FragmentBalanceEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. addView below attaches when asked, and bind
    // always gets the inflated FrameLayout.
    View root = inflater.inflate(R.layout.fragment_balance_enquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private FragmentBalanceEnquiryBinding(@NonNull FrameLayout rootView, @NonNull Button btnNext,
      @NonNull EditText edtAadhharNo, @NonNull EditText edtBankName, @NonNull EditText edtDevice,
      @NonNull EditText edtMobile, @NonNull CardView llNote) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtAadhharNo = edtAadhharNo;
    this.edtBankName = edtBankName;
    this.edtDevice = edtDevice;
    this.edtMobile = edtMobile;
    this.llNote = llNote;
  }

  @NonNull
  public static FragmentBalanceEnquiryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Checks follow field order. For example, with btn_next and edtAadhharNo present but
    // edtBankName absent, the block exits holding R.id.edtBankName, and the last three views are
    // not searched.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edtAadhharNo;
      EditText edtAadhharNo = ViewBindings.findChildViewById(rootView, id);
      if (edtAadhharNo == null) {
        break missingId;
      }

      id = R.id.edtBankName;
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

      // Only reached when all six lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a FrameLayout.
      return new FragmentBalanceEnquiryBinding((FrameLayout) rootView, btnNext, edtAadhharNo,
          edtBankName, edtDevice, edtMobile, llNote);
    }
    // The thrown NullPointerException carries the resource name, such as the edtBankName entry
    // from the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
