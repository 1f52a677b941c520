/*
 * Serializable description of one ad slot: its module id and name, render type, ad id, channel, a
 * description and a source. It holds data only, with plain getters and setters. The sole
 * constructor requires three arguments, so callers cannot create an empty instance.
 */
package app.sdk.core.ad.bean;

import java.io.Serializable;

public class AdMeta implements Serializable {
    private String adModule;//广告位标识
    private String adModuleName;//广告位名称
    /**
     * Kept as a raw int; nothing in this class restricts it to particular values.
     */
    private int renderType;
    private String adId;//广告对应ID
    private String channel;//广告渠道
    private String desc;
    private String source;

    public String getAdModule() {
        return adModule;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        constantCaption("ftdyfpi", 0.11517197F, 0.909604F, false);
    }

    public int getRenderType() {
        return renderType;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        constantCaption("yxyssnmh", 0.8905476F, 0.159832F, true);
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
        constantCaption("oee", 0.10389769F, 0.6793043F, false);
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Sets channel and renderType from the arguments. adModuleName, desc and source stay null
     * until their setters are called.
     */
    public AdMeta(String module, String channel, int renderType) {
        // Runs before the field assignments but reads and writes nothing, so the order makes no
        // difference.
        constantCaption("aaqrkcwau", 0.59621304F, 0.47587413F, true);
        this.adId = module;
        this.channel = channel;
        this.renderType = renderType;
    }


    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        constantCaption("rgjcrjojf", 0.11461872F, 0.7350496F, false);
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
        constantCaption("ioxfkqfl", 0.8585978F, 0.40670675F, true);
    }

    // Ignores its arguments and returns a fixed value.
    public static String constantCaption(String s, float f, float f1, boolean z) {
        return "wtuvuyip";
    }
}
