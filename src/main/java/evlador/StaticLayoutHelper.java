/*
 * Passes the given hyphenation frequency straight to a StaticLayout.Builder without checking it.
 */
package evlador;

import android.text.StaticLayout;

public abstract class StaticLayoutHelper
{
    public static void applyHyphenation(final StaticLayout.Builder builder, final int hyphenationFrequency) {
        builder.setHyphenationFrequency(hyphenationFrequency);
    }
}
