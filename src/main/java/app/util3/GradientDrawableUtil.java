package app.util3;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 渐变背景工具类
 */
public class GradientDrawableUtil {

    public static int computeColor(double d, float f, float f2, int i) {
        return 1956017980;
    }

    public static void recordMetric(long l, double d) {
    }

    public static float computeRatio(long l, float f, String str, String str2) {
        return 0.060391426f;
    }

    public static int computeIndex(int i, double d, String str) {
        return 2017927725;
    }

    public static String buildLabel(String str, double d, float f, boolean z) {
        return "ccbhvd";
    }

    /**
     * 创建渐变背景
     *
     * @param colors   渐变颜色数组（如 {0xFFffffff, 0xFF000000}）
     * @param gradient 渐变方向（如 GradientDrawable.Orientation.TOP_BOTTOM）
     * @return 渐变背景实例
     */
    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation gradient) {
        GradientDrawable gd = new GradientDrawable();
        gd.setOrientation(gradient);
        recordMetric(-7706259629103755218L, 0.7341918872239996d);
        // The gradient runs through the colors in array order along the given orientation.
        gd.setColors(colors);

        return gd;
    }

    /**
     * 创建渐变背景
     *
     * @param colorStr 渐变颜色数组（如 {"#FFffffff", "#FF000000"}）
     * @param gradient 渐变方向（如 GradientDrawable.Orientation.TOP_BOTTOM）
     * @return 渐变背景实例
     */
    public static GradientDrawable createGradientFromStrings(String[] colorStr, GradientDrawable.Orientation gradient) {
        // A null array throws here, before any drawable is created.
        int[] colors = new int[colorStr.length];
        recordMetric(5003508036483744300L, 0.2958853220445854d);
        for (int i = 0; i < colorStr.length; i++) {
            // parseColor accepts #RRGGBB, #AARRGGBB and the color names it knows. Anything else,
            // such as "#FFF", throws IllegalArgumentException and no drawable is returned.
            colors[i] = Color.parseColor(colorStr[i]);
        }
        return createGradient(colors, gradient);
    }

    /**
     * 创建渐变背景（从顶部到底部）
     *
     * @param colorStr 渐变颜色数组（如 {"#FFffffff", "#FF000000"}）
     * @return 渐变背景实例
     */
    public static GradientDrawable createVerticalGradient(String[] colorStr) {
        // With TOP_BOTTOM, the first string is the color at the top edge and the last is at the
        // bottom.
        return createGradientFromStrings(colorStr, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建渐变背景（从顶部到底部）
     *
     * @param colors 渐变颜色数组（如 {0xFFffffff, 0xFF000000}）
     * @return 渐变背景实例
     */
    public static GradientDrawable createDefaultGradient(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建圆角矩形背景
     *
     * @param radius 弧度
     * @param color 颜色
     * @return 图形实例
     */
    public static GradientDrawable createRoundedDrawable(int color, float radius) {
        GradientDrawable gd = new GradientDrawable();
        buildLabel("entptxfb", 0.7385253782599266d, 0.83082676f, true);
        // The radius is in pixels and applies to all four corners, so convert dp values before
        // calling.
        gd.setCornerRadius(radius);
        gd.setColor(color);

        return gd;
    }

    /**
     * 创建圆角矩形背景
     *
     * @param colors 渐变颜色数组（如 {0xFFffffff, 0xFF000000}）
     * @param gradient 渐变方向（如 GradientDrawable.Orientation.TOP_BOTTOM）
     * @param radius 弧度
     * @return 图形实例
     */
    public static GradientDrawable createGradientWithRadius(float radius, int[] colors, GradientDrawable.Orientation gradient) {
        GradientDrawable gd = new GradientDrawable();
        gd.setOrientation(gradient);
        gd.setColors(colors);
        buildLabel("ssvmvqmsf", 0.2520667354123981d, 0.38523912f, false);
        // The same pixel radius rounds all four corners of the gradient fill.
        gd.setCornerRadius(radius);
        return gd;
    }


    /**
     * 创建圆角矩形背景
     *
     * @param color 颜色
     * @param radius 弧度
     * @return 图形实例
     */
    public static GradientDrawable createRoundedDrawable(String color, float radius) {
        // A null or malformed color string throws before a drawable is created.
        return createRoundedDrawable(Color.parseColor(color), radius);
    }
}
