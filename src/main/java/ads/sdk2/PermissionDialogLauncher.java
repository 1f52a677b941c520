/*
 * Declares a dialog opened from an Activity by view id and title. Its listener gets device
 * identifiers through onResult or a close notice, and dismissDialog closes it.
 */
package ads.sdk2;

import android.app.Activity;

public interface PermissionDialogLauncher {
    void loadAd(Activity activity, int viewId, String title, PermissionDialogListener listener);

    void dismissDialog();

    interface PermissionDialogListener {
        void onResult(String imei, String oaid);

        void onDialogClose();
    }
}
