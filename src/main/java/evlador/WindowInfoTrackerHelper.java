/*
 * Static pass-throughs to WindowInfoTracker's companion. getTracker fetches or builds a tracker
 * for a context, and a decorator set by overrideTrackerDecorator applies to trackers fetched after
 * it, until resetTrackerDecorator removes it.
 */
package evlador;

import android.content.Context;

import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowInfoTrackerDecorator;

public abstract class WindowInfoTrackerHelper {

    static {
        WindowInfoTracker.Companion companion = WindowInfoTracker.Companion;
    }

    public static WindowInfoTracker getTracker(Context context) {
        return WindowInfoTracker.Companion.getOrCreate(context);
    }

    public static void overrideTrackerDecorator(WindowInfoTrackerDecorator windowInfoTrackerDecorator) {
        WindowInfoTracker.Companion.overrideDecorator(windowInfoTrackerDecorator);
    }

    public static void resetTrackerDecorator() {
        WindowInfoTracker.Companion.reset();
    }
}
