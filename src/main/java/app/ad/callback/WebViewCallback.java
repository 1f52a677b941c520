/*
 * Callback contract a web container uses to hand work back to its host: ad clicks with trackers
 * and media links, intents to start, navigation (back, URL change, start, progress, refresh,
 * close), raw gestures and permission requests. The host also acts as a factory, returning
 * BitmapProvider objects either for a blank bitmap of a given size and config or for a tab view
 * built from a params string. Exposure, click, show, event and view reports, load errors and
 * timeouts flow out through the remaining methods.
 */
package app.ad.callback;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

public interface WebViewCallback {
    void onAdClick(String posId, String url, String a, String[] trackers, String videoUrl, String picUrl, String[] picList, String[] tabs);

    void onIntent(Intent intent);

    void onBack();

    void onUrlChanged(String url);

    void onStart();

    void setProgress(String url, float progress, boolean auto2, boolean auto);

    void onRefresh();

    void onClose();

    void onMoveGesture(MotionEvent ev, int xdown_ratio, int ydown_ratio);

    void onDownGesture(MotionEvent ev, int xdown_ratio, int ydown_ratio);

    void onUpGesture(MotionEvent ev, int xdown_ratio, int ydown_ratio);

    void onFlingGesture(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

    void requestPermissions(String callback, String[] permissions);

    /**
     * 创建bitmap
     */
    BitmapProvider createBitmap(int width, int height, Bitmap.Config config);

    BitmapProvider createTabView(String params, float width, int height);

    void onExposure(String adExt, int slot, int message, Map params);

    void onClickReport(String adExt, int slot, int message, int positon, Map params);

    void onShowReport(String adExt, int slot, int message, int positon, Map params);

    void onEventReport(String adExt, int slot, int message, int positon, Map params);

    void onViewReport(View view, Map params);

    void onLoadError(String url,int errorCode, String description);

    void onTimeout(long enterTime);
}
