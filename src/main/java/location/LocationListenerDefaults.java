/*
 * Static no-op versions of three LocationListener callbacks, taking the listener as the first
 * argument; calling them has no effect.
 */
package location;

import android.os.Bundle;

import android.location.LocationListener;

public final class LocationListenerDefaults {

    public static void onStatusChanged(LocationListener listener, String provider,
                            int status, Bundle extras) {
    }

    public static void onProviderEnabled(LocationListener listener, String provider) {
    }

    public static void onProviderDisabled(LocationListener listener, String provider) {
    }
}
