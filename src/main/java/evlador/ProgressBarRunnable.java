/*
 * Runs one static ContentLoadingProgressBar method on the stored bar, chosen by a fixed action
 * code.
 */
package evlador;

import androidx.core.widget.ContentLoadingProgressBar;

/**
 * Runnable that invokes one of the {@code ContentLoadingProgressBar} callbacks selected by
 * {@code action}.
 */
public final class ProgressBarRunnable implements Runnable {

    public final ContentLoadingProgressBar bar;
    public final int action;

    public ProgressBarRunnable(ContentLoadingProgressBar bar, int action) {
        this.bar = bar;
        this.action = action;
    }

    @Override
    public void run() {
        // Codes 0, 1 and 2 call d, c and a; 3 and any other value call b.
        switch (action) {
            case 0: ContentLoadingProgressBar.d(bar); break;
            case 1: ContentLoadingProgressBar.c(bar); break;
            case 2: ContentLoadingProgressBar.a(bar); break;
            default: ContentLoadingProgressBar.b(bar); break;
        }
    }
}
