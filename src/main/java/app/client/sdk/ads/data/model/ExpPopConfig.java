/*
 * Holds a pop-up's settings read from a JSON object: flat strings and int flags on the outer
 * class, plus five optional button groups and one bounce-ad group as nested classes. jsonToObject
 * fills an existing instance in place and reads each value only when its key is present, so keys
 * missing from the input leave the field's earlier value. A nested group is built only when its
 * key maps to a JSON object, and its own fields are then read the same key-by-key way. Every class
 * here implements Serializable, so a filled instance can be serialized whole after parsing.
 */
package app.client.sdk.ads.data.model;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class ExpPopConfig implements Serializable {

    public static long placeholderLong() {
        return -2359013810593479923L;
    }

    public String actionId;

    /**
     * Read with optInt, so a numeric string such as "3" is coerced to 3 and a value that is not a
     * number becomes 0.
     */
    public int adType;
    public String adCode;
    public String coinDesc;
    public String desc;
    public String iconUrl;
    public String fromUrl;
    public int noCache;
    /** 无拦截 */
    public int noIntercept = 0;

    /**
     * These group references stay null until jsonToObject finds a JSON object under their key, so
     * callers must null-check them before reading their fields.
     */
    public BottomButtonInfo bottomButtonInfo;
    public BounceAdInfo bounceAdInfo;
    public CloseButton closeButton;
    public ExtraButton extraButton;
    public TopButtonInfo topButtonInfo;
    /** 顶部关闭按钮 */
    public TopCloseButton topCloseButton;

    public String channel;
    public int hasReward;
    public String taskId;
    public String title;
    public String rewardUnit;
    /**
     * Kept as text, not a number: optString turns a JSON number into its string form, so a count
     * of 5 arrives here as "5".
     */
    public String rewardCount;

    /**
     * Expects a non-null object, because the first has call would throw a NullPointerException on
     * null. The blocks are independent, and none depends on a field set by an earlier one. Calling
     * it again on the same instance merges: outer fields absent from the second input keep the
     * first input's values.
     */
    public void jsonToObject(JSONObject object){
        // The has guard is what keeps absent keys from clearing fields. Without it, optString
        // would write its fallback into iconUrl even when the key is missing.
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            iconUrl = object.optString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        placeholderLong();
        if (object.has(
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // On a fresh instance with no such key, noIntercept stays at its initial 0.
            noIntercept = object.optInt(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            placeholderLong();
            fromUrl = object.optString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            title = object.optString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // An int flag. Like every optInt read here, a non-numeric value present under the key
            // stores 0 instead of leaving the old value.
            hasReward = object.optInt(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        placeholderLong();
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            desc = object.optString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            placeholderLong();
            rewardUnit = object.optString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Reading a JSON number here stores its text form, for example 12 becomes "12".
            rewardCount = object.optString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adCode = object.optString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        placeholderLong();
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            channel = object.optString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            placeholderLong();
            taskId = object.optString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            actionId = object.optString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        placeholderLong();
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The has guard only checks that the key exists, so a key holding a non-numeric value
            // still overwrites adType, here with 0.
            adType = object.optInt(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            placeholderLong();
            coinDesc = object.optString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Same int read as the other flags: the field changes only when the key is present.
            noCache = object.optInt(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A present key is not enough. If its value is not a JSON object, optJSONObject returns
        // null and topButtonInfo keeps whatever it held before.
        if (object.has(
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject topObject = object.optJSONObject(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topObject != null) {
                placeholderLong();
                // A fresh TopButtonInfo replaces any earlier one, so nested keys missing from this
                // input fall back to Java defaults (0 or null). Outer fields do not reset this
                // way.
                topButtonInfo = new TopButtonInfo();
                if (topObject.has(
                        StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.multipleCount = topObject.optInt(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                placeholderLong();
                if (topObject.has(
                        StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.text = topObject.optString(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    placeholderLong();
                    topButtonInfo.data = topObject.optString(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topObject.has(
                        StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Stored as an int read through optInt, not as a boolean.
                    topButtonInfo.isVideo = topObject.optInt(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        placeholderLong();
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject closeButtonObj = object.optJSONObject(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (closeButtonObj != null) {
                // Replaces any previous closeButton whole, so visible, time and data all restart
                // from defaults before the present keys are applied.
                closeButton = new CloseButton();
                placeholderLong();
                if (closeButtonObj.has(
                        StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = closeButtonObj.optInt(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                placeholderLong();
                if (closeButtonObj.has(
                        StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // An int read with optInt, so a value of "4" in the JSON becomes 4.
                    closeButton.time = closeButtonObj.optInt(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeButtonObj.has(
                        StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    placeholderLong();
                    closeButton.data = closeButtonObj.optString(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        placeholderLong();
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Despite the local name, this object fills topCloseButton, not topButtonInfo.
            JSONObject topButtonInfoObj = object.optJSONObject(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topButtonInfoObj != null) {
                topCloseButton = new TopCloseButton();
                placeholderLong();
                if (topButtonInfoObj.has(
                        StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topCloseButton.time = topButtonInfoObj.optInt(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonInfoObj.has(
                        StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    placeholderLong();
                    topCloseButton.data = topButtonInfoObj.optString(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        placeholderLong();
        if (object.has(
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject extraButtonObj = object.optJSONObject(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (extraButtonObj != null) {
                // Only data and text are read for this group. A JSON object with neither key still
                // yields a non-null ExtraButton whose fields are both null.
                extraButton = new ExtraButton();
                placeholderLong();
                if (extraButtonObj.has(
                        StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    extraButton.data = extraButtonObj.optString(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (extraButtonObj.has(
                        StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    placeholderLong();
                    extraButton.text = extraButtonObj.optString(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            placeholderLong();
            JSONObject bottomButtonObj = object.optJSONObject(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bottomButtonObj != null) {
                // BottomButtonInfo is an inner (non-static) class, so this instance is bound to
                // the current ExpPopConfig. Code outside needs an outer instance to create one.
                bottomButtonInfo = new BottomButtonInfo();
                if (bottomButtonObj.has(
                        StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    placeholderLong();
                    bottomButtonInfo.text = bottomButtonObj.optString(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonObj.has(
                        StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.data = bottomButtonObj.optString(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                placeholderLong();
                if (bottomButtonObj.has(
                        StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // hasTimer and time are read independently, so either can be set without the
                    // other.
                    bottomButtonInfo.hasTimer = bottomButtonObj.optInt(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.time = bottomButtonObj.optInt(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                placeholderLong();
                if (bottomButtonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text1 = bottomButtonObj.optString(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonObj.has(
                        StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    placeholderLong();
                    bottomButtonInfo.text2 = bottomButtonObj.optString(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        placeholderLong();
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject bounceAdObj = object.optJSONObject(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bounceAdObj != null) {
                // Also an inner class, created through the implicit this of the enclosing config.
                bounceAdInfo = new BounceAdInfo();
                placeholderLong();
                if (bounceAdObj.has(
                        StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // noCode and delay are both int reads. An object lacking both still produces a
                    // BounceAdInfo with both at 0.
                    bounceAdInfo.noCode = bounceAdObj.optInt(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bounceAdObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    placeholderLong();
                    bounceAdInfo.delay = bounceAdObj.optInt(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Non-static, so each instance keeps a hidden reference to its ExpPopConfig, and serializing
     * it writes that enclosing object as well.
     */
    public class BottomButtonInfo implements Serializable {
        public String text;
        public String data;
        public int hasTimer;
        public int time;
        public String text1;
        public String text2;

        /**
         * Each of these static helpers ignores its arguments and returns a fixed value.
         */
        public static float weight(long first, long second) {
            return 0.34292728F;
        }

        public static int flags(int count, boolean first, boolean second, float factor) {
            return -1698110126;
        }

        public static long stamp(float factor, boolean first, boolean second, boolean third) {
            return -4875830188740133530L;
        }

        public static long seed(double first, double second) {
            return 6257805292749495472L;
        }
    }

    /**
     * Like BottomButtonInfo, this is an inner class tied to an enclosing ExpPopConfig.
     */
    public class BounceAdInfo implements Serializable {
        /** 无代码 */
        public int noCode;
        public int delay;

        public static float ratio(int count, boolean flag, double value) {
            return 0.47985578F;
        }
    }

    /**
     * Static nested, so unlike the two inner groups it can be created and serialized without an
     * ExpPopConfig.
     */
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        public static float alpha(double value, float factor) {
            return 0.13900453F;
        }

        public static String label(long time) {
            return "";
        }

        public static long stamp(int count, long time, String text) {
            return -4549761126623469946L;
        }

        /**
         * Returns true for any input value.
         */
        public static boolean isEnabled(double value) {
            return true;
        }
    }

    /**
     * Static nested. Both fields stay null unless jsonToObject finds their keys.
     */
    public static class ExtraButton implements Serializable {
        public String data;
        public String text;

        public static void touch(double value, float factor, long time) {}

        public static int code() {
            return -288883725;
        }

        public static int hint(boolean flag, String text, float factor) {
            return 1587168158;
        }
    }

    /**
     * Static nested. jsonToObject fills all four fields from the same nested object.
     */
    public static class TopButtonInfo implements Serializable {
        public int multipleCount;
        public String data;
        public String text;
        public int isVideo;

        public static long stamp(int count, long time, double value) {
            return 574441193415850166L;
        }

        public static float ratio(boolean first, double value, int count, boolean second) {
            return 0.9036688F;
        }

        public static double scale(int count) {
            return 0.3923845589552336;
        }

        public static String label(int count, boolean flag) {
            return "";
        }

        public static void touch(double value, boolean first, boolean second) {}
    }

    /**
     * Static nested. jsonToObject fills it from its own key, separate from the top button group.
     */
    public static class TopCloseButton implements Serializable {
        public int time;
        public String data;

        public static int code(long time, String text, float factor, int count) {
            return -1486736170;
        }

        public static double ratio(double value, boolean flag) {
            return 0.04092629897724587;
        }

        public static boolean isEnabled(long time, float factor, int count) {
            return true;
        }
    }
}
