/*
 * Operations a screen host exposes: its Activity, URL opening, back handling, loading state,
 * closing, toasts and error display.
 */
package app.config2;

import android.app.Activity;

public interface ActivityHost {
    Activity getActivity3();
    void openUrl(String url, String uuid);

    void onBackPressed2();

    void setLoading(boolean show, String msg);
    void finishHost();
    void dismiss();

    void showToast(String msg);
    void showError(int type, String url);
}
