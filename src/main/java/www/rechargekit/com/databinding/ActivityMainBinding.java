/*
 * Gives typed access to the views of the activity_main layout, whose root must be a DrawerLayout.
 * inflate builds the tree and passes the root to bind, which looks up six required child ids in
 * order and builds the binding only if all are found. The first missing id is reported by resource
 * name in a NullPointerException. The drawerlayout field is the root itself, not a looked-up
 * child.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import www.rechargekit.com.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavView1;

    /**
     * Same object as getRoot(); bind casts the root into it rather than searching by id.
     */
    @NonNull
    public final DrawerLayout drawerlayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView ivBarcode;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final RelativeLayout relativelayout;

    @NonNull
    public final TextView tvVersion;

    /**
     * Private, so a binding only comes from bind, with the root and all six looked-up views
     * present.
     */
    private ActivityMainBinding(@NonNull DrawerLayout rootView,
            @NonNull BottomNavigationView bottomNavView1, @NonNull DrawerLayout drawerlayout,
            @NonNull FrameLayout frameContainer, @NonNull ImageView ivBarcode,
            @NonNull NavigationView navView, @NonNull RelativeLayout relativelayout,
            @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.bottomNavView1 = bottomNavView1;
        this.drawerlayout = drawerlayout;
        this.frameContainer = frameContainer;
        this.ivBarcode = ivBarcode;
        this.navView = navView;
        this.relativelayout = relativelayout;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching: the caller gets a detached root whose top-level layout_
        // attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so adding is done by addView below and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // Example: if bottom_nav_view1 is absent the first step breaks with id equal to
        // R.id.bottom_nav_view1, before the root cast, so the missing-view message comes before
        // any check of the root's type.
        missingId: {
            id = R.id.bottom_nav_view1;
            BottomNavigationView bottomNavView1 = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavView1 == null) {
                break missingId;
            }

            // Placed after the first lookup, so a root that is not a DrawerLayout throws
            // ClassCastException here once bottom_nav_view1 was found.
            DrawerLayout drawerlayout = (DrawerLayout) rootView;

            id = R.id.frame_container;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.iv_barcode;
            ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
            if (ivBarcode == null) {
                break missingId;
            }

            id = R.id.nav_view;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.relativelayout;
            RelativeLayout relativelayout = ViewBindings.findChildViewById(rootView, id);
            if (relativelayout == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // Reached only after all six lookups succeeded; rootView and drawerlayout get the same
            // root.
            return new ActivityMainBinding((DrawerLayout) rootView, bottomNavView1, drawerlayout,
                    frameContainer, ivBarcode, navView, relativelayout, tvVersion);
        }
        // Turns the failed id into a package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
