/*
 * Collects the eighteen child views of the bottom_aeps_filter_report layout, under a
 * LinearLayoutCompat root, into one immutable holder. Callers either inflate the layout, with or
 * without a parent, or hand an already inflated root to bind. Both paths go through bind, which
 * searches for each child in a fixed order. It stops at the first absent one and throws with that
 * view's resource name, so a partly filled holder is never produced.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class BottomAepsFilterReportBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtAccountNo;

  @NonNull
  public final TextView txtAeps;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtBalanceEnq;

  @NonNull
  public final TextView txtFailed;

  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtIMPS;

  @NonNull
  public final TextView txtMiniStatement;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtNEFT;

  @NonNull
  public final TextView txtPending;

  @NonNull
  public final TextView txtSucess;

  @NonNull
  public final TextView txtToDate;

  @NonNull
  public final TextView txtTransactionId;

  @NonNull
  public final TextView txtUTR;

  @NonNull
  public static BottomAepsFilterReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the root element have nothing to be generated
    // against, so the caller must size the view when it places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAepsFilterReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters. A true
    // attachToParent then relies on addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_aeps_filter_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  private BottomAepsFilterReportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnApply, @NonNull AppCompatEditText edtSearch,
      @NonNull ImageView imgClose, @NonNull TextView txtAccountNo, @NonNull TextView txtAeps,
      @NonNull TextView txtAmount, @NonNull TextView txtBalanceEnq, @NonNull TextView txtFailed,
      @NonNull TextView txtFromDate, @NonNull TextView txtIMPS, @NonNull TextView txtMiniStatement,
      @NonNull TextView txtMobileNo, @NonNull TextView txtNEFT, @NonNull TextView txtPending,
      @NonNull TextView txtSucess, @NonNull TextView txtToDate, @NonNull TextView txtTransactionId,
      @NonNull TextView txtUTR) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.edtSearch = edtSearch;
    this.imgClose = imgClose;
    this.txtAccountNo = txtAccountNo;
    this.txtAeps = txtAeps;
    this.txtAmount = txtAmount;
    this.txtBalanceEnq = txtBalanceEnq;
    this.txtFailed = txtFailed;
    this.txtFromDate = txtFromDate;
    this.txtIMPS = txtIMPS;
    this.txtMiniStatement = txtMiniStatement;
    this.txtMobileNo = txtMobileNo;
    this.txtNEFT = txtNEFT;
    this.txtPending = txtPending;
    this.txtSucess = txtSucess;
    this.txtToDate = txtToDate;
    this.txtTransactionId = txtTransactionId;
    this.txtUTR = txtUTR;
  }

  @NonNull
  public static BottomAepsFilterReportBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Each step sets id before it searches, so at a break id names the view that failed. For
    // example, if txtAmount is absent, the checks for btnApply through txtAeps have passed and id
    // equals R.id.txtAmount. Later views such as txtBalanceEnq are then never searched.
    missingId: {
      id = R.id.btnApply;
      // The generic lookup casts to the declared type on assignment. A view with this ID but a
      // different class throws ClassCastException rather than the missing-view error.
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txtAccountNo;
      TextView txtAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountNo == null) {
        break missingId;
      }

      id = R.id.txtAeps;
      TextView txtAeps = ViewBindings.findChildViewById(rootView, id);
      if (txtAeps == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtBalanceEnq;
      TextView txtBalanceEnq = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceEnq == null) {
        break missingId;
      }

      id = R.id.txtFailed;
      TextView txtFailed = ViewBindings.findChildViewById(rootView, id);
      if (txtFailed == null) {
        break missingId;
      }

      id = R.id.txtFromDate;
      TextView txtFromDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFromDate == null) {
        break missingId;
      }

      id = R.id.txtIMPS;
      TextView txtIMPS = ViewBindings.findChildViewById(rootView, id);
      if (txtIMPS == null) {
        break missingId;
      }

      id = R.id.txtMiniStatement;
      TextView txtMiniStatement = ViewBindings.findChildViewById(rootView, id);
      if (txtMiniStatement == null) {
        break missingId;
      }

      id = R.id.txtMobileNo;
      TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txtNEFT;
      TextView txtNEFT = ViewBindings.findChildViewById(rootView, id);
      if (txtNEFT == null) {
        break missingId;
      }

      id = R.id.txtPending;
      TextView txtPending = ViewBindings.findChildViewById(rootView, id);
      if (txtPending == null) {
        break missingId;
      }

      id = R.id.txtSucess;
      TextView txtSucess = ViewBindings.findChildViewById(rootView, id);
      if (txtSucess == null) {
        break missingId;
      }

      id = R.id.txtToDate;
      TextView txtToDate = ViewBindings.findChildViewById(rootView, id);
      if (txtToDate == null) {
        break missingId;
      }

      id = R.id.txtTransactionId;
      TextView txtTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionId == null) {
        break missingId;
      }

      id = R.id.txtUTR;
      TextView txtUTR = ViewBindings.findChildViewById(rootView, id);
      if (txtUTR == null) {
        break missingId;
      }

      // The root is cast only after all eighteen child lookups succeed. A root of the wrong type
      // therefore surfaces here as a ClassCastException, never as a missing-view error.
      return new BottomAepsFilterReportBinding((LinearLayoutCompat) rootView, btnApply, edtSearch,
          imgClose, txtAccountNo, txtAeps, txtAmount, txtBalanceEnq, txtFailed, txtFromDate, txtIMPS,
          txtMiniStatement, txtMobileNo, txtNEFT, txtPending, txtSucess, txtToDate, txtTransactionId,
          txtUTR);
    }
    // Only a break reaches this point. The name comes from the app's resources, so the message
    // reads as a resource name, not as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
