/*
 * Holds typed references to the views of the activity_bbps_operator layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind checks each required child in a fixed order. It either returns a binding whose fields
 * are all non-null or throws, naming the first id it could not find. The root LinearLayout is
 * reachable both through getRoot and through the main field.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import www.rechargekit.com.R;

public final class ActivityBbpsOperatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBbpsFetch;

  @NonNull
  public final EditText editTextSearchBillPay;

  @NonNull
  public final TextInputEditText edtMasterCustomerNumber;

  @NonNull
  public final TextInputEditText edtOperator;

  @NonNull
  public final ImageView ivOperatorImg;

  @NonNull
  public final LinearLayout llEdittext;

  @NonNull
  public final CardView llNotes;

  @NonNull
  public final LinearLayout llsearch;

  /**
   * This is the root itself, not a child: bind fills it by casting its argument, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextInputLayout tilMasterCustomerNumber;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvOperatorName;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * checked non-null.
   */
  private ActivityBbpsOperatorBinding(@NonNull LinearLayout rootView, @NonNull Button btnBbpsFetch,
      @NonNull EditText editTextSearchBillPay, @NonNull TextInputEditText edtMasterCustomerNumber,
      @NonNull TextInputEditText edtOperator, @NonNull ImageView ivOperatorImg,
      @NonNull LinearLayout llEdittext, @NonNull CardView llNotes, @NonNull LinearLayout llsearch,
      @NonNull LinearLayout main, @NonNull TextInputLayout tilMasterCustomerNumber,
      @NonNull MaterialToolbar topAppBar, @NonNull TextView tvOperatorName) {
    this.rootView = rootView;
    this.btnBbpsFetch = btnBbpsFetch;
    this.editTextSearchBillPay = editTextSearchBillPay;
    this.edtMasterCustomerNumber = edtMasterCustomerNumber;
    this.edtOperator = edtOperator;
    this.ivOperatorImg = ivOperatorImg;
    this.llEdittext = llEdittext;
    this.llNotes = llNotes;
    this.llsearch = llsearch;
    this.main = main;
    this.tilMasterCustomerNumber = tilMasterCustomerNumber;
    this.topAppBar = topAppBar;
    this.tvOperatorName = tvOperatorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbpsOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbpsOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent is still used
    // to build the root's layout params, and the root is added afterwards, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_bbps_operator, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBbpsOperatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_bbpsFetch;
      // findChildViewById searches only the children of rootView, never rootView itself, so an id
      // placed on the root would not be found here.
      Button btnBbpsFetch = ViewBindings.findChildViewById(rootView, id);
      if (btnBbpsFetch == null) {
        break missingId;
      }

      id = R.id.editText_searchBillPay;
      EditText editTextSearchBillPay = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearchBillPay == null) {
        break missingId;
      }

      id = R.id.edt_master_customer_number;
      TextInputEditText edtMasterCustomerNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMasterCustomerNumber == null) {
        break missingId;
      }

      id = R.id.edt_operator;
      TextInputEditText edtOperator = ViewBindings.findChildViewById(rootView, id);
      if (edtOperator == null) {
        break missingId;
      }

      id = R.id.iv_operator_img;
      ImageView ivOperatorImg = ViewBindings.findChildViewById(rootView, id);
      if (ivOperatorImg == null) {
        break missingId;
      }

      id = R.id.llEdittext;
      LinearLayout llEdittext = ViewBindings.findChildViewById(rootView, id);
      if (llEdittext == null) {
        break missingId;
      }

      id = R.id.ll_notes;
      CardView llNotes = ViewBindings.findChildViewById(rootView, id);
      if (llNotes == null) {
        break missingId;
      }

      id = R.id.llsearch;
      LinearLayout llsearch = ViewBindings.findChildViewById(rootView, id);
      if (llsearch == null) {
        break missingId;
      }

      // Taken by a cast rather than a lookup. A root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.til_master_customer_number;
      TextInputLayout tilMasterCustomerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilMasterCustomerNumber == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tv_operator_name;
      TextView tvOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorName == null) {
        break missingId;
      }

      return new ActivityBbpsOperatorBinding((LinearLayout) rootView, btnBbpsFetch,
          editTextSearchBillPay, edtMasterCustomerNumber, edtOperator, ivOperatorImg, llEdittext,
          llNotes, llsearch, main, tilMasterCustomerNumber, topAppBar, tvOperatorName);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
