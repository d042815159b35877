/*
 * Binds the aeps_confirmation_dailog layout, whose root is a RelativeLayout, to nineteen typed
 * child fields: two Buttons, two ImageViews, a CardView, two LinearLayouts, a MaterialToolbar, ten
 * TextViews and one plain View. The inflate overloads create the tree and delegate to bind. bind
 * resolves every id in sequence, and only after all succeed does it call the private constructor.
 * A missing view stops binding with a NullPointerException naming that id, so callers never
 * receive a partly filled instance.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public final class AepsConfirmationDailogBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the supplied root to that class, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCapture;

  @NonNull
  public final Button btnTwofactor;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon1;

  /**
   * Declared as CardView even though other ll-prefixed fields here are LinearLayouts. The ll_note
   * lookup in bind therefore requires a CardView and throws ClassCastException for anything else.
   */
  @NonNull
  public final CardView llNote;

  @NonNull
  public final LinearLayout llTimer;

  /**
   * One of two LinearLayout fields, alongside llTimer; each is resolved by its own id.
   */
  @NonNull
  public final LinearLayout llview;

  /**
   * MaterialToolbar is the Material components class, so the XML element under topAppBar must be
   * that class or a subclass.
   */
  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvAadhaar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvCatagory;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvDummy;

  @NonNull
  public final TextView tvDummy1;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvTimeCount;

  @NonNull
  public final TextView txtDone;

  /**
   * Typed as plain View, so any view class under vDivider satisfies the lookup. Only its absence
   * can fail binding, and callers get just View methods.
   */
  @NonNull
  public final View vDivider;

  private AepsConfirmationDailogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCapture, @NonNull Button btnTwofactor, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIcon1, @NonNull CardView llNote, @NonNull LinearLayout llTimer,
      @NonNull LinearLayout llview, @NonNull MaterialToolbar topAppBar, @NonNull TextView tvAadhaar,
      @NonNull TextView tvAmount, @NonNull TextView tvBank, @NonNull TextView tvCatagory,
      @NonNull TextView tvDeviceType, @NonNull TextView tvDummy, @NonNull TextView tvDummy1,
      @NonNull TextView tvMobile, @NonNull TextView tvTimeCount, @NonNull TextView txtDone,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.btnTwofactor = btnTwofactor;
    this.ivIcon = ivIcon;
    this.ivIcon1 = ivIcon1;
    this.llNote = llNote;
    this.llTimer = llTimer;
    this.llview = llview;
    this.topAppBar = topAppBar;
    this.tvAadhaar = tvAadhaar;
    this.tvAmount = tvAmount;
    this.tvBank = tvBank;
    this.tvCatagory = tvCatagory;
    this.tvDeviceType = tvDeviceType;
    this.tvDummy = tvDummy;
    this.tvDummy1 = tvDummy1;
    this.tvMobile = tvMobile;
    this.tvTimeCount = tvTimeCount;
    this.txtDone = txtDone;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AepsConfirmationDailogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from the
    // XML until someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AepsConfirmationDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built. Attaching is done by the addView
    // call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.aeps_confirmation_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AepsConfirmationDailogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Nineteen lookups follow in a fixed sequence. The first one returning null breaks out with
    // its id still stored, so later missing ids are not reported.
    missingId: {
      id = R.id.btnCapture;
      Button btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btn_twofactor;
      Button btnTwofactor = ViewBindings.findChildViewById(rootView, id);
      if (btnTwofactor == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      // The generic lookup casts to CardView on assignment, so a wrong view type under ll_note
      // throws ClassCastException instead of breaking out.
      id = R.id.ll_note;
      CardView llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.ll_timer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.llview;
      LinearLayout llview = ViewBindings.findChildViewById(rootView, id);
      if (llview == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tv_aadhaar;
      TextView tvAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhaar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_catagory;
      TextView tvCatagory = ViewBindings.findChildViewById(rootView, id);
      if (tvCatagory == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tvDummy;
      TextView tvDummy = ViewBindings.findChildViewById(rootView, id);
      if (tvDummy == null) {
        break missingId;
      }

      id = R.id.tvDummy1;
      TextView tvDummy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDummy1 == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvTimeCount;
      TextView tvTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCount == null) {
        break missingId;
      }

      id = R.id.txt_done;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      // Last check. Any View subclass matches here, so only an absent vDivider reaches the break.
      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Every child was found, but the cast still throws ClassCastException if the root view
      // passed in is not a RelativeLayout.
      return new AepsConfirmationDailogBinding((RelativeLayout) rootView, btnCapture, btnTwofactor,
          ivIcon, ivIcon1, llNote, llTimer, llview, topAppBar, tvAadhaar, tvAmount, tvBank,
          tvCatagory, tvDeviceType, tvDummy, tvDummy1, tvMobile, tvTimeCount, txtDone, vDivider);
    }
    // For example, a layout missing tv_bank but having everything before it reports a name ending
    // in id/tv_bank, in the package:id/name form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
