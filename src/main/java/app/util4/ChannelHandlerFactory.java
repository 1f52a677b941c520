package app.util4;

import android.app.Activity;

import ads.adapter.AdPresenterImpl;
import ads.adapter.NativeAdAdapter;
import ads.adapter.NativeExpressAd;
import ads.sdk2.InsertAd;
import app.sdk.core.ad.bean.AdInteractionInfo;
import app.sdk.core.ad.bean.AdMeta;
import loader.AdLoader;

/**
 * The insert (native) ad handler of the channel an AdMeta names, as loader.AdLoader picks it for
 * type 0: CSJ, GroMore or TopOn. Any other channel, or no meta, has no handler: null.
 */
public class ChannelHandlerFactory {

    public static InsertAd createHandler(AdMeta meta, AdInteractionInfo request, Activity activity) {
        // Comparing constant.equals(channel) keeps a null meta or channel harmless. The caller
        // must handle the null returned for any other channel.
        String channel = meta == null ? null : meta.getChannel();
        if (AdLoader.CHANNEL_CSJ.equals(channel)) {
            return new AdPresenterImpl(request, meta, activity);
        }
        if (AdLoader.CHANNEL_GROMORE.equals(channel)) {
            return new NativeExpressAd(request, meta, activity);
        }
        if (AdLoader.CHANNEL_TOPON.equals(channel)) {
            return new NativeAdAdapter(request, meta, activity);
        }
        return null;
    }
}
