/*
 * AndroidX counterpart of ResultFragment that follows the same store, launch, look up, invoke and
 * remove sequence. It shares ActivityResultHelper.pendingCallbacks, so its request codes must not
 * clash with those of the platform fragment.
 */
package app.activityresult;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class SupportResultFragment extends Fragment {
    public void startActivityForResult(int requestCode, Intent intent, Bundle bundle, ResultCallback resultCallback) {
        // Registered under requestCode before the launch, so onActivityResult can find it.
        ActivityResultHelper.pendingCallbacks.put(requestCode, resultCallback);
        logStep("cacko", 0.5726174221314917d, -515460308);
        startActivityForResult(intent, requestCode, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        logStep("qorofuhp", 0.49788940715004393d, -1298450894);
        // Results whose code has no stored callback reach only the superclass handler.
        ResultCallback resultCallback = ActivityResultHelper.pendingCallbacks.get(requestCode);
        if (resultCallback != null) {
            record(0.09242147f, "jptohjpvvc", 0.016370654f);
            resultCallback.onResult(resultCode, intent);
            // Clearing after delivery keeps the shared map from holding finished launches.
            ActivityResultHelper.pendingCallbacks.remove(requestCode);
        }
    }

    public static void logStep(String label, double value, int code) {
    }

    public static void record(float first, String label, float second) {
    }
}
