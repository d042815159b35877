/*
 * Connects an activity's flight detail layout to typed references for its views. A caller gets an
 * instance either from inflate, which builds the layout from R.layout.activity_fligth_detail, or
 * from bind, which takes a view tree that already exists. Both paths end in bind. It looks up
 * every required id under the root in a fixed order and passes the views to the private
 * constructor, which stores them in public final fields. If any id is not found, no instance is
 * created and a NullPointerException names the first missing id. The root itself must be a
 * RelativeLayout.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

/**
 * Every field is set once in the constructor and never reassigned, so a binding always points at
 * the one view tree it was built from. Inflating again yields a new binding with new views.
 */
public final class ActivityFligthDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers reach the outermost view through the
   * ViewBinding interface rather than by field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Bound from R.id.cb_meal and the only CheckBox in this binding, so any checked state for this
   * screen is read through this one reference.
   */
  @NonNull
  public final CheckBox cbMeal;

  @NonNull
  public final CardView cvAddAdults;

  @NonNull
  public final CardView cvAddChilds;

  @NonNull
  public final CardView cvAddContacts;

  @NonNull
  public final CardView cvAddGST;

  @NonNull
  public final CardView cvAddInfants;

  @NonNull
  public final CardView cvShowChild;

  @NonNull
  public final CardView cvShowContact;

  @NonNull
  public final CardView cvShowInfant;

  @NonNull
  public final CardView cvShowReturnFlight;

  @NonNull
  public final ImageView ivEditContact;

  @NonNull
  public final ImageView ivEditContactGst;

  @NonNull
  public final LinearLayout llAdults;

  @NonNull
  public final LinearLayout llChilds;

  /**
   * Despite the ll prefix, this field is typed CardView because bind looks up R.id.ll_contacts as
   * a CardView. The view in the layout must therefore be a CardView or a subclass.
   */
  @NonNull
  public final CardView llContacts;

  /**
   * Same case as llContacts: R.id.ll_gst is held as a CardView, not a LinearLayout.
   */
  @NonNull
  public final CardView llGst;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llInfants;

  @NonNull
  public final LinearLayout llLeg;

  @NonNull
  public final LinearLayout llLeg1;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llReturnFlight;

  @NonNull
  public final Button proceedButton;

  /**
   * Typed as the Material toolbar, so code using this field gets its API directly without a cast.
   */
  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvAdultCount;

  @NonNull
  public final TextView tvChildCount;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvClassRe;

  @NonNull
  public final TextView tvDepName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFlightName;

  @NonNull
  public final TextView tvFlightPrice;

  @NonNull
  public final TextView tvGstNo;

  @NonNull
  public final TextView tvInfantsCount;

  @NonNull
  public final TextView tvJourney;

  @NonNull
  public final TextView tvJourneyRe;

  @NonNull
  public final TextView tvLastSubTotalItems;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvReturnFlightName;

  @NonNull
  public final TextView tvReturnFlightPrice;

  @NonNull
  public final TextView tvReturnName;

  @NonNull
  public final TextView tvStops;

  @NonNull
  public final TextView tvStopsRe;

  @NonNull
  public final TextView tvTitleFlight;

  @NonNull
  public final TextView tvTitleFlight1;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTreveller;

  /**
   * Only bind calls this, after every lookup has returned a non-null view. Most parameters share a
   * type (many TextView, several CardView and LinearLayout), so the argument order in bind must
   * match this parameter order exactly. Swapping two TextView arguments still compiles but wires
   * each field to the other's view.
   */
  private ActivityFligthDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull CheckBox cbMeal,
      @NonNull CardView cvAddAdults, @NonNull CardView cvAddChilds, @NonNull CardView cvAddContacts,
      @NonNull CardView cvAddGST, @NonNull CardView cvAddInfants, @NonNull CardView cvShowChild,
      @NonNull CardView cvShowContact, @NonNull CardView cvShowInfant,
      @NonNull CardView cvShowReturnFlight, @NonNull ImageView ivEditContact,
      @NonNull ImageView ivEditContactGst, @NonNull LinearLayout llAdults,
      @NonNull LinearLayout llChilds, @NonNull CardView llContacts, @NonNull CardView llGst,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llInfants, @NonNull LinearLayout llLeg,
      @NonNull LinearLayout llLeg1, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llReturnFlight, @NonNull Button proceedButton,
      @NonNull MaterialToolbar topAppBar, @NonNull TextView tvAdultCount,
      @NonNull TextView tvChildCount, @NonNull TextView tvClass, @NonNull TextView tvClassRe,
      @NonNull TextView tvDepName, @NonNull TextView tvEmail, @NonNull TextView tvFlightName,
      @NonNull TextView tvFlightPrice, @NonNull TextView tvGstNo, @NonNull TextView tvInfantsCount,
      @NonNull TextView tvJourney, @NonNull TextView tvJourneyRe,
      @NonNull TextView tvLastSubTotalItems, @NonNull TextView tvMobile,
      @NonNull TextView tvReturnFlightName, @NonNull TextView tvReturnFlightPrice,
      @NonNull TextView tvReturnName, @NonNull TextView tvStops, @NonNull TextView tvStopsRe,
      @NonNull TextView tvTitleFlight, @NonNull TextView tvTitleFlight1,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTreveller) {
    // No null checks happen here. The @NonNull contract holds only because bind exits before
    // construction whenever a lookup returns null.
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cbMeal = cbMeal;
    this.cvAddAdults = cvAddAdults;
    this.cvAddChilds = cvAddChilds;
    this.cvAddContacts = cvAddContacts;
    this.cvAddGST = cvAddGST;
    this.cvAddInfants = cvAddInfants;
    this.cvShowChild = cvShowChild;
    this.cvShowContact = cvShowContact;
    this.cvShowInfant = cvShowInfant;
    this.cvShowReturnFlight = cvShowReturnFlight;
    this.ivEditContact = ivEditContact;
    this.ivEditContactGst = ivEditContactGst;
    this.llAdults = llAdults;
    this.llChilds = llChilds;
    this.llContacts = llContacts;
    this.llGst = llGst;
    this.llHead = llHead;
    this.llInfants = llInfants;
    this.llLeg = llLeg;
    this.llLeg1 = llLeg1;
    this.llPrice = llPrice;
    this.llReturnFlight = llReturnFlight;
    this.proceedButton = proceedButton;
    this.topAppBar = topAppBar;
    this.tvAdultCount = tvAdultCount;
    this.tvChildCount = tvChildCount;
    this.tvClass = tvClass;
    this.tvClassRe = tvClassRe;
    this.tvDepName = tvDepName;
    this.tvEmail = tvEmail;
    this.tvFlightName = tvFlightName;
    this.tvFlightPrice = tvFlightPrice;
    this.tvGstNo = tvGstNo;
    this.tvInfantsCount = tvInfantsCount;
    this.tvJourney = tvJourney;
    this.tvJourneyRe = tvJourneyRe;
    this.tvLastSubTotalItems = tvLastSubTotalItems;
    this.tvMobile = tvMobile;
    this.tvReturnFlightName = tvReturnFlightName;
    this.tvReturnFlightPrice = tvReturnFlightPrice;
    this.tvReturnName = tvReturnName;
    this.tvStops = tvStops;
    this.tvStopsRe = tvStopsRe;
    this.tvTitleFlight = tvTitleFlight;
    this.tvTitleFlight1 = tvTitleFlight1;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTreveller = tvTreveller;
  }

  /**
   * Returns the same RelativeLayout object that bind received, which is the outermost view of the
   * inflated or bound layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root is therefore built without a parent
   * ViewGroup to generate its layout parameters, as LayoutInflater does when given a null root.
   */
  @NonNull
  public static ActivityFligthDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout parameters during inflation. attachToParent decides only whether
   * the new root is then added to it.
   */
  @NonNull
  public static ActivityFligthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here even when attaching is wanted. With true, LayoutInflater returns
    // the parent instead of the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_fligth_detail, parent, false);
    // Attaching is done by hand after inflation, so attachToParent set to true needs a non-null
    // parent to add to.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing id still leaves the root attached to the
    // parent before the exception is thrown.
    return bind(root);
  }

  /**
   * Resolves each required id under rootView and returns a fully populated binding, or throws if
   * any one is absent. Every lookup is required; the binding has no optional view. The cast at the
   * end means rootView must be a RelativeLayout, or a ClassCastException is thrown after all
   * lookups succeed.
   */
  @NonNull
  public static ActivityFligthDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after the block.
    // The successful path leaves only by the return at the end.
    missingId: {
      // id is assigned before each lookup, so at a break it still holds the id that just failed.
      // The error message depends on this order of steps.
      id = R.id.bottomLayout;
      // findChildViewById returns null when no view with this id is found under rootView. Its
      // generic return type is cast to the declared variable type, so a view of another class with
      // this id would fail here with a ClassCastException.
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Layout ids written in snake_case map to camelCase fields: cb_meal becomes cbMeal,
      // ll_adults becomes llAdults, and tv_title_flight1 becomes tvTitleFlight1.
      id = R.id.cb_meal;
      CheckBox cbMeal = ViewBindings.findChildViewById(rootView, id);
      if (cbMeal == null) {
        break missingId;
      }

      id = R.id.cvAddAdults;
      CardView cvAddAdults = ViewBindings.findChildViewById(rootView, id);
      if (cvAddAdults == null) {
        break missingId;
      }

      id = R.id.cvAddChilds;
      CardView cvAddChilds = ViewBindings.findChildViewById(rootView, id);
      if (cvAddChilds == null) {
        break missingId;
      }

      id = R.id.cvAddContacts;
      CardView cvAddContacts = ViewBindings.findChildViewById(rootView, id);
      if (cvAddContacts == null) {
        break missingId;
      }

      id = R.id.cvAddGST;
      CardView cvAddGST = ViewBindings.findChildViewById(rootView, id);
      if (cvAddGST == null) {
        break missingId;
      }

      id = R.id.cvAddInfants;
      CardView cvAddInfants = ViewBindings.findChildViewById(rootView, id);
      if (cvAddInfants == null) {
        break missingId;
      }

      id = R.id.cvShowChild;
      CardView cvShowChild = ViewBindings.findChildViewById(rootView, id);
      if (cvShowChild == null) {
        break missingId;
      }

      id = R.id.cvShowContact;
      CardView cvShowContact = ViewBindings.findChildViewById(rootView, id);
      if (cvShowContact == null) {
        break missingId;
      }

      id = R.id.cvShowInfant;
      CardView cvShowInfant = ViewBindings.findChildViewById(rootView, id);
      if (cvShowInfant == null) {
        break missingId;
      }

      id = R.id.cvShowReturnFlight;
      CardView cvShowReturnFlight = ViewBindings.findChildViewById(rootView, id);
      if (cvShowReturnFlight == null) {
        break missingId;
      }

      id = R.id.ivEditContact;
      ImageView ivEditContact = ViewBindings.findChildViewById(rootView, id);
      if (ivEditContact == null) {
        break missingId;
      }

      id = R.id.ivEditContactGst;
      ImageView ivEditContactGst = ViewBindings.findChildViewById(rootView, id);
      if (ivEditContactGst == null) {
        break missingId;
      }

      id = R.id.ll_adults;
      LinearLayout llAdults = ViewBindings.findChildViewById(rootView, id);
      if (llAdults == null) {
        break missingId;
      }

      id = R.id.ll_childs;
      LinearLayout llChilds = ViewBindings.findChildViewById(rootView, id);
      if (llChilds == null) {
        break missingId;
      }

      // Looked up as a CardView, matching the llContacts field type. A LinearLayout under this id
      // would fail the cast rather than return null.
      id = R.id.ll_contacts;
      CardView llContacts = ViewBindings.findChildViewById(rootView, id);
      if (llContacts == null) {
        break missingId;
      }

      id = R.id.ll_gst;
      CardView llGst = ViewBindings.findChildViewById(rootView, id);
      if (llGst == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_infants;
      LinearLayout llInfants = ViewBindings.findChildViewById(rootView, id);
      if (llInfants == null) {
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

      id = R.id.proceedButton;
      Button proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      // The view under R.id.topAppBar must be a MaterialToolbar, because a plain platform Toolbar
      // would not satisfy this assignment.
      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tvAdultCount;
      TextView tvAdultCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdultCount == null) {
        break missingId;
      }

      id = R.id.tvChildCount;
      TextView tvChildCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChildCount == null) {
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

      id = R.id.tvDepName;
      TextView tvDepName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepName == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFlightName;
      TextView tvFlightName = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightName == null) {
        break missingId;
      }

      id = R.id.tvFlightPrice;
      TextView tvFlightPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightPrice == null) {
        break missingId;
      }

      id = R.id.tvGstNo;
      TextView tvGstNo = ViewBindings.findChildViewById(rootView, id);
      if (tvGstNo == null) {
        break missingId;
      }

      id = R.id.tvInfantsCount;
      TextView tvInfantsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInfantsCount == null) {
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

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvReturnFlightName;
      TextView tvReturnFlightName = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnFlightName == null) {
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

      id = R.id.tvStops;
      TextView tvStops = ViewBindings.findChildViewById(rootView, id);
      if (tvStops == null) {
        break missingId;
      }

      id = R.id.tvStopsRe;
      TextView tvStopsRe = ViewBindings.findChildViewById(rootView, id);
      if (tvStopsRe == null) {
        break missingId;
      }

      // tv_title_flight and tv_title_flight1 are separate ids. Each must be present on its own,
      // and each fills its own field.
      id = R.id.tv_title_flight;
      TextView tvTitleFlight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFlight == null) {
        break missingId;
      }

      id = R.id.tv_title_flight1;
      TextView tvTitleFlight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFlight1 == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // This is the last of the 48 required lookups. Reaching the next statement proves every view
      // was found.
      id = R.id.tvTreveller;
      TextView tvTreveller = ViewBindings.findChildViewById(rootView, id);
      if (tvTreveller == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a root of the wrong type is reported as
      // a ClassCastException, not as a missing view.
      return new ActivityFligthDetailBinding((RelativeLayout) rootView, bottomLayout, cbMeal,
          cvAddAdults, cvAddChilds, cvAddContacts, cvAddGST, cvAddInfants, cvShowChild,
          cvShowContact, cvShowInfant, cvShowReturnFlight, ivEditContact, ivEditContactGst,
          llAdults, llChilds, llContacts, llGst, llHead, llInfants, llLeg, llLeg1, llPrice,
          llReturnFlight, proceedButton, topAppBar, tvAdultCount, tvChildCount, tvClass, tvClassRe,
          tvDepName, tvEmail, tvFlightName, tvFlightPrice, tvGstNo, tvInfantsCount, tvJourney,
          tvJourneyRe, tvLastSubTotalItems, tvMobile, tvReturnFlightName, tvReturnFlightPrice,
          tvReturnName, tvStops, tvStopsRe, tvTitleFlight, tvTitleFlight1, tvTotalPrice,
          tvTreveller);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown at bind time rather than on a later null field access, so
    // the error names the missing id instead of the field that was used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
