/*
 * Static pass-throughs to WindowMetricsCalculator's companion. getCalculator fetches the
 * calculator, and a decorator set by overrideCalculatorDecorator affects calculators fetched after
 * it, until resetCalculatorDecorator clears it again.
 */
package evlador;

import androidx.window.layout.WindowMetricsCalculator;
import androidx.window.layout.WindowMetricsCalculatorDecorator;

public abstract class WindowMetricsHelper {

    static {
        WindowMetricsCalculator.Companion companion = WindowMetricsCalculator.Companion;
    }

    public static WindowMetricsCalculator getCalculator() {
        return WindowMetricsCalculator.Companion.getOrCreate();
    }

    public static void overrideCalculatorDecorator(WindowMetricsCalculatorDecorator windowMetricsCalculatorDecorator) {
        WindowMetricsCalculator.Companion.overrideDecorator(windowMetricsCalculatorDecorator);
    }

    public static void resetCalculatorDecorator() {
        WindowMetricsCalculator.Companion.reset();
    }
}
