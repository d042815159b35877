/*
 * Wraps a java.util.function.Predicate so it can be used where the androidx core Predicate is
 * required; and, or and negate are built through PredicateDefaults.
 */
package evlador;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class PredicateAdapter implements Predicate {
    public final java.util.function.Predicate predicate;

    public PredicateAdapter(java.util.function.Predicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public final Predicate and(Predicate other) {
        return PredicateDefaults.and(this, other);
    }

    @Override
    public final Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public final Predicate or(Predicate other) {
        return PredicateDefaults.or(this, other);
    }

    @Override
    public final boolean test(Object obj) {
        // Casts to ClipData.Item first, so any other non-null object throws ClassCastException
        // before the wrapped predicate runs.
        return this.predicate.test((ClipData.Item) obj);
    }
}
