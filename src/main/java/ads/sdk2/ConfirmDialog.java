/*
 * Declares a dialog shown over an Activity with a view id and title; its listener gets a result
 * string or a close notice, and release ends the dialog.
 */
package ads.sdk2;

import android.app.Activity;

public interface ConfirmDialog {
    void show(Activity activity, int viewId, String title, ConfirmDialogListener listener);
    void release();

    interface ConfirmDialogListener {
        void onConfirm(String result);
        void onDialogClose();
    }
}
