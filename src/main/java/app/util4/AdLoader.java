/*
 * Chooses which ad channel and ad unit id to serve for a placement code and an ad type, and
 * returns the choice as an AdMeta or null. Every lookup reads the config model and media info held
 * by the AdManager2 singleton, so nothing is found until that config has been loaded. loadAd walks
 * a fallback chain: the media-config ad, then the direct platform channel when switchTo is 1, then
 * the matching position's top ad or its weighted channel, else the global top-ad switches and
 * finally the priority list or a weighted random pick. Rotation indexes are kept through
 * ModelStore, and show counts for types 4 and 5 are kept in the default MMKV store.
 */
package app.util4;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.sdk.core.ad.bean.AdChannelConfig;
import app.sdk.core.ad.bean.AdConfigResponse;
import app.sdk.core.ad.bean.AdConfigResponse.PlatformBean;
import app.sdk.core.ad.bean.AdConfigResponse.PositionBean;
import app.sdk.core.ad.bean.AdConfigResponse.PriorityBean;
import app.sdk.core.ad.bean.AdMeta;
import codec.StringDecoder;
import ads.sdk.AdManager2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

/**
 * 广告加载器
 * 
 * <p>根据广告配置模型，按优先级顺序查找可用广告。
 * 
 * <pre>
 * 优先级顺序：
 *   1. 媒体配置广告
 *   2. 渠道直投（switchTo == 1）
 *   3. 子位置广告 / 平台广告（position 存在）
 *   4. 顶发广告 / 渠道顶发（top_unEnable / csj_unEnable）
 *   5. 优先级系统 / 轮训（priority）
 * </pre>
 */
public class AdLoader {
    /**
     * 按配置加载广告（入口方法）
     * 按优先级链依次尝试：配置广告 → 渠道直投 → 子位置 /平台广告 → 顶发广告 → 优先级渲染。
     * 
     * @param codeId   广告位置 code
     * @param adType   广告类型
     * @return 最终选出的 AdMeta；若无配置则返回 null
     */
    public static AdMeta loadAd(String codeId, int adType) {
        // For types 1 and 4, loadConfigAd returns a non-null meta whenever media info exists, so
        // the rest of the chain runs only when media info is absent or the type is neither 1 nor
        // 4.
        AdMeta meta = loadConfigAd(adType);// 配置广告
        if (meta != null) {
            return meta;
        }

        // Without a config model no later step can look anything up, so the chain ends with null
        // here.
        AdConfigResponse.AdConfigModel config = AdManager2.getInstance().getConfigModel();
        if (config == null) {
            return null;
        }

        // 渠道直投（switchTo 开关启用后，直接绕过广告位/顶发，从平台配置取渠道广告）
        if (config.getSwitchTo() == 1) {
            // With switchTo set to 1, a hit from the platform list skips position and top-ad
            // handling entirely; a miss falls through to the position lookup below.
            meta = loadChannelByType(adType);
            if (meta != null) {
                meta.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return meta;
            }
        }
        // 子位置
        AdConfigResponse.PositionBean positionBean = findPosition(
                AdManager2.getInstance().getConfigModel().getPosition(), codeId);

        // Once a position matches, its result is final: a null from loadTopAd or loadPositionAd is
        // returned as is, without trying the global top-ad or priority steps.
        if (positionBean != null) {// 从配置里找到了子位置
            // 子位置对应的顶发
            if (positionBean.getTop_unEnable() > 0) {
                // The position's top_unEnable flag is checked before csj_unEnable, so when both
                // are positive only this branch runs; loadTopAd then picks top_un or csj_un by the
                // decoded channel passed in.
                meta = loadTopAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));

            } else if (positionBean.getCsj_unEnable() > 0) {// csj 顶发
                meta = loadTopAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));

            } else {// 子位置——各平台
                // No top-ad flag is set on this position, so the channel comes from its own
                // priority2020 weights or, failing that, the global priority config.
                meta = loadPositionAd(positionBean, adType);
            }

        } else {// 配置中未找到子位置
            // 全局顶发——广告聚合顶发
            if (AdManager2.getInstance().getConfigModel() != null && AdManager2.getInstance().getConfigModel().getTop_unEnable() != null) {
                // Because this is an else-if chain, a non-null top_unEnable that has the requested
                // type disabled still keeps csj_unEnable from being consulted.
                AdConfigResponse.UnitedEnable enable = AdManager2.getInstance().getConfigModel().getTop_unEnable();
                if (isUnitedEnabled(adType, enable)) {
                    // loadPlatformByType uses the raw platform id with render type 0 and returns
                    // null for a blank id, which leaves the priority step below to run.
                    meta = loadPlatformByType(adType, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else if (AdManager2.getInstance().getConfigModel() != null && AdManager2.getInstance().getConfigModel().getCsj_unEnable() != null) {
                AdConfigResponse.UnitedEnable enable = AdManager2.getInstance().getConfigModel().getCsj_unEnable();
                if (isUnitedEnabled(adType, enable)) {
                    meta = loadPlatformByType(adType, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // 连顶发都没有——优先级渲染广告（Priority）
            if (meta == null) {
                // Reached when neither global switch produced an ad, including when both switch
                // objects are null.
                meta = loadPriorityAd(adType);// 优先级
            }
        }
        return meta;
    }

    /**
     * 按优先级渲染方式加载广告（根据配置中的 priority 字段）
     */
    private static AdMeta loadPriorityAd(int adType) {
        AdMeta meta = null;
        // Only the global priority entry whose type equals adType is used; with no such entry the
        // method returns null.
        AdConfigResponse.PriorityBean priority = findPriorityByType(
                AdManager2.getInstance().getConfigModel().getPriority(), adType);

        if (priority != null) {
            // The rotation key is a decoded prefix joined with the ad type, so each ad type keeps
            // its own position in the newPriority list.
            String channel = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType;// 轮询索引 key
            // Example: newPriority [1, 2] with a stored index of 0 yields the channel for type 1
            // and stores 1; the next call yields type 2 and stores 2; after that null comes back
            // and the weighted pick below is used instead.
            String nextChannel = nextPriorityChannel(priority, channel);
            if (nextChannel == null) {
                // 根据优先级概率加载
                HashMap<String, String> weights = buildPriorityWeights(priority);

                // 按概率随机取一个渠道
                String selectedChannel = pickWeightedKey(weights);
                // The weighted pick can itself give null, for example when every configured weight
                // is negative and the map is empty.
                nextChannel = selectedChannel;
            }

            // A null or empty channel name leaves meta null rather than searching the platform
            // list.
            if (nextChannel != null && !nextChannel.equals("")) {
                // The platform entry's id goes through resolveAdId, so a field holding several ids
                // is narrowed to one by the stored rotation index.
                meta = loadPlatformAd(nextChannel, adType);
            }
        }
        return meta;
    }

    /**
     * 按广告位（子位置）配置加载广告
     * 
     * <p>配置中有 priority2020 权重时按权重随机选取渠道；
     * 否则走全局优先级配置。
     */
    private static AdMeta loadPositionAd(AdConfigResponse.PositionBean positionBean, int adType) {
        AdMeta meta = null;
        // 取该位置广告配置下的优先级（权重），为 null 则走全局优先级配置
        AdConfigResponse.PriorityBean priorityBean = positionBean.getPriority2020();

        // With priority2020 present the channel is drawn from this position's own weights and the
        // global priority list is not consulted at all.
        if (priorityBean != null) {
            //权重优先

            // 构建权重映射
            HashMap<String, String> weights = buildPriorityWeights(priorityBean);

            // 按概率随机取一个渠道
            String channel = null;
            // A new random draw happens on every call, so repeated calls for the same position can
            // return different channels.
            String selectedChannel = pickWeightedKey(weights);
            channel = selectedChannel;

            // 取具体广告 ID 及渲染类型
            String adId = null;
            int typer = 0;
            // Only five channels are matched here; a drawn channel equal to none of them keeps
            // adId null and typer 0, which sends it to the platform lookup below.
            if (channel != null) {
                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adId = resolveAdId(channel, positionBean.getCsj(), adType);
                    typer = positionBean.getCsjRenderType();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adId = resolveAdId(channel, positionBean.getGdt(), adType);
                    typer = positionBean.getGdtRenderType();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typer = positionBean.getOfficialRenderType();
                    adId = resolveAdId(channel, positionBean.getOfficial(), adType);
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typer = positionBean.getKsRenderType();
                    adId = resolveAdId(channel, positionBean.getKs(), adType);
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typer = positionBean.getOwRenderType();
                    adId = resolveAdId(channel, positionBean.getOw(), adType);
                }
            }

            // For these two decoded channels the meta is built from the position values directly,
            // even when adId is null, so no platform fallback happens for them.
            if (channel != null && (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                meta = new AdMeta(adId, channel, typer);
            } else {
                // 未配置 id 时从平台配置中按渠道再查一次
                if (adId == null) {
                    // If pickWeightedKey returned null, channel is null here; equals(null) is
                    // false for every platform channel, so no platform matches and meta stays
                    // null.
                    meta = loadPlatformAd(channel, adType);
                } else {
                    // For the remaining channels an id configured on the position takes precedence
                    // over the platform list.
                    meta = new AdMeta(adId, channel, typer);
                }
            }
        } else {
            // 走全局优先级配置
            meta = loadPriorityAd(adType);
        }

        // 设置广告模块信息
        if (!AppUtils.isBlank(positionBean.getBoardName()) && meta != null) {
            // Board name, token and description are copied only when the board name is non-blank;
            // a blank board name leaves token and description unset even if they hold values.
            if (!AppUtils.isBlank(positionBean.getBoardName())) {
                meta.setAdModuleName(positionBean.getBoardName());
            }
            if (!AppUtils.isBlank(positionBean.getBoardToken())) {
                meta.setAdModule(positionBean.getBoardToken());
            }
            if (!AppUtils.isBlank(positionBean.getDesc())) {
                meta.setDesc(positionBean.getDesc());
            }
        }

        return meta;
    }

    /**
     * 构建渠道权重映射表
     * 
     * @param priorityBean 优先级配置项
     * @return key=渠道名, value=权重数字（对应 Random 区间里的桶数）
     */
    private static HashMap<String, String> buildPriorityWeights(AdConfigResponse.PriorityBean priorityBean) {
        // Weights are stored as decimal strings because pickWeightedKey parses them back with
        // Integer.parseInt.
        HashMap<String, String> weights = new HashMap<>();
        // Example: csj 3, gdt 0, ks 1 and the rest 0 give a map with only the csj and ks channels,
        // weighted "3" and "1"; zero weights are dropped whenever at least one weight is positive.
        if (priorityBean.getCsj() > 0 || priorityBean.getGdt() > 0
                || priorityBean.getDk() > 0 || priorityBean.getOfficial() > 0
                || priorityBean.getTo() > 0 || priorityBean.getKs() > 0
                || priorityBean.getOw() > 0) {

            if (priorityBean.getCsj() > 0) {
                weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getCsj() + "");
            }
            if (priorityBean.getGdt() > 0) {
                weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getGdt() + "");
            }
            if (priorityBean.getDk() > 0) {
                weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getDk() + "");
            }
            if (priorityBean.getOfficial() > 0) {
                weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getOfficial() + "");
            }
            if (priorityBean.getTo() > 0) {
                weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getTo() + "");
            }
            if (priorityBean.getKs() > 0) {
                weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getKs() + "");
            }
            if (priorityBean.getOw() > 0) {
                weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getOw() + "");
            }
        } else {

            // Reached only when no weight is positive, so here a weight of at least 0 means
            // exactly 0; each such channel gets the same decoded default weight and channels with
            // negative weights are left out.
            if (priorityBean.getCsj() >= 0) {
                weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getGdt() >= 0) {
                weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getDk() >= 0) {
                weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getOfficial() >= 0) {
                weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getTo() >= 0) {
                weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getKs() >= 0) {
                weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getOw() >= 0) {
                weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // An all-negative config returns an empty map, which pickWeightedKey turns into null.
        return weights;
    }

    /**
     * 从权重映射中按概率随机选取一个 key
     * 
     * <p>按权重把 key 展开成候选列表，再用 Random 从中随机取一个。
     * 
     * @param weights key=渠道名, value=权重
     * @return 随机选中的渠道 key；若 weights 空则返回 null
     */
    public static String pickWeightedKey(Map<String, String> weights) {
        String selectedKey = null;
        if (weights.size() > 0) {
            // 按权重展开为候选列表
            Set<String> keys = weights.keySet();  // 广告渠道key name
            List<String> list = new ArrayList<>();
            for (String key : keys) {
                String strSize = weights.get(key);
                // A key mapped to a null weight fails here with NullPointerException instead of
                // inside parseInt.
                Objects.requireNonNull(strSize);
                // A weight string that is not a decimal integer throws NumberFormatException out
                // of this method.
                int size = Integer.parseInt(strSize);
                for (int i = 0; i <= size; i++) {
                    list.add(key);
                }
            }

            // A fresh Random is created per call, so no seed or sequence is shared between picks.
            Random random = new Random();
            // Every list entry is equally likely, so a key's chance grows with the number of
            // entries it was expanded into.
            int index = random.nextInt(list.size());
            String key = list.get(index);
            selectedKey = key;
        }
        return selectedKey;
    }

    /**
     * 获取下一个需要渲染的渠道（按 nextPriority 索引递增）
     * 
     * @param priorityBean 优先级配置
     * @param channelIndex 当前记录的索引 key（通过 ModelStore 管理）
     * @return 下一个渲染渠道名；若已遍历完则返回 null
     */
    private static String nextPriorityChannel(AdConfigResponse.PriorityBean priorityBean, String channelIndex) {
        String channel = null;

        // A null or empty newPriority array returns null without reading or touching the stored
        // index.
        if (priorityBean.getNewPriority() != null && priorityBean.getNewPriority().length > 0) {
            // 按配置数组顺序依次取渠道
            int priorityLength = priorityBean.getNewPriority().length;
            // The index is read and written under channelIndex through ModelStore, so it is shared
            // by every call that uses the same key.
            int nextPriority = ModelStore.getIndex(channelIndex);
            if (nextPriority < priorityLength) {
                // A type number that channelNameForType does not map still advances the index and
                // makes this call return null.
                channel = channelNameForType(priorityBean.getNewPriority()[nextPriority]);
                // The index grows by one per hit and stops advancing once it reaches the array
                // length, after which this method returns null.
                ModelStore.setIndex(channelIndex, nextPriority + 1);
            }
        }
        return channel;
    }

    /**
     * 按媒体配置加载广告（仅开屏和激励类型）
     * 
     * @param adType 广告类型
     * @return AdMeta 或 null
     */
    public static AdMeta loadConfigAd(int adType) {
        // Media info from AdManager2 supplies fixed splash and reward ids; without it this step
        // yields null and loadAd moves on.
        AdChannelConfig mediaInfo = AdManager2.getInstance().getMediaInfo();

        if (mediaInfo == null) {
            return null;
        }

        AdMeta meta = null;
        // Only types 1 and 4 build a meta, each with a decoded channel and the type itself as the
        // third constructor argument; every other type returns null.
        switch (adType) {
            case 1:
                meta = new AdMeta(mediaInfo.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{-29, 71}), 1);
                break;
            case 4:
                meta = new AdMeta(mediaInfo.getReward(), StringDecoder.decode(new byte[]{}, new byte[]{4, 53}), 4);
                break;
        }
        return meta;
    }

    /**
     * 按广告渠道和位置加载广告
     * 
     * <p>先找匹配的 PositionBean，再回退到 PlatformBean。
     * 
     * @param codeId      广告位置 code
     * @param channelName 渠道名
     * @param type        广告类型
     * @return AdMeta 或 null
     */
    public static AdMeta loadAdByPosition(String codeId, String channelName, int type) {
        AdMeta adMeta = null;
        // A null or empty channel name returns null before the config is read.
        if (TextUtils.isEmpty(channelName)) {
            return adMeta;
        }

        // 从配置中获取对应位置（子位置）
        AdConfigResponse.PositionBean positionBean = findPosition(
                AdManager2.getInstance().getConfigModel().getPosition(), codeId);

        if (positionBean != null) {// 有子位置获取广告
            // With a matching position only that position's fields are used; a channel not
            // configured there yields null without falling back to the platform list.
            adMeta = loadChannelAd(positionBean, channelName, type);
        } else {// 无位置获取对应平台广告
            // 没有则使用平台信息
            adMeta = loadPlatformAd(channelName, type);
        }
        return adMeta;
    }

    /**
     * Builds a meta from the first platform whose channel equals the given name, using the id
     * field and render type for the ad type; an unmatched channel or a type outside 0 to 5 and 7
     * gives null.
     */
    private static AdMeta loadPlatformAd(String channel, int type) {
        AdMeta meta = null;
        //无位置信息 则从平台信息中搜索对应渠道广告
        PlatformBean platformBean = null;
        List<PlatformBean> platform = AdManager2.getInstance().getConfigModel().getPlatform();
        if (platform != null && platform.size() > 0) {
            for (PlatformBean bean : platform) {
                // First match wins when several platform entries share a channel.
                if (bean.getChannel().equals(channel)) {
                    platformBean = bean;
                    break;
                }
            }
        }

        if (platformBean != null) {
            switch (type) {
                case 0:
                    // Ids pass through resolveAdId, so a field holding several ids is narrowed to
                    // one by the rotation index for this channel and type.
                    meta = new AdMeta(resolveAdId(channel, platformBean.getFeed(), type),
                            channel, platformBean.getFeedRenderType());
                    break;
                case 1:
                    meta = new AdMeta(resolveAdId(channel, platformBean.getSplash(), type),
                            channel, platformBean.getSplashRenderType());
                    break;
                case 2:
                    meta = new AdMeta(resolveAdId(channel, platformBean.getBanner(), type),
                            channel, platformBean.getBannerRenderType());
                    break;
                case 3:
                    meta = new AdMeta(resolveAdId(channel, platformBean.getInteraction(), type),
                            channel, platformBean.getInteractionRenderType());
                    break;
                case 4:
                    meta = new AdMeta(resolveAdId(channel, platformBean.getReward(), type),
                            channel, platformBean.getRewardRenderType());
                    break;
                case 5:
                    meta = new AdMeta(resolveAdId(channel, platformBean.getFullscreen(), type),
                            channel, platformBean.getFullscreenRenderType());
                    break;
                case 7:
                    meta = new AdMeta(resolveAdId(channel, platformBean.getInteractionfull(), type),
                            channel, platformBean.getInteractionfullRenderType());
                    break;
            }
        }
        return meta;
    }

    /**
     * 按配置从子位置获取指定渠道广告
     * 
     * <p>根据渠道获取对应 ID，在 positionBean 中找匹配的渠道 ID 并返回。
     * 若该渠道在该子位置没有配置，返回 null。
     */
    private static AdMeta loadChannelAd(PositionBean positionBean, String channel, int adType) {

        String sadId = null;
        int typer = 0;
        // The given channel is compared against six decoded names in turn; the first equal one
        // decides which position field supplies the id and render type.
        if (StringDecoder.decode(new byte[]{}, new byte[]{-63, -71}).equals(channel)) {
            sadId = resolveAdId(channel, positionBean.getCsj(), adType);
            typer = positionBean.getCsjRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{-51, 44}).equals(channel)) {
            sadId = resolveAdId(channel, positionBean.getGdt(), adType);
            typer = positionBean.getGdtRenderType();
        } else if (StringDecoder.decode(new byte[]{-127, 116}, new byte[]{-27, 31}).equals(channel)) {
            // This branch sets no render type, so typer stays 0 for this channel.
            sadId = resolveAdId(channel, positionBean.getDk(), adType);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{-65, -97}).equals(channel)) {
            sadId = resolveAdId(channel, positionBean.getOfficial(), adType);
            typer = positionBean.getOfficialRenderType();
        } else if (StringDecoder.decode(new byte[]{23, -114}, new byte[]{124, -3}).equals(channel)) {
            sadId = resolveAdId(channel, positionBean.getKs(), adType);
            typer = positionBean.getKsRenderType();
        } else if (StringDecoder.decode(new byte[]{-125, -56}, new byte[]{-20, -65}).equals(channel)) {
            sadId = resolveAdId(channel, positionBean.getOw(), adType);
            typer = positionBean.getOwRenderType();
        }


        AdMeta meta = null;
        // A blank or missing id for the channel returns null, which loadAdByPosition passes on
        // unchanged.
        if (sadId != null) {

            meta = new AdMeta(sadId, channel, typer);
            // 设置广告模块信息
            if (!AppUtils.isBlank(positionBean.getBoardName())) {
                meta.setAdModuleName(positionBean.getBoardName());
            }
            if (!AppUtils.isBlank(positionBean.getBoardToken())) {
                meta.setAdModule(positionBean.getBoardToken());
            }
            if (!AppUtils.isBlank(positionBean.getDesc())) {
                meta.setDesc(positionBean.getDesc());
            }
        }

        return meta;
    }

    /**
     * 加载顶发广告
     * 
     * <p>根据顶发渠道取 top_un 或 csj_un 对应的广告 ID 返回。
     * 
     * @param positionBean 子位置配置（含 top_un / csj_un 字段）
     * @param channel      顶发渠道
     * @return AdMeta 或 null
     */
    public static AdMeta loadTopAd(PositionBean positionBean, String channel) {

        // A blank channel returns null before the position is read.
        if (AppUtils.isBlank(channel)) {
            return null;
        }

        String adId = null;
        // A channel equal to neither decoded constant leaves adId null, so the result is null.
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adId = positionBean.getTop_un();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adId = positionBean.getCsj_un();
        }

        AdMeta meta = null;
        if (!AppUtils.isBlank(adId)) {
            // Top ads get render type 0 regardless of the position's per-channel render types.
            meta = new AdMeta(adId, channel, 0);
            // 设置广告模块信息
            if (!AppUtils.isBlank(positionBean.getBoardName())) {
                meta.setAdModuleName(positionBean.getBoardName());
            }
            if (!AppUtils.isBlank(positionBean.getBoardToken())) {
                meta.setAdModule(positionBean.getBoardToken());
            }
            if (!AppUtils.isBlank(positionBean.getDesc())) {
                meta.setDesc(positionBean.getDesc());
            }
        }
        return meta;
    }


    /**
     * 从配置中按 code 查找广告位置配置
     * 
     * @param list 位置配置列表
     * @param code 广告位置 code
     * @return PositionBean 或 null
     */
    private static PositionBean findPosition(List<PositionBean> list, String code) {
        // Matches by code equality and returns the first match, so duplicate codes resolve to the
        // earliest entry; a null or empty list returns null.
        PositionBean positionBean = null;
        if (list != null && list.size() > 0) {
            for (PositionBean bean : list) {
                if (bean.getCode().equals(code)) {
                    positionBean = bean;
                    break;
                }
            }
        }
        return positionBean;
    }

    /**
     * 根据优先级配置中的类型值取对应渠道名
     */
    private static String channelNameForType(int type) {
        // Maps the numeric channel types used in newPriority to decoded channel names; only 1, 2,
        // 3, 4, 5, 8 and 10 are mapped and any other value returns null.
        String channelName = null;

        switch (type) {
            case 1:
                channelName = StringDecoder.decode(new byte[]{}, new byte[]{45, 71});
                break;

            case 2:
                channelName = StringDecoder.decode(new byte[]{}, new byte[]{59, 99});
                break;

            case 3:
                channelName = StringDecoder.decode(new byte[]{}, new byte[]{-87, -10});
                break;

            case 4:
                channelName = StringDecoder.decode(new byte[]{64, -111}, new byte[]{36, -6});
                break;

            case 5:
                channelName = StringDecoder.decode(new byte[]{8, 31}, new byte[]{124, 112});
                break;

            case 8:
                channelName = StringDecoder.decode(new byte[]{45, -128}, new byte[]{70, -13});
                break;

            case 10:
                channelName = StringDecoder.decode(new byte[]{-38, 43}, new byte[]{-75, 92});
                break;
        }

        return channelName;
    }

    /**
     * 随机从列表中取一个且仅一个
     * 
     * <p>单个直接返回；多个时用 Random 随机选取，越界时返回 null。
     * 
     * @param toCacheList 候选 key 列表
     * @return 选中的 key 或 null
     */
    private static String pickRandomItem(List<String> toCacheList) {
        String toCache = null;
        // A one-element list skips Random; an empty list must not reach here because nextInt(0)
        // throws IllegalArgumentException, which pickChannel prevents by checking the size first.
        if (toCacheList.size() == 1) {
            toCache = toCacheList.get(0);
        } else {
            Random random = new Random();
            int index = random.nextInt(toCacheList.size());
            if (index < toCacheList.size()) {
                toCache = toCacheList.get(index);
            }
        }
        return toCache;
    }

    /**
     * Returns a random platform channel other than the given one, drawn from platforms whose
     * channel equals one of three decoded names, or null when the input is blank or nothing
     * qualifies.
     */
    public static String pickChannel(String channel) {
        String cache = null;
        if (AppUtils.isBlank(channel)) {
            return cache;
        }

        // The list excludes the input channel, so a non-null result never equals the argument.
        List<String> toCacheList = listOtherChannels(channel);
        if (toCacheList.size() == 0) {
            return cache;
        }

        cache = pickRandomItem(toCacheList);
        return cache;
    }

    /**
     * Builds candidates from the platform list in order, skipping the excluded channel; duplicate
     * platform entries appear more than once and so weigh more in the random pick.
     */
    private static List<String> listOtherChannels(String channel) {
        List<String> toCacheList = new ArrayList<>();
        // A missing config or an empty platform list yields an empty list, not null.
        if (AdManager2.getInstance().getConfigModel() != null){
            if (AdManager2.getInstance().getConfigModel().getPlatform() != null && AdManager2.getInstance().getConfigModel().getPlatform().size() > 0) {
                for (PlatformBean pBean : AdManager2.getInstance().getConfigModel().getPlatform()) {
                    if (pBean.getChannel().equals(channel)) {
                        continue;
                    }
                    if (pBean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || pBean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || pBean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        toCacheList.add(pBean.getChannel());
                    }
                }
            }
        }
        return toCacheList;
    }

    /**
     * Returns the id of the first platform whose channel equals the argument, or null when the
     * config, the platform list or a match is missing.
     */
    public static String getPlatformId(String channel) {
        String id = null;
        if (AdManager2.getInstance().getConfigModel() != null) {
            if (AdManager2.getInstance().getConfigModel().getPlatform() != null && AdManager2.getInstance().getConfigModel().getPlatform().size() > 0) {
                for (PlatformBean pBean : AdManager2.getInstance().getConfigModel().getPlatform()) {
                    if (pBean.getChannel().equals(channel)) {
                        id = pBean.getId();
                        break;
                    }
                }
            }
        }
        return id;
    }

    /**
     * Serves a top ad only for ad type 0 and only when the matching position's own type is 0;
     * every other case returns null.
     */
    public static AdMeta loadTopAdForPosition(String position, int type) {
        if (type != 0) {
            return null;
        }
        AdMeta adMeta = null;
        if (AdManager2.getInstance().getConfigModel() == null) {
            return adMeta;
        }
        //从配置中获取对应位置
        PositionBean positionBean = findPosition(AdManager2.getInstance().getConfigModel().getPosition(), position);
        if (positionBean != null) {
            if (positionBean.getType() != 0) {
                return null;
            }
            // The decoded channel passed here is what loadTopAd compares against its two choices
            // to pick top_un or csj_un.
            adMeta = loadTopAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));//顶部广告
        } else {
            return null;
        }
        return adMeta;
    }

    /**
     * 从平台配置中加载指定渠道、指定类型的广告（取第一个匹配的渠道）
     */
    public static AdMeta loadChannelByType(int adType) {
        // The meta is built with this decoded channel name, while the platform entry is matched by
        // a separately decoded name inside the loop.
        String channel = StringDecoder.decode(new byte[]{}, new byte[]{97, 80});// 广告渠道
        List<PlatformBean> platform = null;
        AdMeta meta = null;
        AdConfigResponse.AdConfigModel config = AdManager2.getInstance().getConfigModel();
        if (config != null) {
            platform = config.getPlatform();
        }
        if (platform != null && !platform.isEmpty()) {
            // Only the first matching platform entry is used; the break after the switch ends the
            // loop even when the type is unsupported and meta stays null.
            for (PlatformBean platformBean : platform) {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{44, -42}).equals(platformBean.getChannel())) {
                    switch (adType) {
                        case 0:
                            meta = new AdMeta(resolveAdId(channel, platformBean.getFeed(), adType),
                                    channel, platformBean.getFeedRenderType());
                            break;
                        case 1:
                            meta = new AdMeta(resolveAdId(channel, platformBean.getSplash(), adType),
                                    channel, platformBean.getSplashRenderType());
                            break;
                        case 2:
                            meta = new AdMeta(resolveAdId(channel, platformBean.getBanner(), adType),
                                    channel, platformBean.getBannerRenderType());
                            break;
                        case 3:
                            meta = new AdMeta(resolveAdId(channel, platformBean.getInteraction(), adType),
                                    channel, platformBean.getInteractionRenderType());
                            break;
                        case 4:
                            meta = new AdMeta(resolveAdId(channel, platformBean.getReward(), adType),
                                    channel, platformBean.getRewardRenderType());
                            break;
                        case 5:
                            meta = new AdMeta(resolveAdId(channel, platformBean.getFullscreen(), adType),
                                    channel, platformBean.getFullscreenRenderType());
                            break;
                        case 7:
                            meta = new AdMeta(resolveAdId(channel, platformBean.getInteractionfull(), adType),
                                    channel, platformBean.getInteractionfullRenderType());
                            break;
                    }
                    break;
                }
            }
        }
        // 标记广告来源
        if (meta != null) {
            // The source is set only when a meta was built; a miss returns null with no other
            // effect.
            meta.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return meta;
    }

    /**
     * 从配置中按类型查找优先级配置
     */
    private static PriorityBean findPriorityByType(List<PriorityBean> list, int type) {
        // Returns the first priority entry whose type equals the requested ad type; a null or
        // empty list gives null.
        PriorityBean bean = null;
        if (list != null && list.size() > 0) {
            for (PriorityBean pBean : list) {
                if (pBean.getType() == type) {
                    bean = pBean;
                    break;
                }
            }
        }
        return bean;
    }

    /**
     * 根据渠道名从平台配置中加载指定类型的广告
     * 
     * @param type        广告类型
     * @param channelName 渠道
     * @return 匹配的广告数据；无广告时返回 null
     */
    public static AdMeta loadPlatformByType(int type, String channelName) {
        // Unlike loadPlatformAd, ids are taken as stored without rotation, the render type is
        // fixed at 0, and a blank id yields null instead of a meta.
        PlatformBean platformBean = null;
        AdMeta meta = null;
        if (AdManager2.getInstance().getConfigModel() != null) {
            //获取平台对应广告
            if (AdManager2.getInstance().getConfigModel().getPlatform() != null && AdManager2.getInstance().getConfigModel().getPlatform().size() > 0) {
                for (PlatformBean pBean : AdManager2.getInstance().getConfigModel().getPlatform()) {
                    if (pBean.getChannel().equals(channelName)) {
                        platformBean = pBean;
                        break;
                    }
                }
            }
        }
        // Also reached when the config or its platform list is missing, or when no platform
        // channel matches.
        if (platformBean == null) {
            return meta;
        }
        switch (type) {
            case 0:
                if (!AppUtils.isBlank(platformBean.getFeed())) {
                    meta = new AdMeta(platformBean.getFeed(), channelName, 0);
                }
                break;
            case 1:
                if (!AppUtils.isBlank(platformBean.getSplash())) {
                    meta = new AdMeta(platformBean.getSplash(), channelName, 0);
                }
                break;
            case 2:
                if (!AppUtils.isBlank(platformBean.getBanner())) {
                    meta = new AdMeta(platformBean.getBanner(), channelName, 0);
                }
                break;
            case 3:
                if (!AppUtils.isBlank(platformBean.getInteraction())) {
                    meta = new AdMeta(platformBean.getInteraction(), channelName, 0);
                }
                break;
            case 4:
                if (!AppUtils.isBlank(platformBean.getReward())) {
                    meta = new AdMeta(platformBean.getReward(), channelName, 0);
                }
                break;
            case 5:
                if (!AppUtils.isBlank(platformBean.getFullscreen())) {
                    meta = new AdMeta(platformBean.getFullscreen(), channelName, 0);
                }
                break;
            case 7:
                if (!AppUtils.isBlank(platformBean.getInteractionfull())) {
                    meta = new AdMeta(platformBean.getInteractionfull(), channelName, 0);
                }
                break;
        }
        return meta;
    }

    /**
     * 获取广告位渠道的原创样式
     * 
     * @param codeId      广告位 code
     * @param channelName 渠道
     * @return 按概率命中时返回对应样式，否则返回 0
     */
    public static int getOriginalityStyle(String codeId, String channelName) {
        // 获取广告位配置
        AdConfigResponse.PositionBean positionBean = findPosition(
                AdManager2.getInstance().getConfigModel().getPosition(), codeId);
        // An unknown code returns 0, the same value as a missed draw below.
        if (positionBean == null) return 0;

        // 根据渠道取对应的原始性
        int style = 0;
        int originality = 0;
        // A null or unmatched channel name leaves originality 0, which makes the method return 0.
        if (channelName != null) {
            if (channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = positionBean.getOriginalities().getCsjStyle();
                originality = positionBean.getOriginalities().getCsj();
            } else if (channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = positionBean.getOriginalities().getGdtStyle();
                originality = positionBean.getOriginalities().getGdt();
            } else if (channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = positionBean.getOriginalities().getDkStyle();
                originality = positionBean.getOriginalities().getDk();
            } else if (channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = positionBean.getOriginalities().getOfficialStyle();
                originality = positionBean.getOriginalities().getOfficial();
            } else if (channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = positionBean.getOriginalities().getToStyle();
                originality = positionBean.getOriginalities().getTo();
            } else if (channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = positionBean.getOriginalities().getKsStyle();
                originality = positionBean.getOriginalities().getKs();
            } else if (channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                style = positionBean.getOriginalities().getOwStyle();
                originality = positionBean.getOriginalities().getOw();
            }
        }

        // 按概率决定是否使用该样式
        if (originality > 0) {
            // rad runs from 0 to 99, so originality acts as a percentage: with 30 the style is
            // returned for rad 0 to 29, 30 of 100 values, and an originality of 100 or more
            // returns it every time.
            int rad = (int) (Math.random() * 100);
            if (originality > rad) {
                return style;
            }
        }
        return 0;
    }

    /**
     * 根据渠道和广告类型解析可用广告 id
     * 
     * <p>若配置中的 id 字段包含多个 id，则按存储的轮询索引取对应 id；
     * 单 id 直接返回。
     * 
     * @param channelName 当前渲染的渠道名
     * @param idConfig    配置中的广告 id 字段
     * @param adType      广告类型
     * @return 广告位 id；若 id 为空返回 null
     */
    private static String resolveAdId(String channelName, String idConfig, int adType) {
        // A blank id returns null, which loadChannelAd treats as not configured for that channel.
        if (AppUtils.isBlank(idConfig)) {
            return null;
        }

        // 无轮训数组，直接返回 adId
        if (!idConfig.contains(StringDecoder.decode(new byte[]{85}, new byte[]{}))) {
            // Text without the decoded marker is treated as a single id and returned unchanged,
            // with no index lookup.
            return idConfig;
        }

        // 按轮询数据
        List<String> adIds = Arrays.asList(idConfig.split(StringDecoder.decode(new byte[]{-23}, new byte[]{-59, 43})));
        if (adIds.size() > 0) {
            int idx = 0;
            //获取存储的广告索引
            int cacheIndex = nextRotateIndex(channelName, adType);
            // A negative stored index is ignored and the first id is used.
            if (cacheIndex >= 0) {
                idx = cacheIndex;
            }
            String adId;
            // An index past the end is clamped to the last id: with three ids and a stored index
            // of 5 the third id is returned.
            if (idx >= adIds.size()) {
                adId = adIds.get(adIds.size() - 1);
            } else {
                adId = adIds.get(idx);
            }
            return adId;
        }

        // Reached when the split yields no elements, since String.split drops trailing empty
        // strings.
        return null;
    }

    /**
     * 获取存储的轮询索引
     * 
     * <p>key 由固定前缀、渠道名和广告类型拼接而成。
     */
    private static int nextRotateIndex(String channelName, int adType) {
        // A blank channel returns 0 without reading ModelStore, which selects the first id in
        // resolveAdId.
        if (AppUtils.isBlank(channelName)) {
            return 0;
        }
        // The key joins a decoded prefix, the channel name and the ad type, so each channel and
        // type pair has its own index; this method only reads it.
        String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{1, 46}) + channelName + adType;
        return ModelStore.getIndex(cacheKey);
    }

    /**
     * 记录广告显示计数
     * 
     * <p>仅对类型 5 和 4 生效，计数 key 为前缀加广告类型。
     * 
     * @param adType 广告类型
     */
    public static void recordShowCount(int adType) {
        // Types other than 4 and 5 are ignored, matching the -1 that getShowCount returns for
        // them.
        if (adType != 5 && adType != 4) {
            return;
        }

        // 生成 key：按广告类型区分计数
        String countKey = StringDecoder.decode(new byte[]{}, new byte[]{-108, -91}) + adType;// 显示次数
        // A negative count is written back unchanged; otherwise it is stored incremented by one,
        // so 2 becomes 3.
        int showCount = getShowCount(adType);
        if (showCount >= 0) {
            showCount++;
        }
        // Written to the default MMKV instance under countKey, which is built from its own decoded
        // prefix and the ad type.
        MMKV.defaultMMKV().encode(countKey, showCount);
    }

    /**
     * 获取广告显示计数
     * 
     * @param adType 广告类型
     * @return 显示次数（-1 表示无效类型）
     */
    public static int getShowCount(int adType) {
        if (adType != 5 && adType != 4) {
            return -1;
        }

        // MMKV's decodeInt returns 0 for a key that was never written, so an unrecorded type
        // reports 0 shows.
        String key = StringDecoder.decode(new byte[]{}, new byte[]{93, 69}) + adType;
        return MMKV.defaultMMKV().decodeInt(key);
    }

    /**
     * Maps each supported ad type to its enable flag in the given top-ad config and treats a flag
     * above 0 as on; any type outside 0 to 5 and 7 returns false.
     */
    private static boolean isUnitedEnabled(int adType, AdConfigResponse.UnitedEnable enable) {
        switch (adType) {
            case 0:
                return enable.getFeedEnable() > 0;
            case 4:
                return enable.getRewardEnable() > 0;
            case 3:
                return enable.getInteractionEnable() > 0;
            case 2:
                return enable.getBannerEnable() > 0;
            case 1:
                return enable.getSplashEnable() > 0;
            case 5:
                return enable.getFullscreenEnable() > 0;
            case 7:
                return enable.getInteractionfullEnable() > 0;
            default:
                return false;
        }
    }
}
