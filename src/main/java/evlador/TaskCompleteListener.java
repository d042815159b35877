package evlador;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import www.rechargekit.com.ui.fragments.HomeFragment;

/**
 * Completion callback for a Play services Task: the home screen's location-settings check
 * (index 1).
 */
public final class TaskCompleteListener implements OnCompleteListener<LocationSettingsResponse> {
    public final Context context;
    public final Fragment fragment;
    public final int index;

    public TaskCompleteListener(Context context, Fragment fragment, int i) {
        this.index = i;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task<LocationSettingsResponse> task) {
        // The fragment must be a HomeFragment, or the cast throws ClassCastException when the task
        // completes.
        HomeFragment.onLocationSettingsResult(this.context, (HomeFragment) this.fragment, task);
    }
}
