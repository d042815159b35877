/*
 * Binds the mini statement screen's FrameLayout root to its next button, four text inputs and note
 * card. The inflate overloads inflate that layout and pass the root to bind, which looks up each
 * child by id in order and throws on the first one missing. The root type is checked only after
 * every lookup passes.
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

public final class FragmentMiniStatementBinding implements ViewBinding {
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

  @NonNull
  public final CardView llNote;

  private FragmentMiniStatementBinding(@NonNull FrameLayout rootView, @NonNull Button btnNext,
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiniStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiniStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout root for bind; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_mini_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the home binding, the root is cast to FrameLayout only when the object is built. A root
   * of the wrong class with all children present therefore throws ClassCastException at the
   * return, while a missing child is reported first by name.
   */
  @NonNull
  public static FragmentMiniStatementBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out past the return, leaving id set to the view that could not be
    // found.
    missingId: {
      id = R.id.btnNext;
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

      id = R.id.edtDevice;
      EditText edtDevice = ViewBindings.findChildViewById(rootView, id);
      if (edtDevice == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.ll_note;
      CardView llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      return new FragmentMiniStatementBinding((FrameLayout) rootView, btnNext, edtAadhharNo,
          edtBankName, edtDevice, edtMobile, llNote);
    }
    // Converts the failing id to its resource name so the exception message identifies which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
