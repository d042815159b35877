/*
 * Animator update listener that forwards each frame's ValueAnimator, together with a held view
 * group, to one of two static callbacks chosen by the index.
 */
package evlador;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;
import com.google.android.material.navigation.DrawerLayoutUtils;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int index;
    public final ViewGroup view;

    public AnimatorUpdateDispatcher(ViewGroup viewGroup, int i) {
        this.index = i;
        this.view = viewGroup;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.index;
        ViewGroup viewGroup = this.view;
        // Index 0 expects a ClippableRoundedCornerLayout and any other index a DrawerLayout. A
        // view of the wrong type throws ClassCastException on the first animation update, not at
        // construction.
        switch (i) {
            case 0:
                MaterialMainContainerBackHelper.e((ClippableRoundedCornerLayout) viewGroup, valueAnimator);
                return;
            default:
                DrawerLayoutUtils.a((DrawerLayout) viewGroup, valueAnimator);
                return;
        }
    }
}
