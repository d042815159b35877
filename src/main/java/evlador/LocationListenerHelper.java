/*
 * Supplies static location-callback bodies for a LocationListenerCompat: the batch variant replays
 * its locations through the single-location callback, while the status and provider variants
 * accept their arguments and do nothing.
 */
package evlador;

import android.location.Location;
import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;

import java.util.List;

public abstract class LocationListenerHelper {
    public static void notifyStatusChanged(LocationListenerCompat locationListenerCompat, int i) {
    }

    public static void notifyLocationsChanged(LocationListenerCompat locationListenerCompat, List list) {
        // Locations are delivered in list order, and an empty list makes no calls.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            locationListenerCompat.onLocationChanged((Location) list.get(i));
        }
    }

    public static void notifyProviderEnabled(LocationListenerCompat locationListenerCompat, String str) {
    }

    public static void notifyProviderDisabled(LocationListenerCompat locationListenerCompat, String str) {
    }

    public static void notifyStatusChangedWithExtras(LocationListenerCompat locationListenerCompat, String str, int i, Bundle bundle) {
    }
}
