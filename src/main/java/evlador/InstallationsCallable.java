/*
 * When called, runs one of three static Firebase library methods on a stored target and returns
 * its result. The action code fixed at construction picks the method.
 */
package evlador;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Callable that runs the Firebase library task selected by {@code action} on {@code target}.
 */
public final class InstallationsCallable implements Callable {

    public final Object target;
    public final int action;

    public InstallationsCallable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public Object call() throws FirebaseInstallationsException, IOException {
        // The target's type must match the code: 0 and 1 cast it to DefaultHeartBeatController,
        // and any other value casts it to FirebaseInstallations. A mismatch throws
        // ClassCastException only when call runs, not at construction.
        switch (action) {
            case 0: return DefaultHeartBeatController.a((DefaultHeartBeatController) target);
            case 1: return DefaultHeartBeatController.d((DefaultHeartBeatController) target);
            default: return FirebaseInstallations.a((FirebaseInstallations) target);
        }
    }
}
