/*
 * Binds the layout activity_ott_recharge_pay to typed fields so callers reach its views without
 * repeated lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up thirteen child views by id in a fixed order, then hands them and the root to the
 * private constructor. If any lookup fails, no binding is built and a NullPointerException names
 * the first missing id.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import www.rechargekit.com.R;

public final class ActivityOttRechargePayBinding implements ViewBinding {
  /**
   * The layout's top view, handed out by getRoot; bind casts the root to RelativeLayout before
   * storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and non-null once built, because bind calls the constructor
   * only after every lookup has found its view.
   */
  @NonNull
  public final Button btnProceedPayPostpaid;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final CardView cvMain1;

  @NonNull
  public final TextInputEditText edtAmount;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtMobile;

  @NonNull
  public final ImageView ivOperatorImg;

  @NonNull
  public final TextInputLayout outlinedTextField3;

  @NonNull
  public final TextInputLayout outlinedTextField4;

  @NonNull
  public final TextInputLayout outlinedTextField5;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarlayout;

  @NonNull
  public final TextView tvOperatorName;

  /**
   * Private, so bind is the only way to get an instance; it stores what it is given and does no
   * checks of its own.
   */
  private ActivityOttRechargePayBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnProceedPayPostpaid, @NonNull CardView cvMain, @NonNull CardView cvMain1,
      @NonNull TextInputEditText edtAmount, @NonNull TextInputEditText edtEmail,
      @NonNull TextInputEditText edtMobile, @NonNull ImageView ivOperatorImg,
      @NonNull TextInputLayout outlinedTextField3, @NonNull TextInputLayout outlinedTextField4,
      @NonNull TextInputLayout outlinedTextField5, @NonNull MaterialToolbar topAppBar,
      @NonNull AppBarLayout topAppBarlayout, @NonNull TextView tvOperatorName) {
    this.rootView = rootView;
    this.btnProceedPayPostpaid = btnProceedPayPostpaid;
    this.cvMain = cvMain;
    this.cvMain1 = cvMain1;
    this.edtAmount = edtAmount;
    this.edtEmail = edtEmail;
    this.edtMobile = edtMobile;
    this.ivOperatorImg = ivOperatorImg;
    this.outlinedTextField3 = outlinedTextField3;
    this.outlinedTextField4 = outlinedTextField4;
    this.outlinedTextField5 = outlinedTextField5;
    this.topAppBar = topAppBar;
    this.topAppBarlayout = topAppBarlayout;
    this.tvOperatorName = tvOperatorName;
  }

  /**
   * Returns the same root object that was passed to bind, so views reached through it and through
   * the fields are the same instances.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * window or container itself.
   */
  @NonNull
  public static ActivityOttRechargePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOttRechargePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false builds the root against that parent without
    // adding it, so the step below alone decides attachment.
    View root = inflater.inflate(R.layout.activity_ott_recharge_pay, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Going through bind means inflate fails in the same way bind does when the layout lacks a
    // required id.
    return bind(root);
  }

  @NonNull
  public static ActivityOttRechargePayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // The labeled block lets any failed lookup jump to the error path with a single break,
    // skipping the constructor call.
    missingId: {
      id = R.id.btn_proceed_pay_postpaid;
      Button btnProceedPayPostpaid = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedPayPostpaid == null) {
        break missingId;
      }

      // Lookups run in this order; if cv_main is absent, id still holds R.id.cv_main at the break
      // and the message names it, even when later views are also absent.
      id = R.id.cv_main;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.cv_main1;
      CardView cvMain1 = ViewBindings.findChildViewById(rootView, id);
      if (cvMain1 == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      TextInputEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      TextInputEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.iv_operator_img;
      ImageView ivOperatorImg = ViewBindings.findChildViewById(rootView, id);
      if (ivOperatorImg == null) {
        break missingId;
      }

      id = R.id.outlinedTextField3;
      TextInputLayout outlinedTextField3 = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextField3 == null) {
        break missingId;
      }

      id = R.id.outlinedTextField4;
      TextInputLayout outlinedTextField4 = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextField4 == null) {
        break missingId;
      }

      id = R.id.outlinedTextField5;
      TextInputLayout outlinedTextField5 = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextField5 == null) {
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

      id = R.id.tv_operator_name;
      TextView tvOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityOttRechargePayBinding((RelativeLayout) rootView, btnProceedPayPostpaid,
          cvMain, cvMain1, edtAmount, edtEmail, edtMobile, ivOperatorImg, outlinedTextField3,
          outlinedTextField4, outlinedTextField5, topAppBar, topAppBarlayout, tvOperatorName);
    }
    // Reached only through a break, so id is the first id whose view was not found;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
