/*
 * Gives typed access to the views of the activity_lic_premium_pay layout, whose root must be a
 * RelativeLayout. inflate builds the tree and defers to bind, which searches for thirteen required
 * ids one after another. bind builds the binding only if each of them is found. A missing view
 * stops the search at that id and is reported by name in a NullPointerException, so no binding
 * with a null field can exist. No public field aliases the root; getRoot is the only way to reach
 * it.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import www.rechargekit.com.R;

public final class ActivityLicPremiumPayBinding implements ViewBinding {
    /**
     * Root of the inflated tree, reachable only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final AppCompatCheckBox cbSelect;

    @NonNull
    public final TextInputEditText edtDob;

    @NonNull
    public final TextInputEditText edtEmail;

    @NonNull
    public final TextInputEditText edtPolicyNo;

    @NonNull
    public final ImageView ivError;

    @NonNull
    public final ImageView ivVendorImg;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final RelativeLayout rlNoData;

    @NonNull
    public final MaterialToolbar topAppBar;

    /**
     * An AppBarLayout held apart from topAppBar, the MaterialToolbar; bind requires both ids to be
     * present.
     */
    @NonNull
    public final AppBarLayout topAppBarlayout;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvVendorName;

    /**
     * Private; bind is the only caller, and it passes views that were each checked non-null.
     */
    private ActivityLicPremiumPayBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
            @NonNull AppCompatCheckBox cbSelect, @NonNull TextInputEditText edtDob,
            @NonNull TextInputEditText edtEmail, @NonNull TextInputEditText edtPolicyNo,
            @NonNull ImageView ivError, @NonNull ImageView ivVendorImg, @NonNull LinearLayout llData,
            @NonNull RelativeLayout rlNoData, @NonNull MaterialToolbar topAppBar,
            @NonNull AppBarLayout topAppBarlayout, @NonNull TextView tvNote,
            @NonNull TextView tvVendorName) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.cbSelect = cbSelect;
        this.edtDob = edtDob;
        this.edtEmail = edtEmail;
        this.edtPolicyNo = edtPolicyNo;
        this.ivError = ivError;
        this.ivVendorImg = ivVendorImg;
        this.llData = llData;
        this.rlNoData = rlNoData;
        this.topAppBar = topAppBar;
        this.topAppBarlayout = topAppBarlayout;
        this.tvNote = tvNote;
        this.tvVendorName = tvVendorName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLicPremiumPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root is detached and the
        // layout_ attributes of its top element are not applied as layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLicPremiumPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; when attachToParent is true the root is attached by
        // addView instead, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_lic_premium_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run on the new root whether or not it was attached to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityLicPremiumPayBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // Each step assigns id before its lookup, so a break always carries the id that failed.
        // Trace: if btnNext, cbSelect and edt_dob are found but edt_email is not, id is
        // R.id.edt_email at the break and the remaining nine ids are never searched.
        missingId: {
            id = R.id.btnNext;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.cbSelect;
            AppCompatCheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
            if (cbSelect == null) {
                break missingId;
            }

            id = R.id.edt_dob;
            TextInputEditText edtDob = ViewBindings.findChildViewById(rootView, id);
            if (edtDob == null) {
                break missingId;
            }

            id = R.id.edt_email;
            TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
            if (edtEmail == null) {
                break missingId;
            }

            id = R.id.edt_policy_no;
            TextInputEditText edtPolicyNo = ViewBindings.findChildViewById(rootView, id);
            if (edtPolicyNo == null) {
                break missingId;
            }

            id = R.id.iv_error;
            ImageView ivError = ViewBindings.findChildViewById(rootView, id);
            if (ivError == null) {
                break missingId;
            }

            id = R.id.ivVendorImg;
            ImageView ivVendorImg = ViewBindings.findChildViewById(rootView, id);
            if (ivVendorImg == null) {
                break missingId;
            }

            id = R.id.ll_data;
            LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
            if (llData == null) {
                break missingId;
            }

            id = R.id.rl_no_data;
            RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
            if (rlNoData == null) {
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

            id = R.id.tvNote;
            TextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.tvVendorName;
            TextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
            if (tvVendorName == null) {
                break missingId;
            }

            // Only here is the root cast, after all thirteen lookups, so a root that is not a
            // RelativeLayout surfaces as ClassCastException rather than as a missing view.
            return new ActivityLicPremiumPayBinding((RelativeLayout) rootView, btnNext, cbSelect,
                    edtDob, edtEmail, edtPolicyNo, ivError, ivVendorImg, llData, rlNoData, topAppBar,
                    topAppBarlayout, tvNote, tvVendorName);
        }
        // Converts the failed id into its package:id/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // concat appends the resource name to the fixed prefix; because the type is
        // NullPointerException, a caller wanting to handle a missing view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
