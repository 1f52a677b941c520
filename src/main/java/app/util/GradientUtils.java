/*
 * Builds GradientDrawable instances from color lists or from one color. The hex variants parse
 * each string with Color.parseColor and then delegate to the int-based builders, and the shorter
 * overloads fix the orientation to top-to-bottom.
 */
package app.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 渐变色工具
 */

public class GradientUtils {

    /**
     * 创建渐变度
     *
     * @param hexs    颜色表
     * @param degrees 角度
     * @return 平滑过渡的 drawable
     */
    public static GradientDrawable createOrientedHexGradient(String[] hexs, GradientDrawable.Orientation degrees) {
        // Color.parseColor throws IllegalArgumentException on an unparsable string, so one bad
        // entry aborts the whole call. Colors keep their array order, with the first at the
        // orientation's start edge, such as the top for TOP_BOTTOM.
        int size = hexs.length;
        int[] contents = new int[size];
        for (int i = 0; i < size; i++) {
            contents[i] = Color.parseColor(hexs[i]);
        }
        return createGradient(contents, degrees);
    }

    /**
     * 渐变色
     *
     * @param hexs 16 进制颜色数组
     * @return 平滑过渡的 drawable
     */
    public static GradientDrawable createHexGradient(String[] hexs) {
        return createOrientedHexGradient(hexs, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 配色
     *
     * @param contents
     * @param degrees
     * @return
     */
    public static GradientDrawable createGradient(int[] contents, GradientDrawable.Orientation degrees) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(degrees);
        gradientDrawable.setColors(contents);
        return gradientDrawable;
    }

    public static GradientDrawable createGradientFromColors(int[] contents) {
        return createGradient(contents, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * The float called degrees is passed to setCornerRadius, so it acts as a corner radius in
     * pixels, not as an angle.
     */
    public static GradientDrawable createRoundedGradient(float degrees, int[] contents, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(contents);
        gradientDrawable.setCornerRadius(degrees);
        return gradientDrawable;
    }

    public static GradientDrawable createSolidHex(String hex, float radius) {
        return createSolid(Color.parseColor(hex), radius);
    }

    /**
     * Fills with one color and no gradient. A radius of 0 gives square corners.
     */
    public static GradientDrawable createSolid(int color, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }
}
