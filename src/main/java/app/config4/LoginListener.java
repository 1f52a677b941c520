/*
 * Single-method callback whose implementers are notified through a no-argument onDone.
 */
package app.config4;

public interface LoginListener {
    void onDone();
}
