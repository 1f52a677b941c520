/*
 * Does colour math on packed ARGB ints: alpha compositing, relative luminance, contrast ratio,
 * RGB-to-HSL conversion, and a search for the smallest foreground alpha that reaches a target
 * contrast. The contrast and alpha search build on compositeColors and calculateLuminance, and
 * both reject a background whose alpha is not 255.
 */
package app.color;

import android.graphics.Color;

public class ColorUtils {

    /**
     * Combines two alphas so the result is never below either. For example, 128 with 128 gives 255
     * - 16129/255 = 255 - 63 = 192, and anything combined with 255 gives 255.
     */
    private static final int screenChannel(int src, int dst) {
        return 255 - (((255 - dst) * (255 - src)) / 255);
    }

    /**
     * Weights each channel by both alphas and divides by the combined alpha, so red 255 at alpha
     * 128 over opaque black yields opaque red 128.
     */
    public static int compositeColors(int foreground, int background) {
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        int a = screenChannel(fgAlpha, bgAlpha);
        return Color.argb(a, blendChannel(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, a),
                blendChannel(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, a),
                blendChannel(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, a));
    }

    /**
     * Linearizes each sRGB channel, dividing below 0.03928 and using the power curve above, then
     * weights the channels 0.2126, 0.7152 and 0.0722. White gives 1.0 and black gives 0.
     */
    public static double calculateLuminance(int color) {
        double red = Color.red(color) / 255d;
        red = red < 0.03928 ? red / 12.92 : Math.pow((red + 0.055) / 1.055, 2.4);

        double green = Color.green(color) / 255d;
        green = green < 0.03928 ? green / 12.92 : Math.pow((green + 0.055) / 1.055, 2.4);

        double blue = Color.blue(color) / 255d;
        blue = blue < 0.03928 ? blue / 12.92 : Math.pow((blue + 0.055) / 1.055, 2.4);

        return (0.2126 * red) + (0.7152 * green) + (0.0722 * blue);
    }

    private static int blendChannel(int src, int srcA, int dst, int dstA, int outA) {
        // Avoids dividing by zero when both inputs are fully transparent.
        if (outA == 0) {
            return 0;
        }
        return (src * 255 * srcA + dst * dstA * (255 - srcA)) / (outA * 255);
    }

    /**
     * 二分法查询满足最小对比度时的最小alpha值。
     */
    public static int findAlphaForContrast(int foreColor, int backColor, float minContrast) {
        if (Color.alpha(backColor) != 255) {
            throw new IllegalArgumentException("background can not be translucent");
        }
        // 先将前景色的RGB颜色值取出来，然后设置透明度为255取得一个不透明的前景色
        int testColor = setAlphaComponent(foreColor, 0xFF);
        // 计算前景色和背景色的对比度，如果这个对比度都比要求的小，就直接返回-1，表示无法通过改变alpha来满足需求。
        double lowContrast = calculateContrast(testColor, backColor);
        // Contrast grows with alpha, because the composite moves from the background toward the
        // opaque foreground, so failing at 255 means every alpha fails.
        if (lowContrast < minContrast) {
            return -1;
        }

        int numIterations = 0;
        int minAlpha = 0;
        int maxAlpha = 255;

        // 二分法查找满足最小对比度的最小alpha值
        while (numIterations <= 10 && (maxAlpha - minAlpha) > 10) {
            // maxAlpha only ever moves to a value that passed, so the returned alpha meets
            // minContrast. The width test ends the loop after five halvings, leaving a range of
            // about 8, before the count limit applies. The result can therefore exceed the true
            // minimum by up to 10.
            int testAlpha = (minAlpha + maxAlpha) / 2;

            testColor = setAlphaComponent(foreColor, testAlpha);
            final double testContrast = calculateContrast(testColor, backColor);

            if (testContrast < minContrast) {
                minAlpha = testAlpha;
            } else {
                maxAlpha = testAlpha;
            }

            numIterations++;
        }

        return maxAlpha;
    }

    public static int setAlphaComponent(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // Keeps the low 24 RGB bits and puts alpha in the top byte, so alpha 0x80 on 0xFF112233
        // gives 0x80112233.
        return (color & 0x00ffffff) | (alpha << 24);
    }

    // 根据前景色、背景色对比度
    public static double calculateContrast(int foreground, int background) {
        if (Color.alpha(background) != 255) {
            throw new IllegalArgumentException("background can not be translucent");
        }
        if (Color.alpha(foreground) < 255) {
            // A translucent foreground is first blended onto the background, so the ratio uses the
            // blended colour.
            foreground = compositeColors(foreground, background);
        }

        // Adding 0.05 to each luminance makes the ratio run from 1 for equal colours up to 21 for
        // white on black (1.05 / 0.05).
        double luminance1 = calculateLuminance(foreground) + 0.05;
        double luminance2 = calculateLuminance(background) + 0.05;
        // 取较大值和较小值。（这样可以 适用于计算深色前景色与浅色背景或浅色前景色与深色背景的对比度）
        return Math.max(luminance1, luminance2) / Math.min(luminance1, luminance2);
    }

    private static float clamp(float v, float min, float max) {
        return v < min ? min : (v > max ? max : v);
    }

    /**
     * 将 RGB 分量转换为 HSL
     */
    public static void RGBToHSL(int red, int green, int blue, float[] outHsl) {
        float r = red / 255f;
        float g = green / 255f;
        float b = blue / 255f;
        float max = Math.max(r, Math.max(g, b));
        float min = Math.min(r, Math.min(g, b));
        float delta = max - min;
        float l = (max + min) / 2;
        float s = 0;
        float h = 0;
        // When all channels are equal, hue and saturation are 0, and the zero delta is never used
        // as a divisor.
        if (max == min) {
            s = h = 0f;
        } else {
            if (max == r) {
                h = ((g - b) / delta) % 6;
            } else if (max == g) {
                h = ((b - r) / delta) + 2f;
            } else {
                h = ((r - g) / delta) + 4f;
            }

            s = delta / (1f - Math.abs((2f * l) - 1f));
        }
        h = (h * 60f) % 360f;
        // A red-dominant colour with blue above green gives a negative hue. For example, (255, 0,
        // 128) yields about -30, which shifts to about 330. Pure red (255, 0, 0) ends as [0, 1,
        // 0.5].
        if (h < 0) {
            h += 360f;
        }
        outHsl[0] = clamp(h, 0f, 360f);
        outHsl[1] = clamp(s, 0f, 1f);
        outHsl[2] = clamp(l, 0f, 1f);
    }

    /**
     * The alpha byte is ignored.
     */
    public static void colorToHSL(int color, float[] outHsl) {
        RGBToHSL(
                Color.red(color),
                Color.green(color),
                Color.blue(color),
                outHsl
        );
    }
}
