/*
 * Raw Function from a DynamicScheme to one of two MaterialDynamicColors accessors: index 0 picks
 * the first and every other index the second.
 */
package evlador;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicSchemeMapper implements Function {
    public final int index;

    public DynamicSchemeMapper(int i) {
        this.index = i;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-null argument that is not a DynamicScheme throws ClassCastException at the cast.
        switch (this.index) {
            case 0:
                return MaterialDynamicColors.r((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.D1((DynamicScheme) obj);
        }
    }
}
