/*
 * Handles click and render callbacks of the loaded template ad. A click logs and notifies the
 * listener, and a render failure logs and reports error 2000. A successful render attaches the
 * view either at once or, when the container's tag is a BounceConfig, after its delay through
 * DelayedShowRunnable and UiShowRunnable.
 */
package ads.adapter;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import bounce.BounceConfig;
import codec.StringDecoder;

public class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final ExpressLoadListener loadListener;

    public ExpressInteractionListener(ExpressLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        // 当用户点击广告时触发
        loadListener.presenter.reportLog(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                ""
        );
        loadListener.listener.onAdClicked();
    }

    @Override
    public void onAdShow(View view, int type) {
        // 当广告展示时触发
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        // 当广告渲染失败时触发
        loadListener.presenter.reportLog(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        loadListener.listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // 广告渲染成功时调用
        BounceConfig config = (BounceConfig) loadListener.container.getTag();
        // The container's tag decides the timing, and a non-null tag of any other type fails the
        // cast above with ClassCastException. config.delay is multiplied by 1000 as a long, so a
        // delay of 3 passes 3000 to postDelayed.
        if (config != null) {
            // 已配置延迟广告
            AdPresenterImpl.getDelayedExecutor(loadListener.presenter).postDelayed(new DelayedShowRunnable(this, view), config.delay * 1000L);
        } else {
            // Immediate path: clear, attach, log, notify onAdShow and report the channel, the same
            // steps UiShowRunnable performs after a delay.
            loadListener.container.removeAllViews();
            loadListener.container.addView(view);
            loadListener.presenter.reportLog(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ""
            );
            loadListener.listener.onAdShow();
            loadListener.presenter.reportChannel(loadListener.presenter.getAdRequest().getChannel(), 0);
        }
    }
}
