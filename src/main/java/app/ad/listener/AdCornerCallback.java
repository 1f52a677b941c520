/*
 * Callback for corner changes and for show, close and reset events.
 */
package app.ad.listener;

import app.ad.view.CornerInfo;

public interface AdCornerCallback {

    void onCornerChanged(CornerInfo corner);

    void onShow();

    void onClose();

    void onReset();
}
