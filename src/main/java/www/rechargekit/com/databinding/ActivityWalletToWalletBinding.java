/*
 * Binds the activity_wallet_to_wallet layout to typed fields: a transfer button, three text
 * inputs, a notes card, a toolbar and the root layout. inflate builds the layout without attaching
 * it, optionally adds it to a parent, then hands the root to bind. bind looks up each required
 * child and throws a NullPointerException naming the first absent id. Only a fully resolved set of
 * views reaches the private constructor.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import www.rechargekit.com.R;

public final class ActivityWalletToWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTransfer;

  @NonNull
  public final TextInputEditText edtAmount;

  @NonNull
  public final TextInputEditText edtPayoutWallet;

  @NonNull
  public final TextInputEditText edtRecharge;

  @NonNull
  public final CardView llNotes;

  /**
   * Same object as getRoot(), because bind takes it from the root itself rather than searching for
   * it.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final MaterialToolbar topAppBar;

  private ActivityWalletToWalletBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTransfer, @NonNull TextInputEditText edtAmount,
      @NonNull TextInputEditText edtPayoutWallet, @NonNull TextInputEditText edtRecharge,
      @NonNull CardView llNotes, @NonNull LinearLayout main,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.btnTransfer = btnTransfer;
    this.edtAmount = edtAmount;
    this.edtPayoutWallet = edtPayoutWallet;
    this.edtRecharge = edtRecharge;
    this.llNotes = llNotes;
    this.main = main;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletToWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletToWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind expects; a
    // given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_wallet_to_wallet, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletToWalletBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // The order of lookups decides which id is reported when several are absent. If both edtAmount
    // and topAppBar are missing, edtAmount is reported because it is checked first.
    missingId: {
      id = R.id.btn_transfer;
      Button btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      TextInputEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtPayoutWallet;
      TextInputEditText edtPayoutWallet = ViewBindings.findChildViewById(rootView, id);
      if (edtPayoutWallet == null) {
        break missingId;
      }

      id = R.id.edtRecharge;
      TextInputEditText edtRecharge = ViewBindings.findChildViewById(rootView, id);
      if (edtRecharge == null) {
        break missingId;
      }

      id = R.id.ll_notes;
      CardView llNotes = ViewBindings.findChildViewById(rootView, id);
      if (llNotes == null) {
        break missingId;
      }

      // The root doubles as main, so this step can't fail on a missing id. It throws
      // ClassCastException for a root that is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      return new ActivityWalletToWalletBinding((LinearLayout) rootView, btnTransfer, edtAmount,
          edtPayoutWallet, edtRecharge, llNotes, main, topAppBar);
    }
    // id still holds the lookup that failed; getResourceName renders it as package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
