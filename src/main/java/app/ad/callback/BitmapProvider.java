/*
 * Supplies a bitmap together with a width and height to report.
 */
package app.ad.callback;

import android.graphics.Bitmap;

public interface BitmapProvider {
    Bitmap getBitmap();

    int getWidth();

    int getHeight();
}
