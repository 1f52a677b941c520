// Stand-in for the vivo ad SDK's internal classes (its splash ad layer): keeps one exposure listener per ad until the ad is released, and records the exposures handed to it (logged; the SDK's exposure reports are not sent anywhere).
package exposure;

import android.app.Activity;
import android.util.Log;

import com.vivo.ad.model.b;

import java.util.HashMap;
import java.util.Map;

public final class ExposureTracker {
    private static final String TAG = "ExposureTracker";
    private static final Map<b, ExposureListener> LISTENERS = new HashMap<>();

    public static synchronized void register(b ad, ExposureListener listener) {
        if (ad != null && listener != null) {
            LISTENERS.put(ad, listener);
        }
    }

    public static synchronized void release(b ad) {
        if (ad != null) {
            LISTENERS.remove(ad);
        }
    }

    public static void handleExposure(ExposureEvent event, b ad, Activity activity) {
        if (event == null || ad == null || activity == null) {
            return;
        }
        Log.d(TAG, "exposure of ad " + ad.b() + " in " + activity.getClass().getSimpleName());
    }

    private ExposureTracker() {
    }
}
