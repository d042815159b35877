package evlador;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import www.rechargekit.com.ui.fragments.AepsFragment;
import www.rechargekit.com.ui.fragments.HomeFragment;

/**
 * Completion callback for a Play services Task. Index 0 routes to AepsFragment; any other index
 * routes to HomeFragment.
 */
public final class TaskCompleteListener implements OnCompleteListener {
    public final Context context;
    public final Fragment fragment;
    public final int index;

    public TaskCompleteListener(Context context, Fragment fragment, int i) {
        this.index = i;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task task) {
        int i = this.index;
        Context context = this.context;
        Fragment fragment = this.fragment;
        // The fragment must match the chosen branch's type, or the cast throws ClassCastException
        // when the task completes.
        switch (i) {
            case 0:
                AepsFragment.onTaskComplete(context, (AepsFragment) fragment, task);
                return;
            default:
                HomeFragment.onTaskComplete(context, (HomeFragment) fragment, task);
                return;
        }
    }
}
