/*
 * Adapts an ATInterstitial ad to the app's AdBase and AdSlotLoader contracts, split into a load
 * stage and a show stage. requestAd and show(ViewGroup, ShowCallback) only queue this adapter on
 * adLoader, while load2 and show(ATInterstitial, ShowCallback) are the AdSlotLoader.Loader methods
 * that do the work. load2 stores a new instance in interstitialAd and reports the loaded instance
 * or error 12300 through its LoadCallback. show checks readiness, attaches a show-time listener
 * and shows on the activity. That listener forwards clicks, impressions, dismissal and video
 * errors to the ShowCallback, and on click or show also writes ecpm data into report and counts
 * into AdStatsStore.
 */
package ads.adapter;

import codec.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.stats.AdStatsStore;
import app.ads.AdCallback;
import app.sdk.core.ad.bean.AdEventReport;
import app.sdk.core.ad.bean.AdMeta;
import app.sdk.core.ad.bean.AdInteractionInfo;
import app.util4.AppUtils;
import app.util4.LogUtil;
import ads.sdk2.AdInteractionListener;
import ads.sdk2.ResultCallback;

/**
 * 插屏广告类。
 */
public class InterstitialAdAdapter extends AdBase implements AdInteractionListener, ResultCallback, AdSlotLoader.Loader<ATInterstitial, AdInteractionListener.ShowCallback> {

    /**
     * Replaced by each load2 call. The loaded callback reads this field back instead of a local,
     * so if load2 runs again before the first load completes, that callback checks the newer
     * instance.
     */
    public ATInterstitial interstitialAd;
    /**
     * Built once in the constructor. Both requestAd and show(ViewGroup, ShowCallback) route
     * through this single loader.
     */
    private AdSlotLoader adLoader;

    /**
     * 构造函数，创建插屏广告对象。
     */
    public InterstitialAdAdapter(AdInteractionInfo request, AdMeta settings, Activity activity) {
        super(request, settings, activity, false);
        dummyLong(334200068522447782L, 0.0877941346415203d, 0.73075306f, 0.32395637f);
        // The type value 3 here matches the one given to AdSlotLoader below. reportEcpm later
        // refines this report with network details.
        report = AdEventReport.create(request, 3, getAdRequest());

        String channel = getAdRequest().getChannel();
        String adId = getAdRequest().getAdId();
        dummyLong(4414644791827768459L, 0.7016027144991329d, 0.68633586f, 0.47007954f);
        // A null ad id becomes the empty string so the loader always receives a non-null id. load2
        // still reads the id from getAdRequest() directly.
        if (adId == null) {
            adId = "";
        }
        this.adLoader = new AdSlotLoader<>(channel, 3, adId);
    }

    /**
     * Returns the same constant whatever the argument; the calls in reportEcpm do not use the
     * result.
     */
    public static double trackEvent(int i) {
        return 0.7256358493219089d;
    }

    public static float recordMetric(double d, int i, String str, float f) {
        return 0.39457262f;
    }

    public static boolean checkState(int i, float f, int i2, float f2) {
        return true;
    }

    public static float matchKey(String str, String str2) {
        return 0.8489763f;
    }

    public static void dummyLong(long j, double d, float f, float f2) {
    }

    /**
     * Static bridge that lets the anonymous show listener reach the private reportEcpm. Both click
     * and show pass through it, so the report is refreshed on whichever event comes first.
     */
    public static void handleAdInfo(InterstitialAdAdapter interstitialAdAdapter, ATAdInfo aTAdInfo) {
        interstitialAdAdapter.reportEcpm(aTAdInfo);

    }

    /**
     * A new listener is created for each show call and captures that call's ShowCallback. Its load
     * callbacks are empty because load results arrive through the listener installed in load2.
     */
    private ATInterstitialExListener createAdListener(ShowCallback showCallback) {
        return new ATInterstitialExListener() {

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo aTAdInfo) {
                // Runs before the stats lines, so the report already carries the network name and
                // ecpm when reportLog fires.
                InterstitialAdAdapter.handleAdInfo(InterstitialAdAdapter.this, aTAdInfo);
                dummyFlag(712807172348785706L);
                String decode = StringDecoder.decode(new byte[0], new byte[0]);
                String decode2 = StringDecoder.decode(new byte[0], new byte[0]);
                InterstitialAdAdapter.this.reportLog(decode, decode2, "");
                AdInteractionListener.ShowCallback callback = showCallback;
                if (callback != null) {
                    callback.onAdClicked();
                }
                String showId = aTAdInfo.getShowId();
                dummyStringLong("", 2349931089765777544L, "");
                // The firm id is mapped to a network name, then combined with the show id in
                // resolveRequestId. onInterstitialAdShow derives its id the same way, so the click
                // and the impression of one show are keyed alike, both with type 2.
                String nameForCode = AppUtils.getNameForCode(aTAdInfo.getNetworkFirmId());
                String resolveRequestId = InterstitialAdAdapter.this.resolveRequestId(nameForCode, showId);
                AdStatsStore.getInstance().recordClick(resolveRequestId, 2, nameForCode);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo aTAdInfo) {
                String showId = aTAdInfo.getShowId();
                // The ecpm is turned into text here, for example 1.5 becomes "1.5", and stored
                // with the impression below.
                String valueOf = String.valueOf(aTAdInfo.getEcpm());
                String nameForCode = AppUtils.getNameForCode(aTAdInfo.getNetworkFirmId());
                InterstitialAdAdapter.handleAdInfo(InterstitialAdAdapter.this, aTAdInfo);
                dummyFloat(0.9300415f);
                String resolveRequestId = InterstitialAdAdapter.this.resolveRequestId(nameForCode, showId);
                AdStatsStore.getInstance().recordImpression(resolveRequestId, 2, valueOf, nameForCode);
                String decode = StringDecoder.decode(new byte[0], new byte[0]);
                // reportEvent also receives the resolved request id, which ties the event to the
                // AdStatsStore impression entry.
                InterstitialAdAdapter.this.reportEvent(decode, StringDecoder.decode(new byte[0], new byte[0]), "", resolveRequestId);
                AdInteractionListener.ShowCallback callback = showCallback;
                if (callback != null) {
                    callback.onAdShow();
                }
                dummyFlag(2897917572864762142L);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo aTAdInfo) {
                // Close only signals dismissal to the caller. Nothing is recorded and the
                // ATInterstitial is not cleared.
                AdInteractionListener.ShowCallback callback = showCallback;
                if (callback != null) {
                    callback.onDismiss();
                }

                dummyStringLong("", -4236956285138768383L, "hot");

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The network code and the full error info are formatted into the message.
                // reportError then delivers it to showCallback.onError.
                InterstitialAdAdapter.this.reportError(12300, String.format(StringDecoder.decode(new byte[0], new byte[0]), adError.getCode(), adError.getFullErrorInfo()), showCallback);
                dummyFloat(0.42974317f);
            }

            public static boolean dummyFlag(long j) {
                return true;
            }

            public static void dummyFloat(float f) {
            }

            public static boolean dummyStringLong(String str, long j, String str2) {
                return true;
            }

            public static String dummyFloatString(float f, int i, double d) {
                return "";
            }

            public static int dummyBoolInt(boolean z, int i, double d) {
                return 534717346;
            }
        };
    }

    /**
     * Acts only when report exists and its platform equals one fixed string. The network name
     * overwrites the platform unless it is blank. The code id becomes the network placement id,
     * and ecpm and extValue are chained on the value that codeId returns.
     */
    private void reportEcpm(ATAdInfo aTAdInfo) {
        if (aTAdInfo != null) {
            AdEventReport adEventReport = this.report;
            if (adEventReport != null && StringDecoder.decode(new byte[0], new byte[]{19, 42}).equals(adEventReport.getPlatform())) {
                trackEvent(-1809984504);
                String nameForCode = AppUtils.getNameForCode(aTAdInfo.getNetworkFirmId());
                if (!AppUtils.isBlank(nameForCode)) {
                    this.report.platform(nameForCode);
                }
                String ecpm = String.valueOf(aTAdInfo.getEcpm());
                AdEventReport codeId = this.report.codeId(aTAdInfo.getNetworkPlacementId());
                trackEvent(-970594877);
                codeId.ecpm(ecpm).extValue(StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
    }

    @Override
    public void load2(AdSlotLoader.LoadCallback<ATInterstitial> loadCallback) {
        this.interstitialAd = new ATInterstitial(getActivity(), getAdRequest().getAdId());
        recordMetric(0.5563006567877751d, 668734551, "", 0.19139445f);
        ATInterstitialExListener loadListener = new ATInterstitialExListener() {

            @Override
            public void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // With a null loadCallback, the load failure is dropped without any report.
                if (loadCallback != null) {
                    dummyLongFloat(-4348541606179577005L, "", 0.14502025f, 0.9849113289862874d);
                    loadCallback.onError2(12300, String.format(StringDecoder.decode(new byte[0], new byte[0]), adError.getCode(), adError.getFullErrorInfo()));
                }
            }

            @Override
            public void onInterstitialAdLoaded() {
                LogUtil.logDebug(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                dummyLongFloat(-7529226960492198466L, "", 0.7838413f, 0.06513894607766879d);
                ATInterstitial aTInterstitial = InterstitialAdAdapter.this.interstitialAd;
                // A loaded event alone is not trusted. If interstitialAd is null or not ready, the
                // loader gets error 12300 instead of success.
                if (aTInterstitial == null || !aTInterstitial.isAdReady()) {
                    dummyVoid();
                    AdSlotLoader.LoadCallback callback = loadCallback;
                    if (callback != null) {
                        callback.onError2(12300, StringDecoder.decode(new byte[0], new byte[0]));
                        return;
                    }
                    return;
                }
                AdSlotLoader.LoadCallback callback2 = loadCallback;
                if (callback2 != null) {
                    callback2.onSuccess2(InterstitialAdAdapter.this.getAdRequest().getAdId(), InterstitialAdAdapter.this.interstitialAd);
                }
            }

            public static float dummyLongFloat(long j, String str, float f, double d) {
                return 0.82779497f;
            }

            public static void dummyVoid() {
            }
        };
        dummyLong(-4156170194485978697L, 0.7188211634104937d, 0.3185503f, 0.24783283f);
        // The listener is attached before load() is called so that the load outcome reaches
        // loadCallback.
        this.interstitialAd.setAdListener(loadListener);
        this.interstitialAd.load();
    }

    @Override
    public void requestAd(@NonNull AdCallback adCallback) {
        this.adLoader.addRequest(this, adCallback);
        dummyLong(-6222557728495724012L, 0.6783676248794608d, 0.094849706f, 0.46465886f);
    }

    @Override
    public void show(ATInterstitial aTInterstitial, ShowCallback showCallback) {
        if (aTInterstitial == null || !aTInterstitial.isAdReady()) {
            reportError(12300, StringDecoder.decode(new byte[0], new byte[0]), showCallback);
        } else {
            dummyLong(-2695971735604651917L, 0.11899384880329356d, 0.2722453f, 0.9648518f);
            aTInterstitial.setAdListener(createAdListener(showCallback));
            aTInterstitial.show(getActivity());
        }
        checkState(-180874971, 0.9869921f, -1235625093, 0.884306f);
    }

    @Override
    public void show(ViewGroup viewGroup, @NonNull AdInteractionListener.ShowCallback showCallback) {
        this.adLoader.addTypedRequest(this, showCallback);
        dummyLong(-1598339268060492490L, 0.4749948762440951d, 0.4735943f, 0.022997558f);
    }

    @Override
    public void reportError(int i, String str, ShowCallback showCallback) {
        String decode = StringDecoder.decode(new byte[0], new byte[0]);
        String decode2 = StringDecoder.decode(new byte[0], new byte[0]);
        reportLog(decode, decode2, str);
        checkState(-1150188911, 0.72879857f, -1477104661, 0.075992525f);
        if (showCallback != null) {
            showCallback.onError(12300, str);
        }
        dummyLong(-2025009935044616972L, 0.03727219464045406d, 0.18496871f, 0.4581443f);
    }

    @Override
    public void destroy() {
    }
}
