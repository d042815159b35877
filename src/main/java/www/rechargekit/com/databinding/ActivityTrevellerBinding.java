/*
 * Gives typed access to the views of the activity_treveller layout through public final fields.
 * Both inflate methods inflate that layout and pass the result to bind, and a caller can also call
 * bind directly on a root it already has. bind looks up seventeen child views in a fixed order:
 * six add and minus buttons, a select button, a container, four radio buttons with their group, a
 * toolbar and three count text views. It throws on the first ID it cannot find and builds the
 * binding only after all of them are present, with the root cast to LinearLayout.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import www.rechargekit.com.R;

/**
 * Fields are set once by the private constructor, which only bind calls after every lookup
 * succeeded, so none of them is null on a built binding.
 */
public final class ActivityTrevellerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCartItemAddAdult;

  @NonNull
  public final AppCompatButton btnCartItemAddChild;

  @NonNull
  public final AppCompatButton btnCartItemAddInfant;

  @NonNull
  public final AppCompatButton btnCartItemMinusAdult;

  @NonNull
  public final AppCompatButton btnCartItemMinusChild;

  @NonNull
  public final AppCompatButton btnCartItemMinusInfant;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final LinearLayout llPopular;

  @NonNull
  public final RadioButton radioButtonBusiness;

  @NonNull
  public final RadioButton radioButtonEconomy;

  @NonNull
  public final RadioButton radioButtonFirstClass;

  @NonNull
  public final RadioButton radioButtonPremiumEconomy;

  @NonNull
  public final RadioGroup rgClass;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvCartItemCountAdult;

  @NonNull
  public final TextView tvCartItemCountChild;

  @NonNull
  public final TextView tvCartItemCountInfant;

  /**
   * Private so that bind, with its null checks, is the only path to an instance.
   */
  private ActivityTrevellerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCartItemAddAdult, @NonNull AppCompatButton btnCartItemAddChild,
      @NonNull AppCompatButton btnCartItemAddInfant,
      @NonNull AppCompatButton btnCartItemMinusAdult,
      @NonNull AppCompatButton btnCartItemMinusChild,
      @NonNull AppCompatButton btnCartItemMinusInfant, @NonNull Button btnSelect,
      @NonNull LinearLayout llPopular, @NonNull RadioButton radioButtonBusiness,
      @NonNull RadioButton radioButtonEconomy, @NonNull RadioButton radioButtonFirstClass,
      @NonNull RadioButton radioButtonPremiumEconomy, @NonNull RadioGroup rgClass,
      @NonNull MaterialToolbar topAppBar, @NonNull TextView tvCartItemCountAdult,
      @NonNull TextView tvCartItemCountChild, @NonNull TextView tvCartItemCountInfant) {
    this.rootView = rootView;
    this.btnCartItemAddAdult = btnCartItemAddAdult;
    this.btnCartItemAddChild = btnCartItemAddChild;
    this.btnCartItemAddInfant = btnCartItemAddInfant;
    this.btnCartItemMinusAdult = btnCartItemMinusAdult;
    this.btnCartItemMinusChild = btnCartItemMinusChild;
    this.btnCartItemMinusInfant = btnCartItemMinusInfant;
    this.btnSelect = btnSelect;
    this.llPopular = llPopular;
    this.radioButtonBusiness = radioButtonBusiness;
    this.radioButtonEconomy = radioButtonEconomy;
    this.radioButtonFirstClass = radioButtonFirstClass;
    this.radioButtonPremiumEconomy = radioButtonPremiumEconomy;
    this.rgClass = rgClass;
    this.topAppBar = topAppBar;
    this.tvCartItemCountAdult = tvCartItemCountAdult;
    this.tvCartItemCountChild = tvCartItemCountChild;
    this.tvCartItemCountInfant = tvCartItemCountInfant;
  }

  /**
   * The override narrows the return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, leaving the root unattached.
   */
  @NonNull
  public static ActivityTrevellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, since the attach step calls
   * parent.addView.
   */
  @NonNull
  public static ActivityTrevellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that suitable layout params are built, and false keeps the inflater
    // from attaching; attaching happens only in the check below.
    View root = inflater.inflate(R.layout.activity_treveller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root that contains all seventeen IDs; otherwise it throws.
   */
  @NonNull
  public static ActivityTrevellerBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error below.
    int id;
    // A break skips the return at the end of the block and lands on the throw, with id left at the
    // failing ID. If btnSelect is absent, six button lookups succeed first, id becomes
    // R.id.btnSelect, and that name is reported.
    missingId: {
      // Each assignment to id comes before its lookup, so the value is already right when the
      // break fires.
      id = R.id.btnCartItemAddAdult;
      AppCompatButton btnCartItemAddAdult = ViewBindings.findChildViewById(rootView, id);
      if (btnCartItemAddAdult == null) {
        break missingId;
      }

      id = R.id.btnCartItemAddChild;
      AppCompatButton btnCartItemAddChild = ViewBindings.findChildViewById(rootView, id);
      if (btnCartItemAddChild == null) {
        break missingId;
      }

      id = R.id.btnCartItemAddInfant;
      AppCompatButton btnCartItemAddInfant = ViewBindings.findChildViewById(rootView, id);
      if (btnCartItemAddInfant == null) {
        break missingId;
      }

      id = R.id.btnCartItemMinusAdult;
      AppCompatButton btnCartItemMinusAdult = ViewBindings.findChildViewById(rootView, id);
      if (btnCartItemMinusAdult == null) {
        break missingId;
      }

      id = R.id.btnCartItemMinusChild;
      AppCompatButton btnCartItemMinusChild = ViewBindings.findChildViewById(rootView, id);
      if (btnCartItemMinusChild == null) {
        break missingId;
      }

      id = R.id.btnCartItemMinusInfant;
      AppCompatButton btnCartItemMinusInfant = ViewBindings.findChildViewById(rootView, id);
      if (btnCartItemMinusInfant == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      // The layout ID ll_popular is stored as llPopular; lookups use the layout's names, not the
      // field names.
      id = R.id.ll_popular;
      LinearLayout llPopular = ViewBindings.findChildViewById(rootView, id);
      if (llPopular == null) {
        break missingId;
      }

      // The four radio buttons are bound separately from the group that holds them, so a caller
      // can reach each button and also rgClass.
      id = R.id.radioButtonBusiness;
      RadioButton radioButtonBusiness = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonBusiness == null) {
        break missingId;
      }

      id = R.id.radioButtonEconomy;
      RadioButton radioButtonEconomy = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonEconomy == null) {
        break missingId;
      }

      id = R.id.radioButtonFirstClass;
      RadioButton radioButtonFirstClass = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFirstClass == null) {
        break missingId;
      }

      id = R.id.radioButtonPremiumEconomy;
      RadioButton radioButtonPremiumEconomy = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPremiumEconomy == null) {
        break missingId;
      }

      id = R.id.rgClass;
      RadioGroup rgClass = ViewBindings.findChildViewById(rootView, id);
      if (rgClass == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tvCartItemCountAdult;
      TextView tvCartItemCountAdult = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemCountAdult == null) {
        break missingId;
      }

      id = R.id.tvCartItemCountChild;
      TextView tvCartItemCountChild = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemCountChild == null) {
        break missingId;
      }

      id = R.id.tvCartItemCountInfant;
      TextView tvCartItemCountInfant = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemCountInfant == null) {
        break missingId;
      }

      // Runs only when every lookup returned non-null. A root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ActivityTrevellerBinding((LinearLayout) rootView, btnCartItemAddAdult,
          btnCartItemAddChild, btnCartItemAddInfant, btnCartItemMinusAdult, btnCartItemMinusChild,
          btnCartItemMinusInfant, btnSelect, llPopular, radioButtonBusiness, radioButtonEconomy,
          radioButtonFirstClass, radioButtonPremiumEconomy, rgClass, topAppBar,
          tvCartItemCountAdult, tvCartItemCountChild, tvCartItemCountInfant);
    }
    // Converts the numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // If several views are absent, only the first in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
