package platform;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.content.Intent;

import java.util.List;
import java.util.Locale;

import app.util4.LocationUtils;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Location for the game (EgretJsBridge.getLocationAddress): whether location is on and allowed,
 * asking for the permission or the location settings, and turning the last known location into
 * an address text kept under "first_location_address" (which the bridge answers with).
 */
public final class LocationHelper {
    public static final String PREF_ADDRESS = "first_location_address";
    private static final LocationHelper INSTANCE = new LocationHelper();

    private LocationHelper() {
    }

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    public boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return false;
        }
        // From Android P the single system switch is read. Before that, location counts as on when
        // either the GPS or the network provider is enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return lm.isLocationEnabled();
        }
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public boolean hasLocationPermission(Context context) {
        // Either precise or approximate permission is enough.
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Reads the last known location and stores its address; false when there is none. */
    public boolean requestLocation(Activity activity) {
        // Without permission this returns false and asks for nothing; requestPermission does the
        // asking.
        if (activity == null || !hasLocationPermission(activity)) {
            return false;
        }
        // Only a cached location is used and no new fix is requested. With none cached the result
        // is false.
        Location location = LocationUtils.getLastLocation(activity);
        if (location == null) {
            return false;
        }
        // The thread keeps the application context, not the activity, so a closed screen is not
        // held.
        final Context app = activity.getApplicationContext();
        final double lat = location.getLatitude();
        final double lng = location.getLongitude();
        // Geocoding can block on the network, so it runs off the caller's thread. True means only
        // that the lookup started; the text is stored later.
        new Thread(() -> {
            // Fallback when there is no geocoder, no result or an error. Locale.ENGLISH keeps '.'
            // as the separator, e.g. "31.230416,121.473701".
            String text = String.format(Locale.ENGLISH, "%.6f,%.6f", lat, lng);
            try {
                if (Geocoder.isPresent()) {
                    List<Address> list = new Geocoder(app, Locale.getDefault()).getFromLocation(lat, lng, 1);
                    if (list != null && !list.isEmpty()) {
                        Address a = list.get(0);
                        StringBuilder sb = new StringBuilder();
                        // Lines are joined with no separator. The index is -1 when there are no
                        // lines, so the loop is skipped.
                        for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
                            sb.append(a.getAddressLine(i));
                        }
                        if (sb.length() > 0) {
                            text = sb.toString();
                        }
                    }
                }
            } catch (Exception ignored) {
            }
            // Always written, coordinates or address, and it replaces any earlier value.
            QfqPreferencesUtil.putString(app, PREF_ADDRESS, text);
        }, "location-address").start();
        return true;
    }

    /** Asks for the location permissions. */
    public void requestPermission(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        // The answer comes to the activity's onRequestPermissionsResult with requestCode.
        activity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, requestCode);
    }

    /** Location is off: opens the location settings. */
    public void requestLocationPermission(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // When nothing handles the settings screen, no screen opens and no result comes back.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
