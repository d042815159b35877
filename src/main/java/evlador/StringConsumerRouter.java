/*
 * Adapts a Consumer of strings to one of two static IntentSanitizer helpers: index 0 picks one,
 * and every other value picks the other.
 */
package evlador;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class StringConsumerRouter implements Consumer {
    public final int caseIndex;

    public StringConsumerRouter(int i) {
        this.caseIndex = i;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        int i = this.caseIndex;
        // A non-String argument throws ClassCastException here.
        String str = (String) obj;
        switch (i) {
            case 0:
                IntentSanitizer.a(str);
                return;
            default:
                IntentSanitizer.b(str);
                return;
        }
    }
}
