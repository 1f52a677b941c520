/*
 * Holds the content of a video dialog in four nested parts: account text with a visibility flag, a
 * number with text before and after it, an icon URL and an ad configuration. jsonToObject reads
 * the account, ad-config, number and icon sections in that order from a JSONObject. Each section
 * and each sub-key is read only when has reports it, and every key name comes from
 * StringDecoder.decode at run time. A section whose value is not a JSON object leaves its field
 * untouched, so it stays null on a fresh instance.
 */
package app.client.sdk.ads.data.model;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class VideoDialogInfo implements Serializable {

    public AccountInfo accountInfo;
    public TextInfo textInfo;
    public Icon icon;
    /**
     * This AdConfig2 is the nested type declared below. It is a different type from
     * GiftDialogInfo.AdConfig2, even though both have the same fields.
     */
    public AdConfig2 adConfig;

    /**
     * Fails with a NullPointerException on a null object. Each nested section is rebuilt from
     * scratch when present, replacing any earlier instance.
     */
    public void jsonToObject(JSONObject object) {
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject accountObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (accountObject != null) {
                // Created whenever the account object exists, so visible is 0 and accountDesc is
                // null when the object is empty.
                accountInfo = new AccountInfo();
                if (accountObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    accountInfo.visible = accountObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (accountObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    accountInfo.accountDesc = accountObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject adDetailObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adDetailObject != null) {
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
            JSONObject numInfoObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (numInfoObject != null) {
                // A new TextInfo starts with preDesc and unit set to empty strings, so missing
                // sub-keys leave them non-null. For example, an object holding only the number key
                // gives number set from the JSON and both strings empty.
                textInfo = new TextInfo();
                if (numInfoObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.preDesc = numInfoObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (numInfoObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // optInt returns 0 for a value it cannot read as a number, so a bad value
                    // looks the same as a zero count.
                    textInfo.number = numInfoObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (numInfoObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.unit = numInfoObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject iconObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The icon is created only when the URL key is present inside the icon object.
            // Otherwise icon keeps its previous value.
            if (iconObject != null && iconObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                icon.iconUrl = iconObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    public static class AdConfig2 implements Serializable {
        public String adCode;
        public int time;
        public int adType;
    }

    public static class AccountInfo implements Serializable {
        public int visible;
        public String accountDesc;
    }

    public static class TextInfo implements Serializable {
        /**
         * Starts as an empty string rather than null, so callers can join preDesc, number and unit
         * without null checks.
         */
        public String preDesc = "";
        public int number;
        public String unit = "";
    }

    public static class Icon implements Serializable {
        public String iconUrl;
    }
}
