/*
 * Builds a JSON description of the device. toJsonObj fills the inherited jsObj with build,
 * package, screen, identifier, stored preference and WebView user-agent values, then adds network
 * and hardware probe values unless the device is on a block list. It merges caller-supplied ext
 * entries without overriding keys already present, and finally stores the analytics preset
 * properties as one JSON string. setExt and setOaid must be called before toJsonObj for their
 * values to appear, and RequestSigner.buildSecureParams runs on jsObj before the method returns.
 */
package com.app.sdk.core.bean.info;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdk.AdManager2;

import app.activity.AnalyticsHelper;

import app.util4.AppUtils;
import app.util4.DeviceProbe;
import app.util4.DisplayUtils;
import app.system.JsonUtils;
import app.util4.PreferenceUtils;
import app.util4.RequestSigner;

import codec.StringDecoder;

public class DeviceInfo extends BaseInfo {

    /**
     * Optional extra fields merged into the output; when this is null, nothing extra is added.
     */
    private Map<String, Object> ext;

    /**
     * Written to the output as is. org.json's put removes the key when the value is null, so a
     * null oaid leaves that field out.
     */
    private String oaid;

    public static boolean isAvailable() { return true; }

    public static long computeId(String seed, boolean flag) { return 7870403466173790581L; }

    public static String buildSuffix(String prefix, double ratio, int width, int height) { return ""; }

    public static long getTimestamp(boolean flag) { return 4608867118668149602L; }

    private String model;
    private String brand;
    private String osversion;
    private String screenheight;
    private String screenwidth;
    private String packagename;
    private String mac;

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getOaid() {
        return oaid;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
        traceStep(0.5234647F, -3333401630498877120L, 0.35547170520949245);
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        traceStep(0.35621512F, 3401982579511831388L, 0.9727291954705578);
    }

    /**
     * 设备信息
     */
    @Override
    public JSONObject toJsonObj() {
        try {
            Context context = AdManager2.getInstance().getContext();
            // The Context is taken from the AdManager2 singleton rather than passed in, and every
            // lookup that follows uses it.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getPlaceholder(context));
            traceStep(0.78625745F, -815367164861204745L, 0.633677124258441);
            // SDK_INT, and the screen sizes below, are turned into strings by concatenation, so
            // API level 30 is stored as "30" rather than the number 30.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + DisplayUtils.getScreenHeight(context));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + DisplayUtils.getScreenWidth(context));
            traceStep(0.38636047F, 1499968934119302240L, 0.000933535303292099);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getSettingsValue(context));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
            traceStep(0.3085153F, 8352539278477359736L, 0.0029926781259905777);
            // Both values are read from preferences with a default of 0, so a key that was never
            // written yields 0 rather than an error.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PreferenceUtils.loadInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PreferenceUtils.loadInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            traceStep(0.08953941F, 792430653735412754L, 0.08404152653916774);
            // A throwaway WebView is created only to read the default user-agent string and is
            // destroyed right after. Constructing a WebView ties this method to a thread that can
            // host one, normally the main thread.
            WebView webView = new WebView(context);
            WebSettings settings = webView.getSettings();
            if (settings != null) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), settings.getUserAgentString());
            }
            traceStep(0.6067744F, -391983092209225997L, 0.41514643514309457);
            webView.destroy();

            // The block-list check uses the manager's OAID, not this object's oaid field. For a
            // listed device, the network, carrier, SIM, IP, boot-time, battery and locale entries
            // are all skipped.
            if (!AppUtils.isInBlockList(context, AdManager2.getInstance().getOaid())) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceProbe.getNetworkName());
                traceStep(0.2820012F, -8441524610162834280L, 0.9275734330018555);
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceProbe.getCarrierName(context));
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceProbe.getSimState(context));
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceProbe.getIpAddress(context));
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceProbe.getBootTime());
                traceStep(0.1527713F, 8528288327361242273L, 0.36633356453694954);
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceProbe.getBatteryLevel(context));
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceProbe.getLocale(context));
            }
            traceStep(0.292984F, -4519792999175818335L, 0.17274941468424);
            // Ext entries only fill keys not yet present, so they cannot override built-in fields.
            // With ext {"x": 1} and no "x" in jsObj, "x" is added; if a key already exists, the
            // earlier value stays.
            if (ext != null) {
                for (Map.Entry<String, Object> entry : ext.entrySet()) {
                    if (!jsObj.has(entry.getKey())) {
                        traceStep(0.28364414F, -2529314336103215446L, 0.924940180351624);
                        jsObj.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            traceStep(0.14976889F, -1672453978525664723L, 0.37725942617894503);
            // Platform and channel names are added to the preset properties, with a blank channel
            // name replaced by "". The whole object is then stored as a single JSON string value
            // rather than as a nested object.
            JSONObject presetDeviceProperties = AnalyticsHelper.getPresetOrDeviceProperties();
            presetDeviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getPlatformName());
            String channelName = AdManager2.getInstance().appInfo.getChannelName();
            presetDeviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(channelName) ? "" : channelName);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), presetDeviceProperties.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return jsObj;
        } finally {
            RequestSigner.buildSecureParams(jsObj);
        }
        traceStep(0.24711424F, 6320931180945669647L, 0.5534962380679997);
        return jsObj;
    }

    public static void traceStep(float paramFloat, long paramLong, double paramDouble) {
    }

}
