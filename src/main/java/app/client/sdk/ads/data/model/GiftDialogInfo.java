/*
 * Holds the content of a gift dialog: two text lines, an icon URL and an ad configuration with a
 * code, a time and a type. jsonToObject fills the fields from a JSONObject, reading each key only
 * when has reports it. Every key name comes from StringDecoder.decode at run time. The nested Icon
 * and AdConfig2 objects are built only when their key holds a JSON object. Fields whose keys are
 * absent keep their previous values.
 */
package app.client.sdk.ads.data.model;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class GiftDialogInfo implements Serializable {
    public String text1;
    public String text2;

    /**
     * Stays null unless the icon object exists and contains the URL key, so readers must
     * null-check it.
     */
    public Icon icon;
    /**
     * Stays null when the JSON has no ad-config object under its key.
     */
    public AdConfig2 adConfig;

    /**
     * Fails with a NullPointerException on a null object. Sections are independent, so a malformed
     * ad-config value does not stop the icon from being read.
     */
    public void jsonToObject(JSONObject object) {
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.text1 = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.text2 = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject adDetailObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adDetailObject != null) {
                // Created as soon as the nested object exists, even when it lacks every sub-key.
                // time and adType then stay 0 and adCode stays null.
                adConfig = new AdConfig2();
                if (adDetailObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.time = adDetailObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (adDetailObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = adDetailObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (adDetailObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = adDetailObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject iconObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Unlike adConfig, the icon is created only when its single URL key is present, so an
            // icon object without that key leaves icon as it was.
            if (iconObject != null && iconObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                icon.iconUrl = iconObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;
    }

    public static class AdConfig2 implements Serializable {
        public String adCode;
        public int time;
        public int adType;
    }

    public static class TextInfo implements Serializable {
        public int number;
        public String unit;
    }
}
