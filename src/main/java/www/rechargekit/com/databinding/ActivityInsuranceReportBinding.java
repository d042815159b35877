/*
 * Gives typed access to the views of the activity_insurance_report layout so callers hold direct
 * references instead of searching the view tree each time. Both inflate overloads build the tree
 * from that layout and pass its root to bind. bind looks up each required child id in a fixed
 * order and constructs the binding only when all of them are present. The first id that cannot be
 * found stops the lookups and is reported by resource name in a NullPointerException. The root
 * must be a LinearLayout, and the main field holds that same root object.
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

public final class ActivityInsuranceReportBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as main, since bind fills both from one root
     * view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final LinearLayout llData;

    /**
     * Not looked up by id: bind casts the root itself into this field, so main and getRoot() name
     * one view.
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
     * Private, so an instance only comes from bind, after every field has been checked non-null.
     */
    private ActivityInsuranceReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu,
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

    @NonNull
    public static ActivityInsuranceReportBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // layout_ attributes on the layout's top element are not applied to the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInsuranceReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params suited to it; attaching is done
        // separately by addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_insurance_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInsuranceReportBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // Each lookup either falls through to the next or breaks out. For example, if iv_menu is
        // found but ll_data is not, the break leaves id equal to R.id.ll_data, the message names
        // ll_data, and pb_bottom and every later id are never searched.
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

            // The cast sits between lookups, so a root that is not a LinearLayout throws
            // ClassCastException here, after iv_menu and ll_data were found, rather than the
            // missing-view error.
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

            // Reached only when all eleven lookups returned views; the root is cast again for the
            // rootView field.
            return new ActivityInsuranceReportBinding((LinearLayout) rootView, ivMenu, llData, main,
                    pbBottom, pbCenter, recylerViewLedger, toolbar, topAppBar, txtFilter, txtReset,
                    viewContent, viewParent);
        }
        // getResourceName turns the int id into a name of the form package:id/entry, which is what
        // the message shows.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
