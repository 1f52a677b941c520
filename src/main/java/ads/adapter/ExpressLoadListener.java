/*
 * Receives the template ad's load result and carries the presenter, container and listener, which
 * the dislike, interaction and download listeners and the delayed runnables read through it. On
 * success it stores the first ad in the presenter, attaches those listeners and then calls
 * render(). The outcome of render() arrives in ExpressInteractionListener, so the listeners must
 * be in place beforehand.
 */
package ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.sdk2.InsertAd;
import codec.StringDecoder;

public class ExpressLoadListener implements TTAdNative.NativeExpressAdListener {

    public final AdPresenterImpl presenter;
    public final ViewGroup container;
    public final InsertAd.InsertAdListener listener;

    public ExpressLoadListener(AdPresenterImpl presenter, InsertAd.InsertAdListener listener, ViewGroup container) {
        this.presenter = presenter;
        this.listener = listener;
        this.container = container;
    }

    @Override
    public void onError(int errorCode, String message) {
        // The SDK's code is dropped: only its message is logged, and the listener receives 2000.
        presenter.reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads == null || ads.size() <= 0) {
            presenter.reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Only the first ad is used; it is stored in the presenter so release can destroy it
        // later.
        AdPresenterImpl.setExpressAd(presenter, ads.get(0));
        Context context = container.getContext();
        // The dislike callback needs an Activity, so when the container's context is some other
        // Context, no dislike handling is set.
        if (context instanceof Activity) {
            // 设置dislike弹窗回调
            AdPresenterImpl.getExpressAd(presenter).setDislikeCallback((Activity) context, new DislikeListener(this));
        }
// 设置广告点击和展示的回调
        AdPresenterImpl.getExpressAd(presenter).setExpressInteractionListener(new ExpressInteractionListener(this));

// 下载类广告设置下载回调
        if (AdPresenterImpl.getExpressAd(presenter).getInteractionType() == 4) {
            AdPresenterImpl.getExpressAd(presenter).setDownloadListener(new AppDownloadListener(this));
        }
// 模板渲染，结果为异步回调
        AdPresenterImpl.getExpressAd(presenter).render();
    }
}
