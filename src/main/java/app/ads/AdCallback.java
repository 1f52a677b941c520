/*
 * Reports one outcome of an ad operation: success, or an error code with a message.
 */
package app.ads;

public interface AdCallback {
    void onSuccess();
    void onError(int code, String errorMsg);
}
