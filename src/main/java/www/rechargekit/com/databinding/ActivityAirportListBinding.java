/*
 * Binds the views of R.layout.activity_airport_list to typed final fields. The layout is a
 * LinearLayout tree that holds a text field, a RecyclerView, a MaterialToolbar and several
 * LinearLayout groups. The inflate overloads build the tree and pass its root to bind, which
 * locates the fourteen children by id and stops at the first one missing. If none is missing, bind
 * constructs the binding through the private constructor. Nothing is cached between calls, so each
 * inflate or bind call produces a new binding object.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import www.rechargekit.com.R;

public final class ActivityAirportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etsearch;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout llBlr;

  @NonNull
  public final LinearLayout llBom;

  @NonNull
  public final LinearLayout llCcu;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llFirstRow;

  @NonNull
  public final LinearLayout llGoi;

  @NonNull
  public final LinearLayout llHyd;

  @NonNull
  public final LinearLayout llPopular;

  @NonNull
  public final LinearLayout llSecondRow;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvAirportTitle;

  @NonNull
  public final TextView tvBankMessage;

  private ActivityAirportListBinding(@NonNull LinearLayout rootView, @NonNull EditText etsearch,
      @NonNull RecyclerView listView, @NonNull LinearLayout llBlr, @NonNull LinearLayout llBom,
      @NonNull LinearLayout llCcu, @NonNull LinearLayout llDel, @NonNull LinearLayout llFirstRow,
      @NonNull LinearLayout llGoi, @NonNull LinearLayout llHyd, @NonNull LinearLayout llPopular,
      @NonNull LinearLayout llSecondRow, @NonNull MaterialToolbar topAppBar,
      @NonNull TextView tvAirportTitle, @NonNull TextView tvBankMessage) {
    this.rootView = rootView;
    this.etsearch = etsearch;
    this.listView = listView;
    this.llBlr = llBlr;
    this.llBom = llBom;
    this.llCcu = llCcu;
    this.llDel = llDel;
    this.llFirstRow = llFirstRow;
    this.llGoi = llGoi;
    this.llHyd = llHyd;
    this.llPopular = llPopular;
    this.llSecondRow = llSecondRow;
    this.topAppBar = topAppBar;
    this.tvAirportTitle = tvAirportTitle;
    this.tvBankMessage = tvBankMessage;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast that bind performs on
   * the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false; the three-argument overload needs a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityAirportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value equal to the layout root, which
    // bind needs; attaching, if requested, happens separately just below.
    View root = inflater.inflate(R.layout.activity_airport_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order from etsearch to tvBankMessage, and each failure breaks out at
   * once. So a layout missing both ll_bom and topAppBar reports only ll_bom.
   */
  @NonNull
  public static ActivityAirportListBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the error below.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, while the
    // successful path returns from inside the block.
    missingId: {
      id = R.id.etsearch;
      EditText etsearch = ViewBindings.findChildViewById(rootView, id);
      if (etsearch == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_blr;
      LinearLayout llBlr = ViewBindings.findChildViewById(rootView, id);
      if (llBlr == null) {
        break missingId;
      }

      id = R.id.ll_bom;
      LinearLayout llBom = ViewBindings.findChildViewById(rootView, id);
      if (llBom == null) {
        break missingId;
      }

      id = R.id.ll_ccu;
      LinearLayout llCcu = ViewBindings.findChildViewById(rootView, id);
      if (llCcu == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.llFirstRow;
      LinearLayout llFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (llFirstRow == null) {
        break missingId;
      }

      id = R.id.ll_goi;
      LinearLayout llGoi = ViewBindings.findChildViewById(rootView, id);
      if (llGoi == null) {
        break missingId;
      }

      id = R.id.ll_hyd;
      LinearLayout llHyd = ViewBindings.findChildViewById(rootView, id);
      if (llHyd == null) {
        break missingId;
      }

      id = R.id.ll_popular;
      LinearLayout llPopular = ViewBindings.findChildViewById(rootView, id);
      if (llPopular == null) {
        break missingId;
      }

      id = R.id.llSecondRow;
      LinearLayout llSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (llSecondRow == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tv_airport_title;
      TextView tvAirportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAirportTitle == null) {
        break missingId;
      }

      id = R.id.tvBankMessage;
      TextView tvBankMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBankMessage == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; a root of any other type fails here
      // with ClassCastException.
      return new ActivityAirportListBinding((LinearLayout) rootView, etsearch, listView, llBlr,
          llBom, llCcu, llDel, llFirstRow, llGoi, llHyd, llPopular, llSecondRow, topAppBar,
          tvAirportTitle, tvBankMessage);
    }
    // id still holds the value of the failed lookup, so the resource name identifies the absent
    // view; for example, a missing tvBankMessage gives a name ending in id/tvBankMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
