package loader;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ads.adapter.AdPresenterImpl;
import ads.adapter.BannerAdapter;
import ads.adapter.ExpressAdLoader;
import ads.adapter.FullScreenVideoAdapter;
import ads.adapter.FullVideoAdapter;
import ads.adapter.GMFullScreenAdAdapter;
import ads.adapter.GromoreInterstitialAdapter;
import ads.adapter.InterstitialAdAdapter;
import ads.adapter.InterstitialAdapter;
import ads.adapter.NativeAdAdapter;
import ads.adapter.NativeAdAdapter2;
import ads.adapter.NativeExpressAd;
import ads.adapter.RewardVideoAdLoader;
import ads.adapter.RewardVideoAdapter;
import ads.adapter.RewardVideoAdapter2;
import ads.adapter.RewardVideoLoader;
import ads.adapter.SplashAdAdapter;
import ads.adapter.SplashAdAdapter2;
import ads.adapter.SplashAdapter;
import ads.adapter.SplashAdapter2;
import ads.adapter.WaterfallAdLoader;
import ads.sdk2.AdInteractionListener;
import ads.sdk2.AdStorage;
import ads.sdk2.BannerAd;
import ads.sdk2.FullScreenAd;
import ads.sdk2.InsertAd;
import ads.sdk2.InterstitialAd;
import ads.sdk2.ResultCallback;
import ads.sdk2.RewardAd;
import ads.sdk2.RewardAdLoader;
import ads.sdk2.RewardVideoAd;
import ads.sdk2.SplashAdContract;
import app.ads.AdCallback;
import app.sdk.core.ad.bean.AdInteractionInfo;
import app.sdk.core.ad.bean.AdMeta;
import codec.StringDecoder;

/**
 * The adapter selector behind AdAdapterFactory (also named AdTypeLoader, AdSelector): for an ad request
 * it takes the ad configuration's choice for the code and type (app.util4.AdLoader: channel + ad id) and
 * builds the adapter of that channel. Type numbers: 0 native/feed insert, 1 splash, 2 banner,
 * 3 interaction, 4 reward video, 5 full-screen video, 7 GroMore interstitial-full.
 * A code the configuration does not know, or a channel without an adapter for the type, gives a
 * handle that reports an error to the listener it is shown with.
 */
public final class AdLoader {

    /**
     * Channel names of the ad configuration (AdMeta.getChannel()): the names app.util4.AdLoader gives
     * the channels of its priority table (numbers 8, 4, 5 and 10), which the platform entries of the
     * configuration carry. They stay hidden strings, as there.
     */
    public static final String CHANNEL_CSJ = StringDecoder.decode(new byte[]{45, -128}, new byte[]{70, -13});
    /**
     * Compared with equals to AdMeta.getChannel(). A channel that matches none of the four
     * constants, or a null channel, gets a MissingAd.
     */
    public static final String CHANNEL_GROMORE = StringDecoder.decode(new byte[]{64, -111}, new byte[]{36, -6});
    public static final String CHANNEL_TOPON = StringDecoder.decode(new byte[]{8, 31}, new byte[]{124, 112});
    public static final String CHANNEL_VIVO = StringDecoder.decode(new byte[]{-38, 43}, new byte[]{-75, 92});

    /** Error of a request no adapter can serve. */
    public static final int ERROR_NO_AD = 40400;

    private AdLoader() {
    }

    // ---------------------------------------------------------------- factories of the other handles

    public static AdStorage createAdapter(Activity activity) {
        // Fully qualified because this class is also named AdLoader.
        return new adloader.AdLoader(activity);
    }

    public static RewardAdLoader createPopup(Activity activity, String rewardCode, String fullVideoCode) {
        return new WaterfallAdLoader(activity, rewardCode, fullVideoCode);
    }

    // ---------------------------------------------------------------- type 0

    public static InsertAd loadAdForCode(AdInteractionInfo request, Activity activity) {
        // Same resolution and adapters as loadFromSlotZero; the two are interchangeable.
        return insertAd(request, resolve(request, 0, null), activity);
    }

    public static InsertAd loadFromSlotZero(AdInteractionInfo request, Activity activity) {
        return insertAd(request, resolve(request, 0, null), activity);
    }

    public static FullScreenAd loadFromSlotZeroAlt(AdInteractionInfo request, Activity activity) {
        AdMeta meta = resolve(request, 0, null);
        // Only GroMore has a full-screen adapter for type 0; every other channel gets MissingAd.
        if (meta != null && CHANNEL_GROMORE.equals(meta.getChannel())) {
            return new NativeAdAdapter2(request, meta, activity);
        }
        return new MissingAd(request, meta);
    }

    private static InsertAd insertAd(AdInteractionInfo request, AdMeta meta, Activity activity) {
        // A null meta gives a null channel, and none of the equals checks match it.
        String channel = meta == null ? null : meta.getChannel();
        if (CHANNEL_CSJ.equals(channel)) {
            return new AdPresenterImpl(request, meta, activity);
        }
        if (CHANNEL_GROMORE.equals(channel)) {
            return new NativeExpressAd(request, meta, activity);
        }
        if (CHANNEL_TOPON.equals(channel)) {
            return new NativeAdAdapter(request, meta, activity);
        }
        return new MissingAd(request, meta);
    }

    // ---------------------------------------------------------------- type 1

    public static SplashAdContract loadFromSlotOneDefault(AdInteractionInfo request, Activity activity) {
        return loadFromSlotOne(request, null, activity);
    }

    /**
     * backupChannel: when given, the splash of that channel (the retry after the first channel failed);
     * else the configured splash of the code.
     */
    public static SplashAdContract loadFromSlotOne(AdInteractionInfo request, String backupChannel, Activity activity) {
        // With backupChannel set, the ad is looked up by channel and type only, and the request's
        // code is ignored.
        AdMeta meta = resolve(request, 1, backupChannel);
        String channel = meta == null ? null : meta.getChannel();
        // null on a retry, so the retry's adapter offers no further channel.
        String next = nextChannel(meta, backupChannel);
        if (CHANNEL_CSJ.equals(channel)) {
            return new SplashAdapter2(request, meta, next, activity);
        }
        if (CHANNEL_GROMORE.equals(channel)) {
            return new SplashAdAdapter2(request, meta, next, activity);
        }
        if (CHANNEL_TOPON.equals(channel)) {
            return new SplashAdapter(request, meta, next, activity);
        }
        // Vivo has adapters only for splash (type 1) and reward video (type 4).
        if (CHANNEL_VIVO.equals(channel)) {
            return new SplashAdAdapter(request, meta, next, activity);
        }
        return new MissingAd(request, meta);
    }

    // ---------------------------------------------------------------- type 2

    public static BannerAd loadFromSlotTwo(AdInteractionInfo request, Activity activity) {
        AdMeta meta = resolve(request, 2, null);
        String channel = meta == null ? null : meta.getChannel();
        if (CHANNEL_CSJ.equals(channel)) {
            // Fully qualified because the imported ads.sdk2.BannerAd is the return type.
            return new ads.adapter.BannerAd(request, meta, activity);
        }
        if (CHANNEL_GROMORE.equals(channel)) {
            return new BannerAdapter(request, meta, activity);
        }
        return new MissingAd(request, meta);
    }

    // ---------------------------------------------------------------- type 3

    public static AdInteractionListener loadFromSlotThree(AdInteractionInfo request, Activity activity) {
        // Same resolution and adapters as loadFromSlotThreeAlt.
        return interactionAd(request, resolve(request, 3, null), activity);
    }

    public static AdInteractionListener loadFromSlotThreeAlt(AdInteractionInfo request, Activity activity) {
        return interactionAd(request, resolve(request, 3, null), activity);
    }

    private static AdInteractionListener interactionAd(AdInteractionInfo request, AdMeta meta, Activity activity) {
        String channel = meta == null ? null : meta.getChannel();
        if (CHANNEL_CSJ.equals(channel)) {
            return new ExpressAdLoader(request, meta, activity);
        }
        if (CHANNEL_GROMORE.equals(channel)) {
            return new GromoreInterstitialAdapter(request, meta, activity);
        }
        if (CHANNEL_TOPON.equals(channel)) {
            return new InterstitialAdAdapter(request, meta, activity);
        }
        return new MissingAd(request, meta);
    }

    // ---------------------------------------------------------------- type 4

    public static RewardAd loadFromSlotFourDefault(AdInteractionInfo request, Activity activity) {
        return loadFromSlotFour(request, null, activity);
    }

    /**
     * channel: when given, the reward video of that channel (the retry on the backup channel).
     */
    public static RewardAd loadFromSlotFour(AdInteractionInfo request, String channel, Activity activity) {
        AdMeta meta = resolve(request, 4, channel);
        // First request, channel null: meta comes from the code and next is pickChannel(meta's
        // channel). A retry on that channel gives next null, so there is at most one retry.
        return selectAdWithSourceAlt(meta, request, nextChannel(meta, channel), activity);
    }

    /**
     * The reward-video adapter for an ad the caller already picked; backupChannel is the channel its
     * errors name for the caller's one retry (null: no retry).
     */
    public static RewardAd selectAdWithSourceAlt(AdMeta meta, AdInteractionInfo request, String backupChannel, Activity activity) {
        String channel = meta == null ? null : meta.getChannel();
        if (CHANNEL_CSJ.equals(channel)) {
            return new RewardVideoAdLoader(request, meta, backupChannel, activity);
        }
        if (CHANNEL_GROMORE.equals(channel)) {
            return new RewardVideoAdapter(request, meta, backupChannel, activity);
        }
        if (CHANNEL_TOPON.equals(channel)) {
            return new RewardVideoAdapter2(request, meta, backupChannel, activity);
        }
        if (CHANNEL_VIVO.equals(channel)) {
            return new RewardVideoLoader(request, meta, backupChannel, activity);
        }
        return new MissingAd(request, meta);
    }

    // ---------------------------------------------------------------- type 5

    public static RewardVideoAd loadFromSlotFive(AdInteractionInfo request, Activity activity) {
        return fullVideoAd(request, resolve(request, 5, null), activity);
    }

    public static RewardVideoAd loadFromSlotFiveAlt(AdInteractionInfo request, Activity activity) {
        return fullVideoAd(request, resolve(request, 5, null), activity);
    }

    private static RewardVideoAd fullVideoAd(AdInteractionInfo request, AdMeta meta, Activity activity) {
        String channel = meta == null ? null : meta.getChannel();
        if (CHANNEL_CSJ.equals(channel)) {
            // The CSJ full-screen video gets no backup channel; GroMore and TopOn do.
            return new FullScreenVideoAdapter(request, meta, activity);
        }
        if (CHANNEL_GROMORE.equals(channel)) {
            return new FullVideoAdapter(request, meta, nextChannel(meta, null), activity);
        }
        if (CHANNEL_TOPON.equals(channel)) {
            return new InterstitialAdapter(request, meta, nextChannel(meta, null), activity);
        }
        return new MissingAd(request, meta);
    }

    // ---------------------------------------------------------------- type 7

    public static InterstitialAd loadFromSlotSeven(AdInteractionInfo request, Activity activity) {
        AdMeta meta = resolve(request, 7, null);
        if (meta != null && CHANNEL_GROMORE.equals(meta.getChannel())) {
            // Type 7 is served only by GroMore.
            return new GMFullScreenAdAdapter(request, meta, nextChannel(meta, null), activity);
        }
        return new MissingAd(request, meta);
    }

    // ---------------------------------------------------------------- configuration

    /**
     * The configured ad for the request's code and type; with a channel given, that channel's ad of
     * the type. null when there is none.
     */
    static AdMeta resolve(AdInteractionInfo request, int type, String channel) {
        // A null request resolves to nothing, and the caller builds a MissingAd.
        if (request == null) {
            return null;
        }
        // A given channel takes priority: the code is not checked, so an empty code still resolves
        // here.
        if (!TextUtils.isEmpty(channel)) {
            return app.util4.AdLoader.loadPlatformByType(type, channel);
        }
        // Without a code and without a channel there is nothing to look up.
        if (TextUtils.isEmpty(request.getAdCode())) {
            return null;
        }
        return app.util4.AdLoader.loadAd(request.getAdCode(), type);
    }

    /**
     * The channel an adapter's errors name for the caller's retry: on a first request another
     * configured channel (app.util4.AdLoader.pickChannel), on the retry itself (a channel was given)
     * none, so there is one retry at most.
     */
    static String nextChannel(AdMeta meta, String givenChannel) {
        // A given channel marks this as the retry, so no further channel is named.
        if (meta == null || !TextUtils.isEmpty(givenChannel)) {
            return null;
        }
        return app.util4.AdLoader.pickChannel(meta.getChannel());
    }

    /**
     * The handle of a request nothing can serve: every show/load reports ERROR_NO_AD.
     */
    static final class MissingAd implements InsertAd, FullScreenAd, SplashAdContract, BannerAd,
            AdInteractionListener, RewardAd, RewardVideoAd, InterstitialAd, ResultCallback {

        private final String message;

        MissingAd(AdInteractionInfo request, AdMeta meta) {
            String code = request == null ? null : request.getAdCode();
            String channel = meta == null ? null : meta.getChannel();
            // Example: code A1 with no meta gives "no ad configured for code A1". With meta whose
            // channel is c, it gives "no adapter for channel c (code A1)". A null code or channel
            // is printed as "null".
            message = meta == null ? "no ad configured for code " + code
                    : "no adapter for channel " + channel + " (code " + code + ")";
        }

        @Override
        public void requestAd(@NonNull AdCallback callback) {
            // The @NonNull callbacks are called without a null check; a null callback throws
            // NullPointerException.
            callback.onError(ERROR_NO_AD, message);
        }

        @Override
        public void showInContainer(ViewGroup container, @NonNull InsertAdListener listener) {
            listener.onError(ERROR_NO_AD, message);
        }

        @Override
        public void showInContainerWithFlag(ViewGroup container, @NonNull InsertAdListener listener, boolean z) {
            listener.onError(ERROR_NO_AD, message);
        }

        /**
         * Nothing is held, so release and destroy have nothing to free.
         */
        @Override
        public void release() {
        }

        @Override
        public void waitForConfig(FullScreenAdLoadListener listener) {
            if (listener != null) {
                // Reports loaded rather than an error, so the caller's flow goes on to
                // showWithConfig, which then reports ERROR_NO_AD.
                listener.onLoaded();
            }
        }

        @Override
        public void showWithConfig(FullScreenAdShowListener listener) {
            listener.onError(ERROR_NO_AD, message);
        }

        @Override
        public void show(ViewGroup container, @NonNull SplashAdCallback callback, boolean cache) {
            // The third argument is empty because no platform detail exists.
            callback.onError(ERROR_NO_AD, message, "");
        }

        @Override
        public void show(ViewGroup container, @NonNull SplashAdCallback callback) {
            callback.onError(ERROR_NO_AD, message, "");
        }

        @Override
        public void show(ViewGroup container, BannerAdListener listener) {
            listener.onError(ERROR_NO_AD, message);
        }

        @Override
        public void show(ViewGroup container, @NonNull ShowCallback callback) {
            callback.onError(ERROR_NO_AD, message);
        }

        @Override
        public void showIn(ViewGroup container, @NonNull InterstitialAdListener listener) {
            // The two extra fields are empty for the same reason.
            listener.onAdError(ERROR_NO_AD, message, "", "");
        }

        @Override
        public void show(@NonNull VideoAdListener listener) {
            listener.onError(ERROR_NO_AD, message);
        }

        @Override
        public void load(@NonNull VideoAdListener listener, boolean value) {
            listener.onError(ERROR_NO_AD, message);
        }

        @Override
        public void requestAd(RewardVideoAdListener listener) {
            listener.onError(ERROR_NO_AD, message);
        }

        @Override
        public void requestAdWithFlag(RewardVideoAdListener listener, boolean z) {
            listener.onError(ERROR_NO_AD, message);
        }

        @Override
        public void destroy() {
        }
    }
}
