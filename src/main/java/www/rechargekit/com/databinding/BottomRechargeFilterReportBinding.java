/*
 * Binds the bottom_recharge_filter_report layout: it keeps the LinearLayoutCompat root and nine
 * child views in final fields, so callers reach them without doing their own lookups. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and either builds the
 * object or throws, naming the first id it could not find. The fields are set once in the private
 * constructor and never reassigned, so an instance stays tied to the one view tree it was bound
 * from.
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

public final class BottomRechargeFilterReportBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. Its type is LinearLayoutCompat because bind casts the bound
   * root to that class.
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
  public final TextView txtDth;

  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtOtt;

  @NonNull
  public final TextView txtPostpaid;

  @NonNull
  public final TextView txtPrepaid;

  @NonNull
  public final TextView txtToDate;

  private BottomRechargeFilterReportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnApply, @NonNull AppCompatEditText edtSearch,
      @NonNull ImageView imgClose, @NonNull TextView txtDth, @NonNull TextView txtFromDate,
      @NonNull TextView txtOtt, @NonNull TextView txtPostpaid, @NonNull TextView txtPrepaid,
      @NonNull TextView txtToDate) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.edtSearch = edtSearch;
    this.imgClose = imgClose;
    this.txtDth = txtDth;
    this.txtFromDate = txtFromDate;
    this.txtOtt = txtOtt;
    this.txtPostpaid = txtPostpaid;
    this.txtPrepaid = txtPrepaid;
    this.txtToDate = txtToDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomRechargeFilterReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent until the caller adds
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomRechargeFilterReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attach false, so the inflater can take layout params from it without
    // adding the view. Attaching happens below, only when asked.
    View root = inflater.inflate(R.layout.bottom_recharge_filter_report, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomRechargeFilterReportBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // A failed lookup breaks out of this block and skips the constructor. Reaching the return
    // means all nine children exist.
    missingId: {
      id = R.id.btnApply;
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

      id = R.id.txtDth;
      TextView txtDth = ViewBindings.findChildViewById(rootView, id);
      if (txtDth == null) {
        break missingId;
      }

      id = R.id.txtFromDate;
      TextView txtFromDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFromDate == null) {
        break missingId;
      }

      id = R.id.txtOtt;
      TextView txtOtt = ViewBindings.findChildViewById(rootView, id);
      if (txtOtt == null) {
        break missingId;
      }

      id = R.id.txtPostpaid;
      TextView txtPostpaid = ViewBindings.findChildViewById(rootView, id);
      if (txtPostpaid == null) {
        break missingId;
      }

      id = R.id.txtPrepaid;
      TextView txtPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (txtPrepaid == null) {
        break missingId;
      }

      id = R.id.txtToDate;
      TextView txtToDate = ViewBindings.findChildViewById(rootView, id);
      if (txtToDate == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat, even when every child
      // was found.
      return new BottomRechargeFilterReportBinding((LinearLayoutCompat) rootView, btnApply,
          edtSearch, imgClose, txtDth, txtFromDate, txtOtt, txtPostpaid, txtPrepaid, txtToDate);
    }
    // Turns the numeric id into its resource name, so the exception shows which view the layout
    // lacks. For example, a missing btnApply gives a name ending in "id/btnApply".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
