package app.prize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;

import com.vivo.ad.model.AdError;
import com.vivo.ad.model.b;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;

import java.util.UUID;

import callback.InteractionListener;
import unified.AdRequest;

/**
 * Base of the vivo splash ads (the decompiled vivo ad SDK's own ad base): the request, the load
 * token, ids, status and size. load() asks for an ad and loadAd() hands a loaded ad to
 * onAdLoaded on the main thread. The vivo ad server is not reachable here, so load() takes a plain
 * ad made from the request.
 */
public abstract class AdBase {
    /** Status values returned by getStatus(). */
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOADED = 2;
    /**
     * Failure and destroyed are negative, so a status below STATUS_IDLE means the ad is out of
     * use.
     */
    public static final int STATUS_FAILED = -1;
    public static final int STATUS_DESTROYED = -2;

    private static final String TAG = "AdBase";

    public final Context context;
    public final AdRequest request;
    /** Token of this load; the manager hands its own to each candidate with setToken. */
    public String token;
    public String slotId;
    /** The price flag passed for a bidding ad; 0 when none was passed. */
    public int showType;
    /** Where the user goes back to after a click opened another app; none is set here. */
    public BackUrlInfo clickConfig;
    public String adPosId;
    public String requestPosId;
    /** Labels shown when a candidate kind wins (debug aid); none are set here. */
    public final SparseArray<String> typeLabels = new SparseArray<>();

    /**
     * Bound to the main looper, so onAdLoaded runs on the main thread whichever thread called
     * load().
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private InteractionListener listener;
    private int status = STATUS_IDLE;
    private long loadTime;
    private int width;
    private int height;
    private int visibility;

    public AdBase(Activity activity, AdRequest request) {
        this.context = activity;
        this.request = request;
        // A fresh random token per instance; setToken replaces it before load() when the manager
        // shares one.
        this.token = UUID.randomUUID().toString();
        // A null request throws here.
        this.slotId = request.getSlot();
        this.requestPosId = request.getPosId();
        this.adPosId = request.getPosId();
    }

    public abstract int getAdType();

    public abstract String getSource();

    public abstract void onAdLoaded(b ad);

    public abstract void onAdFailed(VivoAdError error);

    public abstract void onAdShow();

    public abstract void onPriceInvalid();

    public void onError(AdError error) {
        status = STATUS_FAILED;
        // Only marks the ad failed and logs; no listener is told.
        Log.d(TAG, "error " + error.ཛྷ() + " " + error.उ());
    }

    public void onLoadError(AdError error) {
        status = STATUS_FAILED;
        Log.d(TAG, "load error " + error.ཛྷ() + " " + error.उ());
    }

    /** Asks for an ad. */
    public void load() {
        // The ad is built from the token current at this call, so setToken must come before
        // load().
        loadAd(new b(token, 0), getTimeout());
    }

    /** Hands the given ad to onAdLoaded on the main thread, unless destroyed meanwhile. */
    public void loadAd(final b ad, long timeout) {
        // Set before posting, so a destroy() or failure before the post runs stops the delivery.
        status = STATUS_LOADING;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Skipped when the status left LOADING in the meantime, so onAdLoaded runs at most
                // once per post.
                if (status != STATUS_LOADING) {
                    return;
                }
                status = STATUS_LOADED;
                onAdLoaded(ad);
            }
        });
    }

    public void destroy() {
        status = STATUS_DESTROYED;
        listener = null;
        // Removes every queued delivery, so no onAdLoaded arrives after destroy.
        mainHandler.removeCallbacksAndMessages(null);
    }

    public long getTimeout() {
        return request.getTimeout();
    }

    /** True when a valid price flag was passed for the ad. */
    public boolean hasFlag(b ad, int showType) {
        // The ad's content is not checked: any non-null ad with a positive showType counts.
        return ad != null && showType > 0;
    }

    public void reportState(b ad, int state, int showType, int extra) {
        // A null ad is logged as an empty string.
        Log.d(TAG, "state " + state + " of " + (ad == null ? "" : ad.b()) + " showType=" + showType
                + " extra=" + extra);
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public String getAdToken() {
        return token;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public int getStatus() {
        return status;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setListener(InteractionListener listener) {
        this.listener = listener;
    }

    public void setAdPosId(String adPosId) {
        this.adPosId = adPosId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setRequestPosId(String requestPosId) {
        this.requestPosId = requestPosId;
    }
}
