package app.lifecycle;

import android.app.Activity;

import androidx.lifecycle.ReportFragment;

/**
 * Readies a new activity for lifecycle reporting: the lifecycle library's report fragment is put
 * into it, so its Lifecycle events reach the observers.
 */
public final class ResourceUtil {

    private ResourceUtil() {
    }

    public static void prepare(Activity activity) {
        // Adds the fragment only if the activity has none yet; a repeat call adds no second one.
        ReportFragment.injectIfNeededIn(activity);
    }
}
