/*
 * Keeps at most one preloaded ad per slot key in a static map that all loader instances share, and
 * serves requests for that slot through a first-in, first-out queue. addRequest and
 * addTypedRequest append a request and call processQueue, which handles the head request. With a
 * cached ad, callback requests succeed at once, while typed requests have the ad shown and a
 * replacement loaded unless stop was called. With no ad, one load starts and later requests wait,
 * and each load callback calls processQueue again, so the queue drains through callbacks.
 */
package ads.adapter;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import app.sdk.core.ad.bean.EcpmResult;
import app.ads.AdCallback;
import app.util4.LogUtil;
import codec.StringDecoder;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdSlotLoader<TAd, TListener> {

    /**
     * Instances built with the same key share one Slot, and so its ad, loading flag and queue; the
     * constructor adds the entry once.
     */
    private static Map<String, Slot> slots;

    static {
        slots = new ConcurrentHashMap<>();
    }

    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{-100, -5});

    /**
     * True only when the slot holds an ad younger than 3,000,000 − 3000 = 2,997,000 ms, and false
     * for a key no loader has created. Unlike getSlot, it leaves an expired ad in place.
     */
    public static boolean hasReadyAd(String s, int i, String region) {
        String key = slotKey(s, i, region);
        if (!slots.containsKey(key)) {
            return false;
        }

        Slot<?> sl = slots.get(key);
        if(sl == null) return false;

        return sl.ad != null && !isStale(sl.timestamp, 3000);
    }

    /**
     * Uses the same freshness rule as hasReadyAd. For a cached ad that is neither of the two SDK
     * types, the result is still marked true but carries null eCPM info; in every other case it is
     * (false, null).
     */
    public static EcpmResult queryEcpm(String s, int i, String region) {
        String key = slotKey(s, i, region);
        EcpmResult ecpm = null;
        if (slots.containsKey(key)) {
            Slot<?> sl = slots.get(key);
            if (sl != null && sl.ad != null && !isStale(sl.timestamp, 3000)) {
                GMAdEcpmInfo i2 = null;
                if(sl.ad instanceof TTLoadBase) {
                    i2 = ((TTLoadBase)sl.ad).getBestEcpm();
                } else if(sl.ad instanceof GMNativeAd) {
                    i2 = ((GMNativeAd)sl.ad).getBestEcpm();
                }
                ecpm = new EcpmResult(true, i2);
            }
        }

        if(ecpm == null) ecpm = new EcpmResult(false, null);
        return ecpm;
    }

    /**
     * A zero buffer gives the full 3,000,000 ms window; getSlot uses this to drop old ads.
     */
    private static boolean isExpired(long timestamp) {
        return isStale(timestamp, 0);
    }
    
    /**
     * 判断时间戳是否已超过缓存有效期（有效期减去缓冲时间）
     * @param timestamp 时间戳
     * @param bufferMs 缓冲时间（毫秒）
     * @return 是否过期
     */
    /**
     * The slot key of (channel, type, ad id): the hidden key format of the three, followed by the
     * three themselves, so that slots stay apart whatever text the hidden format is (empty here).
     */
    private static String slotKey(String channel, int type, String adId) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), channel, type, adId)
                + channel + '|' + type + '|' + adId;
    }

    /**
     * Example: with bufferMs 3000, an ad stored 2,998,000 ms ago is stale because 2,998,000 >
     * 2,997,000. With bufferMs 0 it stays fresh until more than 3,000,000 ms have passed.
     */
    private static boolean isStale(long timestamp, int bufferMs) {
        // 3000 * 1000 = 3,000,000ms = 50分钟
        return (System.currentTimeMillis() - timestamp) > (3000 * 1000 - bufferMs);
    }

    private final String cacheKey;
    /**
     * Once set it is never cleared. It only stops the reload after a typed show; the no-ad branch
     * starts loads regardless of it.
     */
    private boolean stopped;

    public static <TAd> String getCacheKey(AdSlotLoader<TAd, ?> loader) {
        return loader.cacheKey;
    }

    public AdSlotLoader(String adName, int i, String region) {
        this.cacheKey = slotKey(adName, i, region);
        this.stopped = false;

        // The check and the put happen under one lock, so concurrent constructors with the same
        // key end up sharing one Slot instead of one replacing the other's queue.
        synchronized (slots) {
            if (!slots.containsKey(cacheKey)) {
                Slot<TAd> slot = new Slot<>(null, System.currentTimeMillis());
                slots.put(cacheKey, slot);
            }
        }
    }

    private void processQueue() {
        // getSlot discards an expired ad first, so the branches below only ever see a cached ad
        // that is within its window.
        Slot<TAd> slot = (Slot<TAd>) getSlot(cacheKey);
        LogUtil.logDebug(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), cacheKey,
                StringDecoder.decode(new byte[]{}, new byte[]{})));
        // An empty queue is the normal end of the recursive drain started by addRequest or by a
        // load callback.
        if (slot.requests.size() == 0) {
            LogUtil.logDebug(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), cacheKey,
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }
        // The request is removed up front, and paths that cannot serve it yet push it back to the
        // front to keep queue order.
        Request request = slot.requests.removeFirst();
        // 有缓存广告：回调型请求直接成功，否则取出广告展示，并在未停止时预加载下一条
        if (slot.ad != null) {
            // Callback requests do not consume the ad; they only learn it is ready, and the next
            // request is handled straight away.
            if(request.target instanceof AdCallback) {
                LogUtil.logDebug(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), cacheKey,
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                ((AdCallback) request.target).onSuccess();
                processQueue();
            } else {
                LogUtil.logDebug(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), cacheKey,
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                TAd ad;
                // The ad is taken and cleared under the lock so the same ad cannot be handed to
                // two requests.
                synchronized (slot) {
                    ad = slot.ad;
                    slot.ad = null;
                }
                // Another thread may have taken the ad after the check above. In that case the
                // request goes back to the head and waits for a later processQueue.
                if(ad == null) {
                    slot.requests.addFirst(request);
                    return;
                }
                request.loader.show(ad, request.target);
                LogUtil.logDebug(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), cacheKey,
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                if (stopped) {
                    processQueue();
                    return;
                }
                // While this preload runs, requests that find no ad are put back instead of
                // starting a second load.
                slot.setLoading(true);
                request.loader.load2(new LoadCallback<TAd>() {
                    @Override
                    public void onSuccess2(String adT, TAd ad) {
                        slot.setLoading(false);
                        // A duplicate is dropped and the slot stays empty, so the next request
                        // that finds no ad starts a fresh load.
                        if (EcpmDeduplicator.isDuplicate(ad)) {
                            LogUtil.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), cacheKey,
                                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            StringDecoder.decode(new byte[]{}, new byte[]{})));
                            processQueue();
                            return;
                        }
                        // The timestamp is refreshed together with the ad, so expiry is measured
                        // from this load.
                        slot.ad = ad;
                        slot.timestamp = System.currentTimeMillis();
                        LogUtil.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), cacheKey,
                                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                        processQueue();
                    }

                    @Override
                    public void onError2(int errCode, String errMsg) {
                        slot.setLoading(false);
                        LogUtil.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), cacheKey,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg));
                        processQueue();
                    }
                });
            }
        } else {
            // 无缓存广告：正在加载时请求重新入队，否则开始加载
            synchronized (slot) {
                // Only one load runs per slot. A request put back here is picked up again by the
                // processQueue call made in that load's callback.
                if (slot.loading) {
                    slot.requests.addFirst(request);
                    LogUtil.logDebug(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), cacheKey,
                            StringDecoder.decode(new byte[]{}, new byte[]{})));
                    return;
                }
                slot.setLoading(true);
            }
            LogUtil.logDebug(LOG_TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), cacheKey,
                    StringDecoder.decode(new byte[]{}, new byte[]{})));

            request.loader.load2(new LoadCallback<TAd>() {
                @SuppressWarnings("unchecked")
                @Override
                public void onSuccess2(String adT, TAd ad) {
                    slot.setLoading(false);
                    // The request that waited on this load gets error code -1. Typed requests are
                    // told through their loader's reportError.
                    if (EcpmDeduplicator.isDuplicate(ad)) {
                        String emsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), cacheKey,
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if(request.target instanceof AdCallback) {
                            ((AdCallback) request.target).onError(-1, emsg);
                        } else {
                            request.loader.reportError(-1, emsg, request.target);
                        }
                        LogUtil.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), emsg);
                        processQueue();
                        return;
                    }
                    // The new timestamp restarts the expiry window. A re-queued typed request then
                    // takes the cached-ad path on the processQueue call below.
                    slot.ad = ad;
                    slot.timestamp = System.currentTimeMillis();
                    if(request.target instanceof AdCallback) {
                        ((AdCallback) request.target).onSuccess();
                    } else {
                        // 非回调型请求重新入队，下一轮从缓存展示
                        slot.requests.addFirst(request);
                    }
                    LogUtil.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), cacheKey,
                                    StringDecoder.decode(new byte[]{}, new byte[]{})));
                    processQueue();
                }

                @SuppressWarnings("unchecked")
                @Override
                public void onError2(int errCode, String errMsg) {
                    slot.setLoading(false);
                    // A failure goes only to this request; the next queued request triggers its
                    // own load attempt through processQueue.
                    if(request.target instanceof AdCallback) {
                        ((AdCallback) request.target).onError(errCode, errMsg);
                    } else {
                        request.loader.reportError(errCode, errMsg, request.target);
                    }
                    LogUtil.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), cacheKey,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg));
                    processQueue();
                }
            });
        }
    }

    public void stop() {
        stopped = true;
    }

    /**
     * Dispatch starts on the caller's thread, so onSuccess can run before this method returns when
     * an ad is already cached.
     */
    public void addRequest(Loader<TAd, TListener> loader, AdCallback target) {
        Request request = new Request(loader, target);
        Slot<TAd> slot = (Slot<TAd>) getSlot(cacheKey);

        slot.requests.addLast(request);
        processQueue();
    }

    public void addTypedRequest(Loader<TAd, TListener> loader, TListener typedTarget) {
        Request rq = new Request(loader, typedTarget);
        Slot<TAd> slot = (Slot<TAd>) getSlot(cacheKey);

        slot.requests.addLast(rq);
        processQueue();
    }

    /**
     * The entry for this key exists because the constructor creates it before any request is
     * added.
     */
    private Slot getSlot(String cacheKey) {
        Slot<TAd> slot = slots.get(cacheKey);
        // 过期的缓存广告在取用前丢弃
        synchronized (slot) {
            if (isExpired(slot.timestamp)) {
                slot.ad = null;
            }
        }
        return slot;
    }

    /**
     * processQueue relies on each load2 calling one of these, because only they clear the loading
     * flag and continue the queue.
     */
    public interface LoadCallback<TAd> {
        void onSuccess2(String adT, TAd ad);
        void onError2(int errCode, String errMsg);
    }

    /**
     * show and reportError receive the typed listener, while AdCallback targets are answered
     * directly by processQueue.
     */
    public interface Loader<TAd, TListener> {
        void load2(LoadCallback<TAd> callback);
        void show(TAd ad, TListener listener);
        void reportError(int code, String msg, TListener listener);
    }

    public static class Slot<TAd> {
        private TAd ad;
        /**
         * Set when the slot is created and whenever an ad is stored; every expiry check measures
         * age from it.
         */
        private long timestamp;
        private boolean loading;
        private final LinkedList<Request> requests;

        public Slot(TAd ad, long timestamp) {
            this.ad = ad;
            this.timestamp = timestamp;
            this.loading = false;
            this.requests = new LinkedList<>();
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
        }
    }

    /**
     * target is either an AdCallback or a typed listener, and processQueue tells them apart with
     * instanceof.
     */
    public static class Request {
        private final Object target;
        private final Loader loader;

        public Request(Loader loader, Object target) {
            this.target = target;
            this.loader = loader;
        }
    }

}
