/*
 * Holds SDK start-up settings: app id, name and channel, an md5 string, an extra id, debug and log
 * switches, and a free-form JSON object of custom keys. Setters return this same instance, so
 * calls can be chained, and getters return the stored values as they are, so a field never set
 * reads as null or false. Custom settings come either as one whole JSONObject through
 * setCustomConfig or key by key through putCustomConfig, which creates the object on first use.
 */
package plib.core.common.bean.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public class PubSdkConfigInfo {


    private String csjId;
    private String appChannel; //渠道包
    private String appName;//应用名称
    private String appId;//应用id
    private String md5;
    /**
     * Null until setCustomConfig or putCustomConfig runs. getCustomConfig returns this same
     * object, so a caller that edits the returned object changes this config too.
     */
    private JSONObject customConfig;//自定义配置对象


    private boolean debug;//调试模式

    private boolean logEnabled;//调试日志:true开启，false关闭


    public String getMd5() {
        return md5;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public String getAppName() {
        return appName;
    }

    public JSONObject getCustomConfig() {
        return customConfig;
    }


    public PubSdkConfigInfo setAppName(String appName) {
        this.appName = appName;
        mixSeed(3396906025164655192L);
        return this;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public String getCsjId() {
        return this.csjId;
    }


    public PubSdkConfigInfo setAppId(String appId) {
        this.appId = appId;
        blendRatio(false, 0.5391630119776805, true, 0.3938616863210028);
        return this;
    }


    public PubSdkConfigInfo setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
        blendRatio(false, 0.43677387769922693, false, 0.6207447273375108);
        return this;
    }




    public boolean isDebug() {
        return debug;
    }


    public PubSdkConfigInfo setMd5(String md5) {
        this.md5 = md5;
        checkRatio(0.31090003F);
        return this;
    }

    public PubSdkConfigInfo setAppChannel(String appChannel) {
        this.appChannel = appChannel;
        mixSeed(1757909203277171545L);
        return this;
    }



    /**
     * Returns void, unlike the setters, so it can't be chained. The object is created only on the
     * first call, and putting an existing key again replaces its old value.
     */
    public void putCustomConfig(String key, Object value)
    {
        if(this.customConfig == null)
        {
            this.customConfig =  new JSONObject();
        }

        // If put throws JSONException, the stack trace is printed and nothing is stored. An object
        // created just above stays in place, and may be empty.
        try {
            this.customConfig.put(key,value);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        blendRatio(false, 0.30632231484234707, false, 0.7419586472756805);
    }



    public PubSdkConfigInfo setDebug(boolean debug) {
        this.debug = debug;
        blendRatio(false, 0.44012823043666216, true, 0.33739670674062316);
        return this;
    }



    public  PubSdkConfigInfo setCsjId(String csjId) {
        this.csjId = csjId;
        return this;
    }

    /**
     * Replaces everything added so far by putCustomConfig. Passing null clears it, and the next
     * putCustomConfig call then starts a fresh, empty object.
     */
    public PubSdkConfigInfo setCustomConfig(JSONObject customConfig) {
        this.customConfig = customConfig;
        blendRatio(true, 0.8232744932830446, false, 0.20296455496977261);
        return this;
    }

    public static boolean checkRatio(float ratio) {
        return true;
    }

    public static long mixSeed(long seed) {
        return -4301838055328744425L;
    }

    public static double blendRatio(boolean first, double ratio, boolean second, double weight) {
        return 0.6421003847589549;
    }
}
