/*
 * Gives typed access to the add_treveller_details layout: a LinearLayout root plus sixteen
 * children, namely seven TextInputEditText fields, four RadioButtons, a RadioGroup, two
 * TextInputLayouts, a TextView and an ImageView. The inflate overloads create the view tree and
 * hand it to bind. bind looks up each child by id in a fixed order and either returns a fully
 * populated instance or throws naming the first id it could not find. Every field is final and set
 * once in the private constructor, so the set of views is fixed for the life of an instance.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import www.rechargekit.com.R;

public final class AddTrevellerDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the caller's view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddTreveller;

  @NonNull
  public final TextInputEditText edtDob;

  @NonNull
  public final TextInputEditText edtFname;

  @NonNull
  public final TextInputEditText edtGender;

  @NonNull
  public final TextInputEditText edtLname;

  @NonNull
  public final TextInputEditText edtMname;

  @NonNull
  public final TextInputEditText edtPassportExpiryDate;

  @NonNull
  public final TextInputEditText edtPassportNumber;

  /**
   * Each RadioButton and rgTitle are found by their own ids. Because the lookup searches all
   * descendants of the root, the buttons only need to be somewhere under the root, not directly
   * under rgTitle.
   */
  @NonNull
  public final RadioButton rbMr;

  @NonNull
  public final RadioButton rbMrs;

  @NonNull
  public final RadioButton rbMs;

  @NonNull
  public final RadioButton rbMstr;

  @NonNull
  public final RadioGroup rgTitle;

  /**
   * The two TextInputLayouts are held separately from edtPassportExpiryDate and edtPassportNumber.
   * bind requires both the layouts and the edit fields, so removing either from the XML makes
   * binding fail.
   */
  @NonNull
  public final TextInputLayout tilPassportExpiryDate;

  @NonNull
  public final TextInputLayout tilPassportNumber;

  @NonNull
  public final ImageView tvClose;

  private AddTrevellerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddTreveller, @NonNull TextInputEditText edtDob,
      @NonNull TextInputEditText edtFname, @NonNull TextInputEditText edtGender,
      @NonNull TextInputEditText edtLname, @NonNull TextInputEditText edtMname,
      @NonNull TextInputEditText edtPassportExpiryDate,
      @NonNull TextInputEditText edtPassportNumber, @NonNull RadioButton rbMr,
      @NonNull RadioButton rbMrs, @NonNull RadioButton rbMs, @NonNull RadioButton rbMstr,
      @NonNull RadioGroup rgTitle, @NonNull TextInputLayout tilPassportExpiryDate,
      @NonNull TextInputLayout tilPassportNumber, @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.btnAddTreveller = btnAddTreveller;
    this.edtDob = edtDob;
    this.edtFname = edtFname;
    this.edtGender = edtGender;
    this.edtLname = edtLname;
    this.edtMname = edtMname;
    this.edtPassportExpiryDate = edtPassportExpiryDate;
    this.edtPassportNumber = edtPassportNumber;
    this.rbMr = rbMr;
    this.rbMrs = rbMrs;
    this.rbMs = rbMs;
    this.rbMstr = rbMstr;
    this.rgTitle = rgTitle;
    this.tilPassportExpiryDate = tilPassportExpiryDate;
    this.tilPassportNumber = tilPassportNumber;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTrevellerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout params for the root from the XML. Callers
    // that need those params should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTrevellerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but never attaches here; the optional addView
    // below does that. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.add_treveller_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTrevellerDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The sixteen lookups run in the order written. When several ids are missing, only the first
    // one in this sequence ends up in id and is reported.
    missingId: {
      id = R.id.btn_add_treveller;
      TextView btnAddTreveller = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTreveller == null) {
        break missingId;
      }

      // From here on, a break leaves id at the value just assigned. For example, a layout lacking
      // edt_dob reports edt_dob even if edt_fname is also absent.
      id = R.id.edt_dob;
      TextInputEditText edtDob = ViewBindings.findChildViewById(rootView, id);
      if (edtDob == null) {
        break missingId;
      }

      id = R.id.edt_fname;
      TextInputEditText edtFname = ViewBindings.findChildViewById(rootView, id);
      if (edtFname == null) {
        break missingId;
      }

      id = R.id.edt_gender;
      TextInputEditText edtGender = ViewBindings.findChildViewById(rootView, id);
      if (edtGender == null) {
        break missingId;
      }

      id = R.id.edt_lname;
      TextInputEditText edtLname = ViewBindings.findChildViewById(rootView, id);
      if (edtLname == null) {
        break missingId;
      }

      id = R.id.edt_mname;
      TextInputEditText edtMname = ViewBindings.findChildViewById(rootView, id);
      if (edtMname == null) {
        break missingId;
      }

      id = R.id.edt_PassportExpiryDate;
      TextInputEditText edtPassportExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (edtPassportExpiryDate == null) {
        break missingId;
      }

      id = R.id.edt_PassportNumber;
      TextInputEditText edtPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPassportNumber == null) {
        break missingId;
      }

      id = R.id.rb_mr;
      RadioButton rbMr = ViewBindings.findChildViewById(rootView, id);
      if (rbMr == null) {
        break missingId;
      }

      id = R.id.rb_mrs;
      RadioButton rbMrs = ViewBindings.findChildViewById(rootView, id);
      if (rbMrs == null) {
        break missingId;
      }

      id = R.id.rb_ms;
      RadioButton rbMs = ViewBindings.findChildViewById(rootView, id);
      if (rbMs == null) {
        break missingId;
      }

      id = R.id.rb_mstr;
      RadioButton rbMstr = ViewBindings.findChildViewById(rootView, id);
      if (rbMstr == null) {
        break missingId;
      }

      // Lookup is generic, so if the view under this id is not a RadioGroup, the assignment throws
      // ClassCastException rather than breaking out.
      id = R.id.rgTitle;
      RadioGroup rgTitle = ViewBindings.findChildViewById(rootView, id);
      if (rgTitle == null) {
        break missingId;
      }

      id = R.id.til_PassportExpiryDate;
      TextInputLayout tilPassportExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tilPassportExpiryDate == null) {
        break missingId;
      }

      id = R.id.til_PassportNumber;
      TextInputLayout tilPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPassportNumber == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast still throws ClassCastException
      // if the root is not a LinearLayout.
      return new AddTrevellerDetailsBinding((LinearLayout) rootView, btnAddTreveller, edtDob,
          edtFname, edtGender, edtLname, edtMname, edtPassportExpiryDate, edtPassportNumber, rbMr,
          rbMrs, rbMs, rbMstr, rgTitle, tilPassportExpiryDate, tilPassportNumber, tvClose);
    }
    // id holds the failing lookup's id at this point. For example, if edt_fname is missing, the
    // message ends with id/edt_fname in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
