/*
 * Returns the ICU time zone for the fixed ID UTC on each call.
 */
package evlador;

import android.icu.util.TimeZone;

public abstract class UtcTimeZoneProvider {
    public static TimeZone utcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }
}
