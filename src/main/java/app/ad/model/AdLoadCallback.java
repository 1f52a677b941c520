/*
 * Notifies when an ad load starts and when its token is available.
 */
package app.ad.model;

public interface AdLoadCallback {

    void onTokenReady(AdToken adToken);

    void onLoadStart();
}
