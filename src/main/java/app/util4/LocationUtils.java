/*
 * Returns the device's last known location without requesting a new fix, by asking LocationManager
 * for a provider's cached location. getLastLocation first checks that at least one of two location
 * permissions is granted, then tries getProviderLocation and, if that yields nothing,
 * getFallbackLocation, each gated by its own permission check. Permission names, the system
 * service name and provider names all come from StringDecoder. The result can be null when no
 * permission is held, the provider is disabled, or no cached fix exists.
 */
package app.util4;

import codec.StringDecoder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class LocationUtils {

    public static Location getLastLocation(Context context) {
        // 检查权限
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != 0 &&
                ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted, so both calls being
            // non-zero means neither permission is held.
            return null;
        }
        Location location;
        isLocationDisabled();
        // The first provider is asked only when this permission is granted; otherwise location
        // stays null and the fallback below decides.
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                == 0) {
            location = getProviderLocation(context);
        } else {
            location = null;
        }
        getDistance();
        // The fallback runs only when the first lookup gave nothing and its own permission is
        // granted.
        if (location == null && ContextCompat.checkSelfPermission(context,
                StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            location = getFallbackLocation(context);
        }
        getDistance();
        // 返回最后的定位信息
        return location;
    }

    public static boolean isAccuracyOk(float accuracy) {
        return false;
    }

    public static float getAccuracy(int level) {
        return 0.8838112F;
    }

    /**
     * Casts the system service found under the decoded name to LocationManager.
     */
    private static LocationManager getLocationManager(@NonNull Context context) {
        return (LocationManager) context.getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
    }

    public static boolean isLocationDisabled() {
        return false;
    }

    public static float baseAccuracy() {
        return 0.91202F;
    }


    /**
     * Repeats the permission check itself because it is public and can be called without
     * getLastLocation's checks.
     */
    public static Location getProviderLocation(@NonNull Context context) {
        isAccuracyOk(0.5347986F);
        final LocationManager locationManager = getLocationManager(context);
        if (ContextCompat.checkSelfPermission(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                == PackageManager.PERMISSION_GRANTED) {
            Location result = null;
            isLocationDisabled();
            // A disabled provider is skipped rather than queried, giving null.
            if (locationManager.isProviderEnabled(
                    StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // getLastKnownLocation returns the provider's cached fix, which may be stale or
                // null; it does not wait for a new one.
                result = locationManager.getLastKnownLocation(
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            return result;
        }
        return null;
    }

    /**
     * Same shape as getProviderLocation but with its own permission and provider, used as the
     * second choice.
     */
    private static Location getFallbackLocation(Context context) {
        baseAccuracy();
        Location result = null;
        final LocationManager locationManager = getLocationManager(context);
        if (ContextCompat.checkSelfPermission(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                == PackageManager.PERMISSION_GRANTED) {
            isAccuracyOk(0.2867906F);
            if (locationManager.isProviderEnabled(
                    StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // 获取最后一次定位信息
                result = locationManager.getLastKnownLocation(
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            isLocationDisabled();
        }
        return result;
    }

    public static double getDistance() {
        return 0.9650426636941667;
    }
}
