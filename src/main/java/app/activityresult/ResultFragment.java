/*
 * Windowless platform fragment that launches an activity and passes the outcome to the callback
 * registered for its request code. The callback goes into ActivityResultHelper.pendingCallbacks
 * before launching; onActivityResult looks it up, invokes it, then removes it.
 */
package app.activityresult;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

public class ResultFragment extends Fragment {
    public void startActivityForResult(int requestCode, Intent intent, Bundle bundle, ResultCallback resultCallback) {
        // Stored before launching so the entry already exists when the result comes back.
        ActivityResultHelper.pendingCallbacks.put(requestCode, resultCallback);
        traceCall();
        startActivityForResult(intent, requestCode, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        traceCall();
        ResultCallback resultCallback = ActivityResultHelper.pendingCallbacks.get(requestCode);
        if (resultCallback != null) {
            traceCall();
            resultCallback.onResult(resultCode, intent);
            // Removed only after onResult returns, so each code is delivered at most once; if
            // onResult throws, the entry stays.
            ActivityResultHelper.pendingCallbacks.remove(requestCode);
        }
    }

    public static void traceCall() {
    }
}
