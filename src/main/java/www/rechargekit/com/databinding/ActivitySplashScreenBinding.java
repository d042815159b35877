/*
 * Binds the splash screen layout, exposing its logo image and its root. bind needs only one
 * lookup, iv_logo, and throws a NullPointerException naming that ID when it is absent. The root
 * must be a RelativeLayout; getRoot and main both return that same object.
 */
package www.rechargekit.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.rechargekit.com.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    /**
     * The root cast to RelativeLayout, identical to rootView.
     */
    @NonNull
    public final RelativeLayout main;

    private ActivitySplashScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
            @NonNull RelativeLayout main) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.main = main;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
        int id;
        // iv_logo is the only lookup, so it is the only ID that can reach the error path.
        missingId: {
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            // Casting throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout main = (RelativeLayout) rootView;

            return new ActivitySplashScreenBinding((RelativeLayout) rootView, ivLogo, main);
        }
        // Only reached when iv_logo is missing, so id always equals R.id.iv_logo here and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
