/*
 * Binds the layout activity_postpaid_recharge to typed fields. The inflate overloads inflate it,
 * and bind looks up eight child views by id in order before the private constructor stores them
 * with the RelativeLayout root. The first lookup to fail ends binding with a NullPointerException
 * naming that id. So a binding object exists only when all eight views were found.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import www.rechargekit.com.R;

public final class ActivityPostpaidRechargeBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextInputEditText edtCircle;

  @NonNull
  public final TextInputEditText edtMobile;

  @NonNull
  public final TextInputEditText edtOperator;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final TextInputLayout outlinedTextField1;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarlayout;

  /**
   * Private and check-free; bind calls it only after each of the eight lookups returned a view.
   */
  private ActivityPostpaidRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull TextInputEditText edtCircle,
      @NonNull TextInputEditText edtMobile, @NonNull TextInputEditText edtOperator,
      @NonNull TextInputLayout outlinedTextField, @NonNull TextInputLayout outlinedTextField1,
      @NonNull MaterialToolbar topAppBar, @NonNull AppBarLayout topAppBarlayout) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtCircle = edtCircle;
    this.edtMobile = edtMobile;
    this.edtOperator = edtOperator;
    this.outlinedTextField = outlinedTextField;
    this.outlinedTextField1 = outlinedTextField1;
    this.topAppBar = topAppBar;
    this.topAppBarlayout = topAppBarlayout;
  }

  /**
   * Returns the root object given to bind, not a new view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the caller must add getRoot() to a window or container.
   */
  @NonNull
  public static ActivityPostpaidRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostpaidRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the inflated root, but attachment is left to the flag below.
    View root = inflater.inflate(R.layout.activity_postpaid_recharge, parent, false);
    // Calling with true and a null parent reaches addView on null, so a true flag needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostpaidRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // The labeled block gives every failed lookup one exit, skipping the constructor.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edt_circle;
      TextInputEditText edtCircle = ViewBindings.findChildViewById(rootView, id);
      if (edtCircle == null) {
        break missingId;
      }

      // If edt_mobile is missing, id holds R.id.edt_mobile at the break, so the message names it
      // and not any later missing view.
      id = R.id.edt_mobile;
      TextInputEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edt_operator;
      TextInputEditText edtOperator = ViewBindings.findChildViewById(rootView, id);
      if (edtOperator == null) {
        break missingId;
      }

      id = R.id.outlinedTextField;
      TextInputLayout outlinedTextField = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextField == null) {
        break missingId;
      }

      id = R.id.outlinedTextField1;
      TextInputLayout outlinedTextField1 = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextField1 == null) {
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

      // Runs only if no lookup broke out; the cast throws ClassCastException when the root is not
      // a RelativeLayout.
      return new ActivityPostpaidRechargeBinding((RelativeLayout) rootView, btnNext, edtCircle,
          edtMobile, edtOperator, outlinedTextField, outlinedTextField1, topAppBar,
          topAppBarlayout);
    }
    // Reached only by a break, so id names the first view not found, and getResourceName turns it
    // into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
