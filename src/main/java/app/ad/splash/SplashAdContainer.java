/*
 * Adds a full-screen FrameLayout and an InteractionListener slot to the splash base so
 * SplashAdManager can load several candidates at once. Each candidate reports its load result
 * through dispatchEvent to that listener. Only the chosen one receives a SplashViewListener
 * through setCallback before showContainer hands its view out.
 */
package app.ad.splash;

import android.app.Activity;
import android.widget.FrameLayout;

import com.vivo.ad.model.b;

import app.util2.DimensionUtil;
import callback.InteractionListener;
import app.ad.request.AdError2;
import unified.AdRequest;

public abstract class SplashAdContainer extends SplashAdBase {
    public boolean isReady;
    public FrameLayout container;
    public Activity hostActivity;
    public InteractionListener interactionListener;

    /**
     * The container fills its parent on both axes and exists from construction onward.
     */
    public SplashAdContainer(Activity a, AdRequest ud) {
        super(a, ud);
        hostActivity = a;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        container = new FrameLayout(a);
        container.setLayoutParams(lp);
    }

    public void dispatchEvent(DimensionUtil td) {
        if (interactionListener != null) interactionListener.onResult(td);
    }

    @Override
    public void setListener(InteractionListener it) {
        interactionListener = it;
    }

    /**
     * Does nothing without a listener; otherwise it hands out the container and restarts loadTime,
     * or fails with 40218 when there is no container.
     */
    public void showContainer() {
        if (null != viewListener) {
            if (null != container) {
                viewListener.onAdViewReady(container);
                loadTime = System.currentTimeMillis();
            } else {
                viewListener.onAdFailed(new AdError2(40218, "\u6ca1\u6709\u5e7f\u544a\uff0c\u5efa\u8bae\u8fc7\u4e00\u4f1a\u513f\u91cd\u8bd5"));
            }
        }
    }

    public void setCallback(SplashViewListener vl) {
        viewListener = vl;
    }

    public abstract void bindAd(b ad, long timeout);
}
