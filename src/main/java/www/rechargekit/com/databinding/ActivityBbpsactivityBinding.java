/*
 * Binds the activity_bbpsactivity layout: a toolbar, a search row, nine category cards and two
 * commission text views, all under a LinearLayout root. Inflating goes through bind, which
 * requires every listed view to be present. bind looks the views up one by one in declaration
 * order and builds the binding only once all have resolved. If any is missing, no binding is built
 * and a NullPointerException names that view's id. The root is shared by getRoot and the main
 * field.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import www.rechargekit.com.R;

public final class ActivityBbpsactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of nine CardView fields. bind looks them up first, in the order they are declared here, so
   * a layout missing several cards reports only the earliest one.
   */
  @NonNull
  public final CardView cvBroadband;

  @NonNull
  public final CardView cvCable;

  @NonNull
  public final CardView cvElectricity;

  @NonNull
  public final CardView cvGas;

  @NonNull
  public final CardView cvInsurance;

  @NonNull
  public final CardView cvLandline;

  @NonNull
  public final CardView cvMetro;

  @NonNull
  public final CardView cvOthers;

  @NonNull
  public final CardView cvWater;

  @NonNull
  public final EditText editTextSearchBillPay;

  @NonNull
  public final LinearLayout llsearch;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvLastDateCommission;

  /**
   * The view type comes from the layout: this field is a RelativeLayout container, not a TextView,
   * so only RelativeLayout methods apply to it.
   */
  @NonNull
  public final RelativeLayout tvLastDateDiv;

  @NonNull
  public final TextView tvTillDateCommission;

  /**
   * Takes the root and main as separate parameters, but bind passes the same LinearLayout for
   * both.
   */
  private ActivityBbpsactivityBinding(@NonNull LinearLayout rootView, @NonNull CardView cvBroadband,
      @NonNull CardView cvCable, @NonNull CardView cvElectricity, @NonNull CardView cvGas,
      @NonNull CardView cvInsurance, @NonNull CardView cvLandline, @NonNull CardView cvMetro,
      @NonNull CardView cvOthers, @NonNull CardView cvWater, @NonNull EditText editTextSearchBillPay,
      @NonNull LinearLayout llsearch, @NonNull LinearLayout main, @NonNull MaterialToolbar topAppBar,
      @NonNull TextView tvLastDateCommission, @NonNull RelativeLayout tvLastDateDiv,
      @NonNull TextView tvTillDateCommission) {
    this.rootView = rootView;
    this.cvBroadband = cvBroadband;
    this.cvCable = cvCable;
    this.cvElectricity = cvElectricity;
    this.cvGas = cvGas;
    this.cvInsurance = cvInsurance;
    this.cvLandline = cvLandline;
    this.cvMetro = cvMetro;
    this.cvOthers = cvOthers;
    this.cvWater = cvWater;
    this.editTextSearchBillPay = editTextSearchBillPay;
    this.llsearch = llsearch;
    this.main = main;
    this.topAppBar = topAppBar;
    this.tvLastDateCommission = tvLastDateCommission;
    this.tvLastDateDiv = tvLastDateDiv;
    this.tvTillDateCommission = tvTillDateCommission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbpsactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller receives a detached tree and decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbpsactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, because with attachToRoot true it would
    // return the parent instead of the layout root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_bbpsactivity, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBbpsactivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets a single error path serve all sixteen lookups: any missing view jumps
    // past the constructor call to the code after the block.
    missingId: {
      id = R.id.cv_broadband;
      CardView cvBroadband = ViewBindings.findChildViewById(rootView, id);
      if (cvBroadband == null) {
        break missingId;
      }

      id = R.id.cv_cable;
      CardView cvCable = ViewBindings.findChildViewById(rootView, id);
      if (cvCable == null) {
        break missingId;
      }

      id = R.id.cv_electricity;
      CardView cvElectricity = ViewBindings.findChildViewById(rootView, id);
      if (cvElectricity == null) {
        break missingId;
      }

      id = R.id.cv_gas;
      CardView cvGas = ViewBindings.findChildViewById(rootView, id);
      if (cvGas == null) {
        break missingId;
      }

      id = R.id.cv_insurance;
      CardView cvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (cvInsurance == null) {
        break missingId;
      }

      id = R.id.cv_landline;
      CardView cvLandline = ViewBindings.findChildViewById(rootView, id);
      if (cvLandline == null) {
        break missingId;
      }

      id = R.id.cv_metro;
      CardView cvMetro = ViewBindings.findChildViewById(rootView, id);
      if (cvMetro == null) {
        break missingId;
      }

      id = R.id.cv_others;
      CardView cvOthers = ViewBindings.findChildViewById(rootView, id);
      if (cvOthers == null) {
        break missingId;
      }

      id = R.id.cv_water;
      CardView cvWater = ViewBindings.findChildViewById(rootView, id);
      if (cvWater == null) {
        break missingId;
      }

      id = R.id.editText_searchBillPay;
      EditText editTextSearchBillPay = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearchBillPay == null) {
        break missingId;
      }

      id = R.id.llsearch;
      LinearLayout llsearch = ViewBindings.findChildViewById(rootView, id);
      if (llsearch == null) {
        break missingId;
      }

      // Cast placed after the llsearch lookup, so a root that is not a LinearLayout is reported as
      // ClassCastException only if all earlier cards and views were found.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tv_last_date_commission;
      TextView tvLastDateCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDateCommission == null) {
        break missingId;
      }

      id = R.id.tv_last_date_div;
      RelativeLayout tvLastDateDiv = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDateDiv == null) {
        break missingId;
      }

      id = R.id.tv_till_date_commission;
      TextView tvTillDateCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvTillDateCommission == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups returned non-null, which is what makes the
      // @NonNull field annotations hold.
      return new ActivityBbpsactivityBinding((LinearLayout) rootView, cvBroadband, cvCable,
          cvElectricity, cvGas, cvInsurance, cvLandline, cvMetro, cvOthers, cvWater,
          editTextSearchBillPay, llsearch, main, topAppBar, tvLastDateCommission, tvLastDateDiv,
          tvTillDateCommission);
    }
    // id still names the lookup that broke out. For example, if cv_gas is missing, the three cards
    // before it resolve, and the message names cv_gas even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception, so a layout lacking any required view fails at bind time rather than
    // leaving null fields for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
