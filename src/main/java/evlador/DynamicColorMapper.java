/*
 * Function that maps a DynamicScheme to the result of one of thirty static MaterialDynamicColors
 * accessors, chosen by an index fixed at construction. Each instance stands for a single accessor,
 * so a caller that needs several accessors needs several instances with different indices. apply
 * casts its Object argument, so a non-null argument of another type throws ClassCastException.
 */
package evlador;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

/**
 * Raw Function, so apply returns Object and callers must cast the result themselves.
 */
public final class DynamicColorMapper implements Function {
    /**
     * Selects the accessor. Values 0 through 28 each name their own case, and every other value,
     * such as 29 or -1, reaches the default branch.
     */
    public final int index;

    public DynamicColorMapper(int i) {
        this.index = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Every index yields a different accessor, so renumbering a case changes the color result
        // for every caller that was built with that index.
        switch (this.index) {
            case 0:
                return MaterialDynamicColors.e2((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.C0((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.V((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.r0((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.p((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.t1((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.T1((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.z0((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.Y((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.W0((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.I((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.H((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.w((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.I1((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.y1((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.R0((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.i1((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.q((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.z((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.M1((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.o1((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.l1((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.M0((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.j1((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.A((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.I0((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.N0((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.U0((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.T((DynamicScheme) obj);
            // The default branch makes apply defined for every int: index 29 and any out-of-range
            // index share this accessor.
            default:
                return MaterialDynamicColors.U1((DynamicScheme) obj);
        }
    }
}
