/*
 * Callback contract for ready, text message, progress-with-fraction and error notifications.
 */
package app.ad.callback;

public interface ScriptCallback {
    void onReady();

    void onMessage(String msg);

    void onProgress(String msg, float progress);

    void onError(String msg);
}
