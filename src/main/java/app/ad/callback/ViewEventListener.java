/*
 * Listener contract for a view's page-load result, fling and touch gestures (touches carry integer
 * ratio coordinates), dismiss and cancel, and reporting hooks. The expose, click, show and generic
 * event hooks carry a scene or type, positions and an untyped params map.
 */
package app.ad.callback;

import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

public interface ViewEventListener {
    void onPageLoaded(String code);

    void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

    void onTouchDown(MotionEvent e, int xDownRatio, int yDownRatio);

    void onTouchUp(MotionEvent e, int xUpRatio, int yUpRatio);

    void onReport(String type, int subType, String info);

    void onDismiss();

    void onCancel();

    void onExpose(String scene,int exposeType,int pos,Map params);
    void onClickEvent(String scene,int exposeType,int pos,int clickArea,Map params);

    void onShow(String scene, int pos, int status, int realExposure, Map params);

    void onEvent(String type, int pos, int subPos, int areaType, Map params);

    void onViewEvent(View view, Map params);
}
