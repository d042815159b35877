/*
 * Binds the recharge report layout to typed fields so callers can reach its views without repeated
 * lookups. The two inflate overloads build the layout and hand its root to bind, or a caller
 * passes an already inflated root to bind directly. bind finds each required child by ID in a
 * fixed order and builds the instance only when all of them are present. Otherwise it throws,
 * naming the first ID it could not find. The root must be a LinearLayout, and rootView and main
 * hold that same object.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import www.rechargekit.com.R;

public final class ActivityRechargeReportBinding implements ViewBinding {
    /**
     * Top-level layout returned by getRoot; it is the same object as main.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final LinearLayout llData;

    /**
     * The layout's root itself rather than a child found by ID, so it is identical to rootView.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final ProgressBar pbBottom;

    @NonNull
    public final ProgressBar pbCenter;

    @NonNull
    public final RecyclerView recylerViewLedger;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final MaterialToolbar topAppBar;

    @NonNull
    public final TextView txtFilter;

    @NonNull
    public final TextView txtReset;

    @NonNull
    public final RelativeLayout viewContent;

    @NonNull
    public final RelativeLayout viewParent;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no field is ever null on
     * a built instance.
     */
    private ActivityRechargeReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu,
            @NonNull LinearLayout llData, @NonNull LinearLayout main, @NonNull ProgressBar pbBottom,
            @NonNull ProgressBar pbCenter, @NonNull RecyclerView recylerViewLedger,
            @NonNull RelativeLayout toolbar, @NonNull MaterialToolbar topAppBar, @NonNull TextView txtFilter,
            @NonNull TextView txtReset, @NonNull RelativeLayout viewContent,
            @NonNull RelativeLayout viewParent) {
        this.rootView = rootView;
        this.ivMenu = ivMenu;
        this.llData = llData;
        this.main = main;
        this.pbBottom = pbBottom;
        this.pbCenter = pbCenter;
        this.recylerViewLedger = recylerViewLedger;
        this.toolbar = toolbar;
        this.topAppBar = topAppBar;
        this.txtFilter = txtFilter;
        this.txtReset = txtReset;
        this.viewContent = viewContent;
        this.viewParent = viewParent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout_ attributes are not
     * resolved against any container.
     */
    @NonNull
    public static ActivityRechargeReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRechargeReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params and the
        // inflater returns the layout root, not the parent. Any attaching is done separately by
        // addView, so bind always receives the layout root.
        View root = inflater.inflate(R.layout.activity_recharge_report, parent, false);
        // Passing true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRechargeReportBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below; only a run where
        // every lookup succeeds reaches the return.
        missingId: {
            id = R.id.iv_menu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.ll_data;
            LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
            if (llData == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's root is not a
            // LinearLayout. id is left unchanged here because no lookup takes place.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.pb_bottom;
            ProgressBar pbBottom = ViewBindings.findChildViewById(rootView, id);
            if (pbBottom == null) {
                break missingId;
            }

            id = R.id.pb_center;
            ProgressBar pbCenter = ViewBindings.findChildViewById(rootView, id);
            if (pbCenter == null) {
                break missingId;
            }

            id = R.id.recylerViewLedger;
            RecyclerView recylerViewLedger = ViewBindings.findChildViewById(rootView, id);
            if (recylerViewLedger == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.topAppBar;
            MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
            if (topAppBar == null) {
                break missingId;
            }

            id = R.id.txt_filter;
            TextView txtFilter = ViewBindings.findChildViewById(rootView, id);
            if (txtFilter == null) {
                break missingId;
            }

            id = R.id.txtReset;
            TextView txtReset = ViewBindings.findChildViewById(rootView, id);
            if (txtReset == null) {
                break missingId;
            }

            id = R.id.viewContent;
            RelativeLayout viewContent = ViewBindings.findChildViewById(rootView, id);
            if (viewContent == null) {
                break missingId;
            }

            id = R.id.viewParent;
            RelativeLayout viewParent = ViewBindings.findChildViewById(rootView, id);
            if (viewParent == null) {
                break missingId;
            }

            return new ActivityRechargeReportBinding((LinearLayout) rootView, ivMenu, llData, main,
                    pbBottom, pbCenter, recylerViewLedger, toolbar, topAppBar, txtFilter, txtReset,
                    viewContent, viewParent);
        }
        // Worked case: iv_menu and ll_data are found but pb_bottom is not, so id still holds
        // R.id.pb_bottom. The message then carries that resource's full name in package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
