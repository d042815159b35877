/*
 * Binds the confirmation_dailog layout to typed references. inflate inflates the tree without
 * attaching it, optionally adds it to a parent, then passes the root to bind. bind resolves each
 * named child by resource id in a fixed order, and only when all are found calls the private
 * constructor, which copies them into public final fields. Callers then reach the RelativeLayout
 * root through getRoot, and each card, layout, image, button and text view directly through its
 * field, with no further lookups. A missing child aborts binding with a NullPointerException that
 * names the resource.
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

import www.rechargekit.com.R;

/**
 * Instances come only from bind, since the sole constructor is private, so an object of this class
 * always has every field filled with a view found under its root.
 */
public final class ConfirmationDailogBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, kept as the RelativeLayout it was cast to; getRoot returns this
   * same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final, so it keeps pointing at the view found during bind even if
   * that view is later removed from the hierarchy.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * The CardView fields hold the card containers as found under the root; this class changes
   * nothing on them, so any visibility or content change is made by code holding the binding.
   */
  @NonNull
  public final CardView cvShowContact;

  @NonNull
  public final CardView cvShowGST;

  @NonNull
  public final CardView cvShowPasseger;

  @NonNull
  public final CardView cvShowReturnFlight;

  @NonNull
  public final CardView cvShowSSR;

  /**
   * Both ImageView fields are bound like the rest; no click handler or image source is set on them
   * here.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirmImg;

  @NonNull
  public final LinearLayout llAddOn;

  @NonNull
  public final LinearLayout llAdultData;

  @NonNull
  public final LinearLayout llAdultDetail;

  @NonNull
  public final LinearLayout llChildData;

  @NonNull
  public final LinearLayout llChildsDetail;

  /**
   * Despite its ll prefix this field is typed CardView; its type must match the view class under
   * ll_contact in the layout, or bind fails on the cast.
   */
  @NonNull
  public final CardView llContact;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llInfantData;

  @NonNull
  public final LinearLayout llInfantsDetail;

  @NonNull
  public final LinearLayout llLeg;

  @NonNull
  public final LinearLayout llLeg1;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llReturnFlight;

  @NonNull
  public final LinearLayout llSsrData;

  /**
   * The only Button in the binding; nothing here registers listeners, so click handling is
   * attached by the code that uses it.
   */
  @NonNull
  public final Button payButton;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * The TextView fields hold text views only; this class never writes text into them.
   */
  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvClassRe;

  @NonNull
  public final TextView tvConfirmEmail;

  @NonNull
  public final TextView tvConfirmMobile;

  @NonNull
  public final TextView tvDepName;

  @NonNull
  public final TextView tvFlightPrice;

  @NonNull
  public final TextView tvJourney;

  @NonNull
  public final TextView tvJourneyRe;

  @NonNull
  public final TextView tvLastSubTotalItems;

  @NonNull
  public final TextView tvReturnFlightPrice;

  @NonNull
  public final TextView tvReturnName;

  @NonNull
  public final TextView tvSsrPrice;

  @NonNull
  public final TextView tvStops;

  @NonNull
  public final TextView tvStopsRe;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTreveller;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvTxt2;

  @NonNull
  public final TextView tvgst;

  /**
   * Convenience form with no parent, so the inflated root receives no layout parameters from a
   * container.
   */
  @NonNull
  public static ConfirmationDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent directly. Attachment, if requested, is the separate
    // addView call, which throws NullPointerException when attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.confirmation_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the root may
    // already sit inside the parent.
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Parameter order must line up exactly with the argument list in bind. Many neighbours share a
   * type, such as the long TextView run, so a swap would still compile yet bind the wrong views.
   */
  private ConfirmationDailogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull CardView cvShowContact,
      @NonNull CardView cvShowGST, @NonNull CardView cvShowPasseger,
      @NonNull CardView cvShowReturnFlight, @NonNull CardView cvShowSSR, @NonNull ImageView ivClose,
      @NonNull ImageView ivConfirmImg, @NonNull LinearLayout llAddOn,
      @NonNull LinearLayout llAdultData, @NonNull LinearLayout llAdultDetail,
      @NonNull LinearLayout llChildData, @NonNull LinearLayout llChildsDetail,
      @NonNull CardView llContact, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llInfantData, @NonNull LinearLayout llInfantsDetail,
      @NonNull LinearLayout llLeg, @NonNull LinearLayout llLeg1, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llReturnFlight, @NonNull LinearLayout llSsrData,
      @NonNull Button payButton, @NonNull RelativeLayout rlHead, @NonNull TextView tvClass,
      @NonNull TextView tvClassRe, @NonNull TextView tvConfirmEmail,
      @NonNull TextView tvConfirmMobile, @NonNull TextView tvDepName,
      @NonNull TextView tvFlightPrice, @NonNull TextView tvJourney,
      @NonNull TextView tvJourneyRe, @NonNull TextView tvLastSubTotalItems,
      @NonNull TextView tvReturnFlightPrice, @NonNull TextView tvReturnName,
      @NonNull TextView tvSsrPrice, @NonNull TextView tvStops, @NonNull TextView tvStopsRe,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTreveller, @NonNull TextView tvTxt1,
      @NonNull TextView tvTxt2, @NonNull TextView tvgst) {
    // The constructor only stores references and performs no checks; it relies on bind having
    // rejected every null before calling it.
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cvShowContact = cvShowContact;
    this.cvShowGST = cvShowGST;
    this.cvShowPasseger = cvShowPasseger;
    this.cvShowReturnFlight = cvShowReturnFlight;
    this.cvShowSSR = cvShowSSR;
    this.ivClose = ivClose;
    this.ivConfirmImg = ivConfirmImg;
    this.llAddOn = llAddOn;
    this.llAdultData = llAdultData;
    this.llAdultDetail = llAdultDetail;
    this.llChildData = llChildData;
    this.llChildsDetail = llChildsDetail;
    this.llContact = llContact;
    this.llHead = llHead;
    this.llInfantData = llInfantData;
    this.llInfantsDetail = llInfantsDetail;
    this.llLeg = llLeg;
    this.llLeg1 = llLeg1;
    this.llPrice = llPrice;
    this.llReturnFlight = llReturnFlight;
    this.llSsrData = llSsrData;
    this.payButton = payButton;
    this.rlHead = rlHead;
    this.tvClass = tvClass;
    this.tvClassRe = tvClassRe;
    this.tvConfirmEmail = tvConfirmEmail;
    this.tvConfirmMobile = tvConfirmMobile;
    this.tvDepName = tvDepName;
    this.tvFlightPrice = tvFlightPrice;
    this.tvJourney = tvJourney;
    this.tvJourneyRe = tvJourneyRe;
    this.tvLastSubTotalItems = tvLastSubTotalItems;
    this.tvReturnFlightPrice = tvReturnFlightPrice;
    this.tvReturnName = tvReturnName;
    this.tvSsrPrice = tvSsrPrice;
    this.tvStops = tvStops;
    this.tvStopsRe = tvStopsRe;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTreveller = tvTreveller;
    this.tvTxt1 = tvTxt1;
    this.tvTxt2 = tvTxt2;
    this.tvgst = tvgst;
  }

  @NonNull
  public static ConfirmationDailogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id set for the error message.
    int id;
    missingId: {
      // Lookups start at bottomLayout and end at tvgst; when several children are missing, only
      // the first in this order is reported.
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cvShowContact;
      CardView cvShowContact = ViewBindings.findChildViewById(rootView, id);
      if (cvShowContact == null) {
        break missingId;
      }

      id = R.id.cvShowGST;
      CardView cvShowGST = ViewBindings.findChildViewById(rootView, id);
      if (cvShowGST == null) {
        break missingId;
      }

      id = R.id.cvShowPasseger;
      CardView cvShowPasseger = ViewBindings.findChildViewById(rootView, id);
      if (cvShowPasseger == null) {
        break missingId;
      }

      id = R.id.cvShowReturnFlight;
      CardView cvShowReturnFlight = ViewBindings.findChildViewById(rootView, id);
      if (cvShowReturnFlight == null) {
        break missingId;
      }

      id = R.id.cvShowSSR;
      CardView cvShowSSR = ViewBindings.findChildViewById(rootView, id);
      if (cvShowSSR == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Resource ids in snake case map to camel-case fields, for example iv_confirm_img to
      // ivConfirmImg and ll_adult_data to llAdultData. Ids already in camel case, such as ivClose,
      // keep their name.
      id = R.id.iv_confirm_img;
      ImageView ivConfirmImg = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmImg == null) {
        break missingId;
      }

      id = R.id.llAddOn;
      LinearLayout llAddOn = ViewBindings.findChildViewById(rootView, id);
      if (llAddOn == null) {
        break missingId;
      }

      id = R.id.ll_adult_data;
      LinearLayout llAdultData = ViewBindings.findChildViewById(rootView, id);
      if (llAdultData == null) {
        break missingId;
      }

      id = R.id.ll_adult_detail;
      LinearLayout llAdultDetail = ViewBindings.findChildViewById(rootView, id);
      if (llAdultDetail == null) {
        break missingId;
      }

      id = R.id.ll_child_data;
      LinearLayout llChildData = ViewBindings.findChildViewById(rootView, id);
      if (llChildData == null) {
        break missingId;
      }

      id = R.id.ll_childs_detail;
      LinearLayout llChildsDetail = ViewBindings.findChildViewById(rootView, id);
      if (llChildsDetail == null) {
        break missingId;
      }

      // The result is assigned to a CardView variable, so a view of another class carrying
      // ll_contact fails that implicit cast with ClassCastException rather than reaching the null
      // check.
      id = R.id.ll_contact;
      CardView llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      // ll_head maps to llHead as a LinearLayout, while rl_head further down maps to rlHead as a
      // RelativeLayout; they are separate ids and separate lookups.
      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_infant_data;
      LinearLayout llInfantData = ViewBindings.findChildViewById(rootView, id);
      if (llInfantData == null) {
        break missingId;
      }

      id = R.id.ll_infants_detail;
      LinearLayout llInfantsDetail = ViewBindings.findChildViewById(rootView, id);
      if (llInfantsDetail == null) {
        break missingId;
      }

      id = R.id.ll_leg;
      LinearLayout llLeg = ViewBindings.findChildViewById(rootView, id);
      if (llLeg == null) {
        break missingId;
      }

      id = R.id.ll_leg1;
      LinearLayout llLeg1 = ViewBindings.findChildViewById(rootView, id);
      if (llLeg1 == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llReturnFlight;
      LinearLayout llReturnFlight = ViewBindings.findChildViewById(rootView, id);
      if (llReturnFlight == null) {
        break missingId;
      }

      id = R.id.ll_ssr_data;
      LinearLayout llSsrData = ViewBindings.findChildViewById(rootView, id);
      if (llSsrData == null) {
        break missingId;
      }

      // If an id's name in the layout changes, its R.id constant used here no longer exists and
      // this class stops compiling.
      id = R.id.payButton;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tvClass;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tvClassRe;
      TextView tvClassRe = ViewBindings.findChildViewById(rootView, id);
      if (tvClassRe == null) {
        break missingId;
      }

      id = R.id.tvConfirmEmail;
      TextView tvConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmEmail == null) {
        break missingId;
      }

      id = R.id.tvConfirmMobile;
      TextView tvConfirmMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmMobile == null) {
        break missingId;
      }

      id = R.id.tvDepName;
      TextView tvDepName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepName == null) {
        break missingId;
      }

      id = R.id.tvFlightPrice;
      TextView tvFlightPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightPrice == null) {
        break missingId;
      }

      id = R.id.tvJourney;
      TextView tvJourney = ViewBindings.findChildViewById(rootView, id);
      if (tvJourney == null) {
        break missingId;
      }

      id = R.id.tvJourneyRe;
      TextView tvJourneyRe = ViewBindings.findChildViewById(rootView, id);
      if (tvJourneyRe == null) {
        break missingId;
      }

      id = R.id.tvLastSubTotalItems;
      TextView tvLastSubTotalItems = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSubTotalItems == null) {
        break missingId;
      }

      id = R.id.tvReturnFlightPrice;
      TextView tvReturnFlightPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnFlightPrice == null) {
        break missingId;
      }

      id = R.id.tvReturnName;
      TextView tvReturnName = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnName == null) {
        break missingId;
      }

      id = R.id.tvSsrPrice;
      TextView tvSsrPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSsrPrice == null) {
        break missingId;
      }

      id = R.id.tvStops;
      TextView tvStops = ViewBindings.findChildViewById(rootView, id);
      if (tvStops == null) {
        break missingId;
      }

      // Paired fields such as tvStops and tvStopsRe, or tvClass and tvClassRe, are independent
      // lookups; either one missing fails the whole bind.
      id = R.id.tvStopsRe;
      TextView tvStopsRe = ViewBindings.findChildViewById(rootView, id);
      if (tvStopsRe == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTreveller;
      TextView tvTreveller = ViewBindings.findChildViewById(rootView, id);
      if (tvTreveller == null) {
        break missingId;
      }

      // tv_txt_1 and tv_txt_2 follow the same mapping, with the digit joined to the preceding
      // word: tvTxt1 and tvTxt2.
      id = R.id.tv_txt_1;
      TextView tvTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt1 == null) {
        break missingId;
      }

      id = R.id.tv_txt_2;
      TextView tvTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt2 == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every earlier check passed, so no
      // constructor argument can be null.
      id = R.id.tvgst;
      TextView tvgst = ViewBindings.findChildViewById(rootView, id);
      if (tvgst == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a layout whose root is another class fails at
      // this point, after all child lookups succeeded.
      return new ConfirmationDailogBinding((RelativeLayout) rootView, bottomLayout, cvShowContact,
          cvShowGST, cvShowPasseger, cvShowReturnFlight, cvShowSSR, ivClose, ivConfirmImg,
          llAddOn, llAdultData, llAdultDetail, llChildData, llChildsDetail, llContact, llHead,
          llInfantData, llInfantsDetail, llLeg, llLeg1, llPrice, llReturnFlight, llSsrData, payButton,
          rlHead, tvClass, tvClassRe, tvConfirmEmail, tvConfirmMobile, tvDepName, tvFlightPrice,
          tvJourney, tvJourneyRe, tvLastSubTotalItems, tvReturnFlightPrice, tvReturnName,
          tvSsrPrice, tvStops, tvStopsRe, tvTotalPrice, tvTreveller, tvTxt1, tvTxt2, tvgst);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // it into the package:type/entry form, so when only tvgst is absent the message ends in
    // id/tvgst.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException signals a layout that lacks a required view; it propagates
    // unchanged to the inflate caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
