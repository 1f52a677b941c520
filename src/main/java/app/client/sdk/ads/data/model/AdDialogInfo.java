/*
 * Holds the content of an ad dialog (three text lines, a title, an ad code, a source URL and two
 * button settings) and fills itself from a JSONObject. jsonToObject reads each key only when
 * JSONObject.has reports it, so a missing key leaves the field at its current value and does not
 * reset it. Every key name is produced at run time by StringDecoder.decode. The nested
 * TopButtonInfo and CloseButton objects are built only when their key maps to a JSON object. All
 * types are Serializable, so an instance can be passed whole between components.
 */
package app.client.sdk.ads.data.model;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class AdDialogInfo implements Serializable {
    public String adCode;

    /**
     * Never set by jsonToObject, so callers must assign it themselves.
     */
    public String fromUrl;

    public String title;
    public String text1;
    public String text2;
    public String text3;


    /**
     * Remains null when the JSON has no object under the top-button key, so readers must
     * null-check it and closeButton.
     */
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;

    /**
     * Fails with a NullPointerException on a null object. Calling it again on the same instance
     * overwrites only the keys present in the new JSON.
     */
    public void jsonToObject(JSONObject object) {
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.title = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.text1 = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.text2 = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.text3 = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.adCode = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optJSONObject yields null when the value is present but is not an object, for
            // example a string, and the null check skips the button in that case.
            JSONObject buttonObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (buttonObject != null) {
                // A fresh TopButtonInfo replaces any earlier one, so its int fields start at 0 and
                // its strings at null before the sub-keys are read.
                topButtonInfo = new TopButtonInfo();
                if (buttonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = buttonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (buttonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.text = buttonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (buttonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // optInt gives 0 when the value cannot be read as a number, so a malformed
                    // value and an absent one look the same to readers.
                    topButtonInfo.able = buttonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (buttonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = buttonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject buttonObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (buttonObject != null) {
                // Built as soon as the nested object exists, even when it holds none of the three
                // sub-keys. In that case visible and time stay 0 and data stays null.
                closeButton = new CloseButton();
                if (buttonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = buttonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (buttonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.time = buttonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (buttonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.data = buttonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }


    }

    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;
    }

    public static class TopButtonInfo implements Serializable {


        public int isVideo;
        public String data;
        public String text;

        public int able;
    }

}
