/*
 * Static helpers that turn layout hints into pixel values. A four-entry bracketed list becomes a k
 * object, rp sizes go through the host's StyleScaler, and a request's width becomes a scale factor
 * against the screen's maximum width. getSizeRange supplies the lower width bound used by that
 * scale, and getClickArea pulls one field out of an action's extra JSON.
 */
package app.ad.style;

import android.content.Context;
import android.text.TextUtils;

import app.util2.ContextUtil;
import app.util2.ScreenUtil;

import com.vivo.ad.model.k;

import org.json.JSONObject;

import app.ad.scale.StyleHost;
import app.ad.scale.StyleScaler;

import app.common.DimensionUtil;
import app.common.TextChecker;

import app.log.Logger;

import app.json.JsonUtil;

import app.ad.model.ActionInfo;

import app.ad.request.AdRequest;

public final class DynamicStyleUtil {

    /**
     * Accepts only the form "[a,b,c,d]" with exactly four comma-separated entries. Each entry ends
     * in px (taken as is), in rp (scaled through rpToPx) or in neither (converted from dp).
     * Returns null for null input, a wrong shape or any unparsable entry. Example:
     * "[10px,2rp,8,0]" passes 10, rpToPx(2), dpToPx(8) and dpToPx(0) to c, d, e and a in that
     * order.
     */
    public static k parseStyle(StyleHost styleObj, String
            style) {
        k xStyle = null;
        if (style != null) {
            String str = style.trim();
            if (str.startsWith("[") && str.endsWith("]")) {
                String values = str.substring(1, str.length() - 1);
                String[] array = values.split(",");
                // split never returns null; "[]" yields one empty entry and lands in the log
                // branch with length 1.
                if (array != null && array.length == 4) {
                    float[] v = new float[array.length];
                    int i = 0;
                    for (; i < array.length; i++) {
                        try {
                            if (array[i].endsWith("px")) {
                                v[i] = Float.parseFloat(array[i].substring(0, array[i].length() - 2));
                            } else if (array[i].endsWith("rp")) {
                                // rpToPx returns an int, so a scaled rp value loses its fraction.
                                v[i] = rpToPx(styleObj, Float.parseFloat(array[i].substring(0, array[i].length() - 2)));
                            } else {
                                v[i] = DimensionUtil.dpToPx(Float.parseFloat(array[i]));
                            }
                        } catch (Exception e) {
                            // A failed parse stops the loop early, leaving i below the length, so
                            // no object is built.
                            break;
                        }
                    }
                    if (i == array.length) {
                        xStyle = new k();
                        xStyle.c(v[0]);
                        xStyle.d(v[1]);
                        xStyle.e(v[2]);
                        xStyle.a(v[3]);
                    }
                } else {
                    Logger.log("DynamicStyleUtil", "length invalidate:" + array.length);
                }

            } else {
                Logger.log("DynamicStyleUtil", "no match []");
            }
        }
        return xStyle;
    }

    public static int rpToPx(StyleHost ad, double rp) {
        // With no host or no scaler, rp is used unscaled and truncated toward zero, so 2.7 becomes
        // 2.
        if (ad == null) return (int) rp;
        StyleScaler scaler = ad.getScaler();
        if (scaler == null) {
            return (int) rp;
        }
        return scaler.scale(rp);
    }

    /**
     * Divides the requested width, clamped to maxWidth and to getSizeRange(type)[0], by maxWidth;
     * returns 1 for null inputs. Example: width -1 falls back to 360, which gives 0.9 with
     * maxWidth 400. Width 200 with type 1 is raised to 240, giving 0.6.
     */
    public static float computeScale(AdRequest request, Context context, int type) {
        if (request == null || context == null) return 1f;
        int maxWidth = ScreenUtil.getMaxWidth(context, ContextUtil.getScreenType(context));
        // Guards the division at the end.
        if (maxWidth == 0) return 1f;
        int[] range = getSizeRange(type);
        int width = request != null && request.getWidth() != -1 ? request.getWidth() : 360;
        // The upper clamp is checked first, so a small width raised to a bound above maxWidth
        // gives a scale above 1: width 100, maxWidth 200 and type 1 give 1.2.
        if (width > maxWidth) {
            width = maxWidth;
        } else if (width < range[0]) {
            width = range[0];
        }
        return width / (float) maxWidth;
    }

    /**
     * Returns a fresh two-element array; only index 0 is read in this file. Index 0 is 240 for
     * every type except 7, which gives 131. Unlisted types get {240, 210}, the same as types 5 and
     * 6.
     */
    public static int[] getSizeRange(int type) {
        int defWidth = 240;
        int[] range = {defWidth, 210};
        switch (type) {
            case 1:
                range = new int[]{defWidth, 173};
                break;
            case 2:
                range = new int[]{defWidth, 125};
                break;
            case 3:
                range = new int[]{defWidth, 100}; // 2.4:1
                break;
            case 4:
                range = new int[]{defWidth, 100}; // 2.4:1
                break;
            case 5:
                range = new int[]{defWidth, 210};
                break;
            case 6:
                range = new int[]{defWidth, 210};
                break;
            case 7:
                range = new int[]{131, 292};
                break;
        }
        return range;
    }

    /**
     * Returns the "clickArea" value from the action's extra JSON. Yields an empty string for a
     * null action, an empty or rejected extra string, or JSON that fails to parse.
     */
    public static String getClickArea(ActionInfo actionInfo) {
        if (actionInfo == null) return "";
        String extra = actionInfo.getExtraJson();
        if (TextUtils.isEmpty(extra) || TextChecker.isInvalid(extra)) return "";
        try {
            JSONObject object = new JSONObject(extra);
            return JsonUtil.getString("clickArea", object);
        } catch (Exception e) {
            return "";
        }
    }
}
