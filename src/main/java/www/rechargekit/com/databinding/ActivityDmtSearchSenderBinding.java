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

/**
 * Inflates the activity_dmt_search_sender layout and exposes its five required views as final
 * fields. These include a Material text input with its edit text and a single button. The inflate
 * overloads pass the inflated root to bind, which checks each view in order and builds the binding
 * only when all five are present. Otherwise it throws, naming the first missing ID.
 */
public final class ActivityDmtSearchSenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextInputEditText edtMobile;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarlayout;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityDmtSearchSenderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull TextInputEditText edtMobile, @NonNull TextInputLayout outlinedTextField,
      @NonNull MaterialToolbar topAppBar, @NonNull AppBarLayout topAppBarlayout) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtMobile = edtMobile;
    this.outlinedTextField = outlinedTextField;
    this.topAppBar = topAppBar;
    this.topAppBarlayout = topAppBarlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDmtSearchSenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root stays detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDmtSearchSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and attaching is done separately below, so the parent only
    // contributes layout params here.
    View root = inflater.inflate(R.layout.activity_dmt_search_sender, parent, false);
    // When this flag is true the caller must supply a non-null parent, since addView is called on
    // it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDmtSearchSenderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A break out of this label skips the constructor call and lands on the error path below.
    missingId: {
      // The check order decides which ID is reported. If btnNext is absent, the later views are
      // never searched.
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // edt_mobile and outlinedTextField are looked up independently by ID, and neither lookup
      // depends on the other being nested inside it.
      id = R.id.edt_mobile;
      TextInputEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.outlinedTextField;
      TextInputLayout outlinedTextField = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextField == null) {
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

      // The cast requires the layout's top view to be a RelativeLayout. Otherwise it fails with
      // ClassCastException rather than the missing-view error.
      return new ActivityDmtSearchSenderBinding((RelativeLayout) rootView, btnNext, edtMobile,
          outlinedTextField, topAppBar, topAppBarlayout);
    }
    // id still holds the last ID assigned before the break, which is exactly the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
