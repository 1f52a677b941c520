/*
 * Mutable holder that keeps the preloaded ad's code and type beside the type and placement id
 * actually shown to the user. Every field is null or 0 until it is set, and nothing here checks
 * that the two pairs agree.
 */
package app.sdk.core.ad.bean;

public class AdCacheState {
    /**
     * 预加载的广告code
     */
    private String cacheAdCode;
    /**
     * 预加载的广告类型
     */
    private int cacheAdType;
    /**
     * 展示的广告类型
     */
    private int showAdType;
    /**
     * 展示给用户的广告placementid
     */
    private String realShowAdCodeId;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    /**
     * Returns 0 until setShowAdType runs, which looks the same as an explicit type of 0.
     */
    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
    }
}
