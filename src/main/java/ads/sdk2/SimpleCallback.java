/*
 * Declares a callback that receives text through onMessage and a completion signal through
 * onComplete.
 */
package ads.sdk2;

public interface SimpleCallback {
    void onMessage(String message);

    void onComplete();
}
