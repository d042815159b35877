/*
 * Binds the registration layout to typed fields for its buttons, cards, text inputs and user-type
 * radio controls. The inflate overloads create the layout and pass its root to bind, which
 * resolves every required child by ID in a fixed order. The instance is built only when all
 * thirteen lookups succeed; the first absent ID ends the search and is reported in a
 * NullPointerException. The root must be a RelativeLayout, but unlike the other bindings no public
 * field aliases it, so callers reach it only through getRoot.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import www.rechargekit.com.R;

public final class ActivityRegistrationBinding implements ViewBinding {
    /**
     * Top-level RelativeLayout returned by getRoot; no public field exposes it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnDone;

    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final AppCompatButton btnPrev;

    @NonNull
    public final CardView cvDetails;

    @NonNull
    public final CardView cvMain;

    @NonNull
    public final TextInputEditText edtAdd;

    @NonNull
    public final TextInputEditText edtEmail;

    @NonNull
    public final TextInputEditText edtName;

    @NonNull
    public final TextInputEditText edtPhone;

    @NonNull
    public final CardView header;

    @NonNull
    public final RadioButton rbDistributor;

    @NonNull
    public final RadioButton rbRetailor;

    @NonNull
    public final RadioGroup rgUserType;

    /**
     * Only bind calls this, after every view has been found, so all fields are non-null once the
     * instance exists.
     */
    private ActivityRegistrationBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton btnDone, @NonNull AppCompatButton btnNext,
            @NonNull AppCompatButton btnPrev, @NonNull CardView cvDetails, @NonNull CardView cvMain,
            @NonNull TextInputEditText edtAdd, @NonNull TextInputEditText edtEmail,
            @NonNull TextInputEditText edtName, @NonNull TextInputEditText edtPhone,
            @NonNull CardView header, @NonNull RadioButton rbDistributor,
            @NonNull RadioButton rbRetailor, @NonNull RadioGroup rgUserType) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.cvDetails = cvDetails;
        this.cvMain = cvMain;
        this.edtAdd = edtAdd;
        this.edtEmail = edtEmail;
        this.edtName = edtName;
        this.edtPhone = edtPhone;
        this.header = header;
        this.rbDistributor = rbDistributor;
        this.rbRetailor = rbRetailor;
        this.rgUserType = rgUserType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload: no parent and no attach, so the root's layout_ attributes are not
     * resolved against any container.
     */
    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root rather than the parent.
        // The parent still supplies layout params, and attaching is done by addView below.
        View root = inflater.inflate(R.layout.activity_registration, parent, false);
        // A true flag with a null parent fails at addView, so attaching needs a real container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegistrationBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so once the block is left early it names the view that was
        // missing.
        int id;
        // A failed lookup jumps past the return to the error path; reaching the return means every
        // view was found.
        missingId: {
            // Lookups run in this order and stop at the first absent ID. Later IDs are never
            // checked, so each call reports at most one missing view.
            id = R.id.btn_Done;
            AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.btn_next;
            AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_prev;
            AppCompatButton btnPrev = ViewBindings.findChildViewById(rootView, id);
            if (btnPrev == null) {
                break missingId;
            }

            id = R.id.cv_details;
            CardView cvDetails = ViewBindings.findChildViewById(rootView, id);
            if (cvDetails == null) {
                break missingId;
            }

            id = R.id.cv_main;
            CardView cvMain = ViewBindings.findChildViewById(rootView, id);
            if (cvMain == null) {
                break missingId;
            }

            id = R.id.edtAdd;
            TextInputEditText edtAdd = ViewBindings.findChildViewById(rootView, id);
            if (edtAdd == null) {
                break missingId;
            }

            id = R.id.edtEmail;
            TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
            if (edtEmail == null) {
                break missingId;
            }

            id = R.id.edtName;
            TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
            if (edtName == null) {
                break missingId;
            }

            id = R.id.edtPhone;
            TextInputEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
            if (edtPhone == null) {
                break missingId;
            }

            id = R.id.header;
            CardView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.rb_distributor;
            RadioButton rbDistributor = ViewBindings.findChildViewById(rootView, id);
            if (rbDistributor == null) {
                break missingId;
            }

            id = R.id.rb_retailor;
            RadioButton rbRetailor = ViewBindings.findChildViewById(rootView, id);
            if (rbRetailor == null) {
                break missingId;
            }

            id = R.id.rg_user_type;
            RadioGroup rgUserType = ViewBindings.findChildViewById(rootView, id);
            if (rgUserType == null) {
                break missingId;
            }

            // The root is cast only here, after all the lookups. A root that is not a
            // RelativeLayout therefore fails with ClassCastException rather than the missing-view
            // error.
            return new ActivityRegistrationBinding((RelativeLayout) rootView, btnDone, btnNext,
                    btnPrev, cvDetails, cvMain, edtAdd, edtEmail, edtName, edtPhone, header,
                    rbDistributor, rbRetailor, rgUserType);
        }
        // Worked case: if all views through edtPhone are found but header is not, id holds
        // R.id.header. getResourceName then turns it into the package:type/entry string placed in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
