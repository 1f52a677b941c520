package location;

import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;

/**
 * Empty bodies for the optional listener callbacks. Calling them has no effect.
 */
public final class LocationListenerDefaults {

    public static void onStatusChanged(LocationListenerCompat listener, String provider,
                            int status, Bundle extras) {
    }

    public static void onProviderEnabled(LocationListenerCompat listener, String provider) {
    }

    public static void onProviderDisabled(LocationListenerCompat listener, String provider) {
    }
}
