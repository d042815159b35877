/*
 * Adapts a set to a Predicate by forwarding each test to a static EmbeddingAdapter method, with
 * the case number fixed at construction choosing which method.
 */
package evlador;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.Set;
import java.util.function.Predicate;

public final class EmbeddingPredicate implements Predicate {
    public final int caseId;
    public final Set set;

    public EmbeddingPredicate(Set set, int i) {
        this.caseId = i;
        this.set = set;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Case 0 expects an Intent and others an Activity; the wrong type throws
        // ClassCastException during test, not at construction.
        switch (this.caseId) {
            case 0:
                return EmbeddingAdapter.c(this.set, (Intent) obj);
            default:
                return EmbeddingAdapter.b(this.set, (Activity) obj);
        }
    }
}
