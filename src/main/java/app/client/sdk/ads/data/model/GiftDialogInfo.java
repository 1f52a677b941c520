package app.client.sdk.ads.data.model;

import java.io.Serializable;

import org.json.JSONObject;

import StringDecoder.AdFragment;

public class GiftDialogInfo implements Serializable {
    public String text1;
    public String text2;

    public Icon icon;
    public AdConfig2 adConfig;

    public void jsonToObject(JSONObject object) {
        if (object.has(AdFragment.decode(new byte[]{}, new byte[]{}))) {
            this.text1 = object.optString(AdFragment.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(AdFragment.decode(new byte[]{}, new byte[]{}))) {
            this.text2 = object.optString(AdFragment.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(AdFragment.decode(new byte[]{}, new byte[]{}))) {
            JSONObject adDetailObject = object.optJSONObject(AdFragment.decode(new byte[]{}, new byte[]{}));
            if (adDetailObject != null) {
                adConfig = new AdConfig2();
                if (adDetailObject.has(AdFragment.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.time = adDetailObject.optInt(AdFragment.decode(new byte[]{}, new byte[]{}));
                }
                if (adDetailObject.has(AdFragment.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = adDetailObject.optString(AdFragment.decode(new byte[]{}, new byte[]{}));
                }
                if (adDetailObject.has(AdFragment.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = adDetailObject.optInt(AdFragment.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (object.has(AdFragment.decode(new byte[]{}, new byte[]{}))) {
            JSONObject iconObject = object.optJSONObject(AdFragment.decode(new byte[]{}, new byte[]{}));
            if (iconObject != null && iconObject.has(AdFragment.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                icon.iconUrl = iconObject.optString(AdFragment.decode(new byte[]{}, new byte[]{}));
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
