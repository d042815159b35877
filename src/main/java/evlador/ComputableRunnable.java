/*
 * Runnable that calls one of two static ComputableLiveData methods on a held instance; the index
 * set at construction decides which.
 */
package evlador;

import androidx.lifecycle.ComputableLiveData;

public final class ComputableRunnable implements Runnable {
    public final ComputableLiveData data;
    public final int index;

    public ComputableRunnable(ComputableLiveData computableLiveData, int i) {
        this.index = i;
        this.data = computableLiveData;
    }

    @Override
    public final void run() {
        int i = this.index;
        ComputableLiveData computableLiveData = this.data;
        // Only 0 selects the first call; 1 and every other value select the second.
        switch (i) {
            case 0:
                ComputableLiveData.a(computableLiveData);
                return;
            default:
                ComputableLiveData.b(computableLiveData);
                return;
        }
    }
}
