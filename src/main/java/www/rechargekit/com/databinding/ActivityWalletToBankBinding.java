/*
 * Holds typed references to the views of the activity_wallet_to_bank layout, so callers reach the
 * transfer button, six text inputs and the header views without repeated lookups. An instance
 * comes from inflate, which builds the layout and passes its root to bind, or from bind directly
 * on a view that is already inflated. bind finds fifteen children by id and stops at the first one
 * absent. Only when all fifteen are present does it call the private constructor, so every public
 * field is non-null once an object exists. The root must be a LinearLayout because bind casts it.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import www.rechargekit.com.R;

public final class ActivityWalletToBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTransfer;

  @NonNull
  public final TextInputEditText edtAccount;

  @NonNull
  public final TextInputEditText edtAmount;

  @NonNull
  public final TextInputEditText edtBank;

  @NonNull
  public final TextInputEditText edtIfsc;

  @NonNull
  public final TextInputEditText edtTpin;

  @NonNull
  public final TextInputEditText edtTransationType;

  /**
   * Bound to R.id.iv_notification but typed as a TextView, so text APIs, not image APIs, apply to
   * it.
   */
  @NonNull
  public final TextView ivNotification;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * Bound to the view whose id is R.id.layout; the constructor receives it as layout2.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final CardView llNotes;

  @NonNull
  public final LinearLayoutCompat lyTop;

  @NonNull
  public final NestedScrollView svMainData;

  @NonNull
  public final TextView txtAEPSBalance;

  private ActivityWalletToBankBinding(@NonNull LinearLayout rootView, @NonNull Button btnTransfer,
      @NonNull TextInputEditText edtAccount, @NonNull TextInputEditText edtAmount,
      @NonNull TextInputEditText edtBank, @NonNull TextInputEditText edtIfsc,
      @NonNull TextInputEditText edtTpin, @NonNull TextInputEditText edtTransationType,
      @NonNull TextView ivNotification, @NonNull ImageView ivProfile, @NonNull ImageView ivRefresh,
      @NonNull LinearLayout layout2, @NonNull CardView llNotes,
      @NonNull LinearLayoutCompat lyTop, @NonNull NestedScrollView svMainData,
      @NonNull TextView txtAEPSBalance) {
    this.rootView = rootView;
    this.btnTransfer = btnTransfer;
    this.edtAccount = edtAccount;
    this.edtAmount = edtAmount;
    this.edtBank = edtBank;
    this.edtIfsc = edtIfsc;
    this.edtTpin = edtTpin;
    this.edtTransationType = edtTransationType;
    this.ivNotification = ivNotification;
    this.ivProfile = ivProfile;
    this.ivRefresh = ivRefresh;
    this.layout_2 = layout2;
    this.llNotes = llNotes;
    this.lyTop = lyTop;
    this.svMainData = svMainData;
    this.txtAEPSBalance = txtAEPSBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, the top of the inflated hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityWalletToBankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletToBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's own root rather than the
    // parent, which is what bind needs. A parent, when given, still supplies layout params for
    // that root.
    View root = inflater.inflate(R.layout.activity_wallet_to_bank, parent, false);
    // Attaching is done by hand afterwards; with attachToParent true and a null parent, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletToBankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Any break out of this block lands on the error path with id still holding the id that
    // failed. Example: if btn_transfer, edtAccount and edtAmount are found but edtBank is not, id
    // equals R.id.edtBank at the break, and the thrown message names that entry.
    missingId: {
      id = R.id.btn_transfer;
      Button btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.edtAccount;
      TextInputEditText edtAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtAccount == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      TextInputEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtBank;
      TextInputEditText edtBank = ViewBindings.findChildViewById(rootView, id);
      if (edtBank == null) {
        break missingId;
      }

      id = R.id.edtIfsc;
      TextInputEditText edtIfsc = ViewBindings.findChildViewById(rootView, id);
      if (edtIfsc == null) {
        break missingId;
      }

      id = R.id.edt_tpin;
      TextInputEditText edtTpin = ViewBindings.findChildViewById(rootView, id);
      if (edtTpin == null) {
        break missingId;
      }

      id = R.id.edt_transation_type;
      TextInputEditText edtTransationType = ViewBindings.findChildViewById(rootView, id);
      if (edtTransationType == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      TextView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.ll_notes;
      CardView llNotes = ViewBindings.findChildViewById(rootView, id);
      if (llNotes == null) {
        break missingId;
      }

      id = R.id.ly_top;
      LinearLayoutCompat lyTop = ViewBindings.findChildViewById(rootView, id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.svMainData;
      NestedScrollView svMainData = ViewBindings.findChildViewById(rootView, id);
      if (svMainData == null) {
        break missingId;
      }

      id = R.id.txtAEPSBalance;
      TextView txtAEPSBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtAEPSBalance == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityWalletToBankBinding((LinearLayout) rootView, btnTransfer, edtAccount,
          edtAmount, edtBank, edtIfsc, edtTpin, edtTransationType, ivNotification, ivProfile,
          ivRefresh, layout2, llNotes, lyTop, svMainData, txtAEPSBalance);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
