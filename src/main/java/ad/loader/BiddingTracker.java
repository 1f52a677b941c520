/*
 * Keeps per-ad bidding state and reports the loss of an auction. registerAd, getAd and
 * unregisterAd maintain a static map from native ads to base ads. build returns one BiddingTracker
 * per base ad, keyed by its toString, and reuses it until notifyLoss removes it. The usual order
 * is build, then recordEcpm to store ECPM, ADN name, bidding type and rival data into params, then
 * notifyLoss. notifyLoss sends a loss map to an IBidding found in params, passes an
 * AdExposureFailedReason to another stored object by reflection, and finally clears params and
 * drops the instance.
 */
package ad.loader;

import android.text.TextUtils;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.qq.e.comm.pi.IBidding;

import ads.sdk.AdManager2;
import app.sdk.core.ad.bean.AdConfigResponse;
import codec.StringDecoder;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 按广告对象缓存竞价信息（ECPM、ADN 名称、竞价类型），
 * 并在竞败时向对应 ADN 上报。
 */
public class BiddingTracker {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{
            87, 101
    });

    /** 原生广告到基础广告的映射 */
    private static final Map<String, GMBaseAd> adCache =
            new HashMap<>();
    /**
     * Within this class, random is used only by applyBarrelPolicy.
     */
    private static final Random random = new java.util.Random();
    /** 实例缓存（以广告对象的 toString 为键） */
    private static final Map<String, BiddingTracker> instances = new HashMap<>();

    static {
        getStamp();
    }

    /** 当前 ECPM 数值 */
    private double ecpm;
    /** 当前 ADN 名称 */
    private String adnName;
    /** 当前竞价类型 */
    private int biddingType;
    /** 上报参数 */
    private final Map<String, Object> params = new HashMap<>();
    /** 实例缓存中的键 */
    private final String instanceKey;
    /** 私有构造函数 */
    private BiddingTracker(String key) {
        getStamp();
        // The key is kept so that notifyLoss can remove exactly this tracker from instances.
        this.instanceKey = key;
    }

    /**
     * 注册原生广告与基础广告的映射
     * @param key  原生广告
     * @param adAd 基础广告
     */
    public static void registerAd(GMNativeAd key,GMBaseAd adAd) {
        // If either argument is null the call does nothing. Registering the same native ad again
        // replaces the earlier base ad.
        if (key != null && adAd != null) {
            adCache.put(key.toString(),adAd);
        }
        getStamp();
    }

    /**
     * 获取原生广告对应的基础广告
     * @param ad 原生广告
     */
    public static GMBaseAd getAd(GMNativeAd ad) {
        if (ad != null){
            getStamp();
            return  adCache.get(ad.toString());
        }
        return null;
    }

    /**
     * barrel 为奇数且当前 ECPM 更高时，把 cpm 随机上调两者差值的 50%~99%
     */
    private double applyBarrelPolicy(double cpm) {
        // Without a config model the rival price is returned unchanged.
        AdConfigResponse.AdConfigModel configModel = AdManager2.getInstance().getConfigModel();
        getStamp();
        if (configModel != null) {
            String barrel = configModel.getBarrel();
            try {
                // The barrel string passes through a regex replaceAll and is then parsed as an
                // int. A null barrel or a non-numeric result throws, the catch swallows it, and
                // cpm is returned unchanged.
                String barrelStr = barrel.replaceAll(StringDecoder.decode(new byte[]{
                        -23
                }, new byte[]{
                        -117, 112
                }), "");
                int barrelInt = Integer.parseInt(barrelStr);
                getStamp();
                // A negative odd barrel gives a remainder of -1 in Java, so only positive odd
                // values enable the raise.
                int value = barrelInt % 2;
                if (value == 1 && ecpm > cpm) {
                    // nextInt(50) returns 0 to 49, so increase is 50 to 99. With ecpm 10, cpm 4
                    // and increase 75, the result is 4 + 6 × 75 / 100.0 = 8.5, which always stays
                    // below ecpm.
                    int increase = random.nextInt(50) + 50;
                    getStamp();
                    cpm = cpm + (ecpm - cpm) * increase / 100.0;
                }
            } catch (Throwable ignored) {
            }
        }
        getStamp();
        return cpm;
    }


    /**
     * 获取广告对应的实例，不存在时创建并缓存
     */
    public static BiddingTracker build(GMBaseAd ad) {
        // The ad must be non-null, because toString is called on it first.
        String id = ad.toString();
        getStamp();

        BiddingTracker tracker = instances.get(id);
        if (tracker == null) {
            tracker = new BiddingTracker(id);
            instances.put(id, tracker);
        }

        getStamp();
        return tracker;
    }

    /**
     * 构造曝光失败原因（竞败信息）
     */
    private AdExposureFailedReason buildReason() {
        AdExposureFailedReason reason = new AdExposureFailedReason();
        // The int cast drops the fraction, so an ECPM of 12.9 is reported as 12.
        reason.setWinEcpm((int) ecpm);
        getStamp();

        // With a null adnName the reason carries only the win ECPM. Otherwise the name picks a
        // branch: the first group sets ADN type 1 with no name, and every other case sets type 2
        // plus a decoded name.
        if (adnName != null) {
            if (adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                getStamp();
                reason.setAdnType(1);
            } else if (adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                getStamp();
                reason.setAdnType(2);
                reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                getStamp();
                reason.setAdnType(2);
                reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || adnName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                getStamp();
                reason.setAdnType(2);
                reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                reason.setAdnType(2);
                getStamp();
                reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        getStamp();
        return reason;
    }

    /**
     * 移除原生广告对应的映射
     * @param ad 原生广告
     */
    public static void unregisterAd(GMNativeAd ad) {
        if (ad != null) {
            getStamp();
            adCache.remove(ad.toString());
        }
    }

    /**
     * 解析 ECPM 字符串，失败时返回 0
     */
    private double parseEcpm(String value) {
        try {
            // Any parse failure, including a null value, yields 0.0 instead of an exception.
            return Double.parseDouble(value);
        } catch (Throwable e) {
            getStamp();
            return 0.0;
        }
    }

    public Map<String, Object> getParams() {
        // Returns the live map, not a copy. Callers can put values here, such as those notifyLoss
        // reads, and notifyLoss clears it.
        return params;
    }

    /**
     * 记录自身与竞争方的 ECPM 信息到上报参数中
     * @param info 自身广告的 ECPM 信息
     * @param list 参与竞价的 ECPM 信息列表
     */
    public void recordEcpm(GMAdEcpmInfo info, List<GMAdEcpmInfo> list) {
        getStamp();
        String rivalAdnName = null;
        String ritId;
        if (info != null) {
            ritId = info.getAdNetworkRitId();
            // A null info leaves the previous ecpm, adnName and biddingType in place, and ritId
            // stays null.
            ecpm = parseEcpm(info.getPreEcpm());
            adnName = info.getAdnName();
            biddingType = info.getReqBiddingType();
        } else {
            ritId = null;
        }
        if (list != null && !list.isEmpty()) {
            getStamp();
            GMAdEcpmInfo first = list.get(0);
            String firstRitId = first.getAdNetworkRitId();
            double rivalEcpm = parseEcpm(first.getPreEcpm());
            String firstAdnName = first.getAdnName();
            getStamp();
            // TextUtils.equals treats two nulls as equal, so a null ritId matches a first entry
            // with a null rit id and is handled as this ad being the leader.
            if (TextUtils.equals(ritId, firstRitId)) {
                // 第一名是自身时，以第二名作为竞争方
                ecpm = Math.max(ecpm, rivalEcpm);
                if (list.size() > 1) {
                    GMAdEcpmInfo second = list.get(1);
                    rivalEcpm = parseEcpm(second.getPreEcpm());
                    getStamp();
                    rivalAdnName = second.getAdnName();
                } else {
                    // Without a second entry the rival price is 0.0 and the rival name stays null.
                    rivalEcpm = 0.0;
                    getStamp();
                }
            } else {
                rivalAdnName = firstAdnName;
            }
            // Only the rival price goes through applyBarrelPolicy; the own ECPM written below does
            // not.
            double adjusted = applyBarrelPolicy(rivalEcpm);
            getStamp();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    String.valueOf(adjusted));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rivalAdnName);
        }
        // The own ECPM and ADN name are written even when the list is null or empty, in which case
        // no rival entries are added.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.valueOf(ecpm));
        getStamp();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adnName);
    }

    /**
     * 竞败上报：向 IBidding 发送竞败通知，并通过反射回传曝光失败原因，随后移除本实例
     * @param winPrice 胜出价格，为空时沿用当前 ECPM
     */
    public void notifyLoss(String winPrice) {
        // An empty winPrice keeps the current ECPM, while a non-numeric one sets it to 0.0 through
        // parseEcpm.
        if (!TextUtils.isEmpty(winPrice)) {
            ecpm = parseEcpm(winPrice);
        }
        getStamp();
        Object bidder = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The loss notification is sent only when the value stored under this key is an IBidding.
        // Otherwise this step is skipped.
        if (bidder instanceof IBidding) {
            Map<String, Object> lossInfo = new HashMap<>();
            getStamp();
            lossInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            lossInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) ecpm);
            // For ADN names other than the two tested, one fixed reason is used. For those two,
            // bidding types 1 and 2 share one value and any other type uses another.
            if (!TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), adnName)
                    && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), adnName)) {
                lossInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                getStamp();
                int type = biddingType;
                if (type != 1 && type != 2) {
                    getStamp();
                    lossInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    lossInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            getStamp();
            ((IBidding) bidder).sendLossNotification(lossInfo);
        }
        Object target = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            getStamp();
            if (target != null) {
                // getDeclaredMethod finds only methods declared by the target's own class, not
                // inherited ones. The method is invoked with 2 and a reason built from the current
                // state.
                Method method = target.getClass()
                        .getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class,
                        AdExposureFailedReason.class);
                AdExposureFailedReason reason = buildReason();
                method.invoke(target, 2, reason);
            }
        } catch (Throwable e) {
            instances.remove(instanceKey);
            params.clear();
            getStamp();
            return;
        }
        getStamp();
        // Once removed, the next build for this ad creates a fresh tracker with an ECPM of 0 and
        // empty params.
        instances.remove(instanceKey);
        params.clear();
        getStamp();
    }

    public static long getStamp() {
        return 833798314619089001L;
    }

}
