/*
 * Gives typed access to the views of the activity_topup layout through public final fields, so
 * callers avoid repeated lookups. A caller either inflates the layout with one of the two inflate
 * methods, which both end in bind, or hands an already inflated root straight to bind. bind looks
 * up twenty-six child views by ID in a fixed order, stops at the first one it cannot find and
 * throws with that ID's resource name. Only when every lookup succeeds does it build the binding
 * through the private constructor. The root itself must be a LinearLayout, because bind casts it.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import www.rechargekit.com.R;

/**
 * Every field is assigned once in the private constructor, and that constructor is reached only
 * after all lookups in bind returned non-null, so no field of a built binding is ever null.
 */
public final class ActivityTopupBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, narrowed to LinearLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView CvNewRequest;

  @NonNull
  public final ImageView barcodeImageView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cvBankDetails;

  @NonNull
  public final CardView cvQr;

  @NonNull
  public final AppCompatEditText edtAmount;

  @NonNull
  public final AppCompatEditText edtBank;

  @NonNull
  public final AppCompatEditText edtBranch;

  @NonNull
  public final AppCompatEditText edtCheckNumber;

  @NonNull
  public final AppCompatEditText edtDate;

  @NonNull
  public final AppCompatEditText edtPaymentType;

  @NonNull
  public final AppCompatEditText edtUploadPic;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final ImageView ivNewRequestIcon;

  @NonNull
  public final ImageView ivQrArrowIcon;

  /**
   * Holds the RelativeLayout found under R.id.layout; the constructor receives it as layout2 and
   * stores it under this name.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final LinearLayout llBankDetails;

  @NonNull
  public final LinearLayout llNewRequest;

  @NonNull
  public final LinearLayout llQr;

  @NonNull
  public final LinearLayoutCompat lyBankDetail;

  @NonNull
  public final LinearLayoutCompat lyMakePayment;

  @NonNull
  public final LinearLayoutCompat lyNewReq;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final NestedScrollView svMainData;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private so that bind is the only way to create a binding, which is what guarantees every
   * argument has passed its null check.
   */
  private ActivityTopupBinding(@NonNull LinearLayout rootView, @NonNull CardView CvNewRequest,
      @NonNull ImageView barcodeImageView, @NonNull Button btnSubmit,
      @NonNull CardView cvBankDetails, @NonNull CardView cvQr, @NonNull AppCompatEditText edtAmount,
      @NonNull AppCompatEditText edtBank, @NonNull AppCompatEditText edtBranch,
      @NonNull AppCompatEditText edtCheckNumber, @NonNull AppCompatEditText edtDate,
      @NonNull AppCompatEditText edtPaymentType, @NonNull AppCompatEditText edtUploadPic,
      @NonNull ImageView ivBankIcon, @NonNull ImageView ivNewRequestIcon,
      @NonNull ImageView ivQrArrowIcon, @NonNull RelativeLayout layout2,
      @NonNull LinearLayout llBankDetails, @NonNull LinearLayout llNewRequest,
      @NonNull LinearLayout llQr, @NonNull LinearLayoutCompat lyBankDetail,
      @NonNull LinearLayoutCompat lyMakePayment, @NonNull LinearLayoutCompat lyNewReq,
      @NonNull RelativeLayout rlNoData, @NonNull NestedScrollView svMainData,
      @NonNull MaterialToolbar topAppBar, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.CvNewRequest = CvNewRequest;
    this.barcodeImageView = barcodeImageView;
    this.btnSubmit = btnSubmit;
    this.cvBankDetails = cvBankDetails;
    this.cvQr = cvQr;
    this.edtAmount = edtAmount;
    this.edtBank = edtBank;
    this.edtBranch = edtBranch;
    this.edtCheckNumber = edtCheckNumber;
    this.edtDate = edtDate;
    this.edtPaymentType = edtPaymentType;
    this.edtUploadPic = edtUploadPic;
    this.ivBankIcon = ivBankIcon;
    this.ivNewRequestIcon = ivNewRequestIcon;
    this.ivQrArrowIcon = ivQrArrowIcon;
    this.layout_2 = layout2;
    this.llBankDetails = llBankDetails;
    this.llNewRequest = llNewRequest;
    this.llQr = llQr;
    this.lyBankDetail = lyBankDetail;
    this.lyMakePayment = lyMakePayment;
    this.lyNewReq = lyNewReq;
    this.rlNoData = rlNoData;
    this.svMainData = svMainData;
    this.topAppBar = topAppBar;
    this.tvNoData = tvNoData;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false, so the
   * returned root has no parent and no layout params taken from one.
   */
  @NonNull
  public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, while false keeps
    // the inflater from attaching the view itself; attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so a layout that lacks any expected ID fails in the same way
    // as a direct bind call.
    return bind(root);
  }

  /**
   * Accepts any root view, however it was obtained, provided it is a LinearLayout containing all
   * twenty-six IDs below.
   */
  @NonNull
  public static ActivityTopupBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error below.
    int id;
    // The block is left normally only through the return at its end; each break jumps past that
    // return to the throw, with id still holding the ID that failed. For example, if cv_qr is
    // absent, the first four lookups succeed, id is set to R.id.cv_qr, and the message names
    // cv_qr.
    missingId: {
      // id is set before each lookup so that its value is correct whenever the following break is
      // taken; moving the assignment after the lookup would report the previous view's ID.
      id = R.id.CvNewRequest;
      CardView CvNewRequest = ViewBindings.findChildViewById(rootView, id);
      if (CvNewRequest == null) {
        break missingId;
      }

      id = R.id.barcodeImageView;
      ImageView barcodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImageView == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cvBankDetails;
      CardView cvBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvBankDetails == null) {
        break missingId;
      }

      // The resource IDs follow the layout's naming, which here differs from the field name (cv_qr
      // is stored as cvQr).
      id = R.id.cv_qr;
      CardView cvQr = ViewBindings.findChildViewById(rootView, id);
      if (cvQr == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      AppCompatEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtBank;
      AppCompatEditText edtBank = ViewBindings.findChildViewById(rootView, id);
      if (edtBank == null) {
        break missingId;
      }

      id = R.id.edtBranch;
      AppCompatEditText edtBranch = ViewBindings.findChildViewById(rootView, id);
      if (edtBranch == null) {
        break missingId;
      }

      id = R.id.edtCheckNumber;
      AppCompatEditText edtCheckNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtCheckNumber == null) {
        break missingId;
      }

      id = R.id.edtDate;
      AppCompatEditText edtDate = ViewBindings.findChildViewById(rootView, id);
      if (edtDate == null) {
        break missingId;
      }

      id = R.id.edtPaymentType;
      AppCompatEditText edtPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (edtPaymentType == null) {
        break missingId;
      }

      id = R.id.edtUploadPic;
      AppCompatEditText edtUploadPic = ViewBindings.findChildViewById(rootView, id);
      if (edtUploadPic == null) {
        break missingId;
      }

      id = R.id.iv_bank_icon;
      ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = R.id.iv_new_request_icon;
      ImageView ivNewRequestIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNewRequestIcon == null) {
        break missingId;
      }

      id = R.id.iv_qr_arrow_icon;
      ImageView ivQrArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivQrArrowIcon == null) {
        break missingId;
      }

      // The view under R.id.layout is kept in the local layout2 and then stored in the field
      // layout_2.
      id = R.id.layout;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.ll_bank_details;
      LinearLayout llBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (llBankDetails == null) {
        break missingId;
      }

      id = R.id.ll_new_request;
      LinearLayout llNewRequest = ViewBindings.findChildViewById(rootView, id);
      if (llNewRequest == null) {
        break missingId;
      }

      id = R.id.ll_qr;
      LinearLayout llQr = ViewBindings.findChildViewById(rootView, id);
      if (llQr == null) {
        break missingId;
      }

      id = R.id.lyBankDetail;
      LinearLayoutCompat lyBankDetail = ViewBindings.findChildViewById(rootView, id);
      if (lyBankDetail == null) {
        break missingId;
      }

      id = R.id.lyMakePayment;
      LinearLayoutCompat lyMakePayment = ViewBindings.findChildViewById(rootView, id);
      if (lyMakePayment == null) {
        break missingId;
      }

      id = R.id.lyNewReq;
      LinearLayoutCompat lyNewReq = ViewBindings.findChildViewById(rootView, id);
      if (lyNewReq == null) {
        break missingId;
      }

      id = R.id.rlNoData;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.svMainData;
      NestedScrollView svMainData = ViewBindings.findChildViewById(rootView, id);
      if (svMainData == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityTopupBinding((LinearLayout) rootView, CvNewRequest, barcodeImageView,
          btnSubmit, cvBankDetails, cvQr, edtAmount, edtBank, edtBranch, edtCheckNumber, edtDate,
          edtPaymentType, edtUploadPic, ivBankIcon, ivNewRequestIcon, ivQrArrowIcon, layout2,
          llBankDetails, llNewRequest, llQr, lyBankDetail, lyMakePayment, lyNewReq, rlNoData,
          svMainData, topAppBar, tvNoData);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never gets back a binding with some views absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
