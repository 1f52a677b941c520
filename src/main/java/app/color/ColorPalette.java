/*
 * Defines six shared presets, each holding a title colour triple, a body colour triple and three
 * weights. Every instance starts from the constructor defaults. The static block then overwrites
 * selected entries by pairing one body initializer with one title initializer per preset, so any
 * index an initializer skips keeps its default ramp value.
 */
package app.color;

public final class ColorPalette {

    public static final ColorPalette DEFAULT = new ColorPalette();
    public static final ColorPalette VIBRANT = new ColorPalette();
    public static final ColorPalette DARK = new ColorPalette();
    public static final ColorPalette MUTED = new ColorPalette();
    public static final ColorPalette LIGHT = new ColorPalette();
    public static final ColorPalette DEEP = new ColorPalette();

    public final float[] titleHsl = new float[3];
    public final float[] bodyHsl = new float[3];
    public final float[] weights = new float[3];
    public boolean populated = false;

    static {
        // Runs after the six fields above are constructed, because static initializers execute in
        // text order. For example, DEFAULT ends with body [0.55, 0.74, 1] and title [0.35, 1, 1].
        initBodyDark(DEFAULT);
        initTitleBright(DEFAULT);

        initBodyNeutral(DARK);
        initTitleBright(DARK);

        initBodyBright(VIBRANT);
        initTitleBright(VIBRANT);

        initBodyDark(MUTED);
        initTitleMuted(MUTED);

        initBodyNeutral(LIGHT);
        initTitleMuted(LIGHT);

        initBodyBright(DEEP);
        initTitleMuted(DEEP);
    }

    /**
     * Sets both triples to the ramp 0, 0.5, 1 and the weights to 0.24, 0.52, 0.24, which already
     * sum to 1.
     */
    public ColorPalette() {
        fillRamp(titleHsl);
        fillRamp(bodyHsl);
        initWeights();
    }

    private static void initBodyNeutral(ColorPalette e) {
        e.bodyHsl[0] = 0.3f;
        e.bodyHsl[1] = 0.5f;
        e.bodyHsl[2] = 0.7f;
    }

    private static void fillRamp(float[] c) {
        c[0] = 0;
        c[1] = 0.5f;
        c[2] = 1;
    }

    private static void initBodyDark(ColorPalette e) {
        e.bodyHsl[0] = 0.55f;
        e.bodyHsl[1] = 0.74f;
    }

    /**
     * Leaves index 0 at its default, so the VIBRANT and DEEP bodies become [0, 0.26, 0.45].
     */
    private static void initBodyBright(ColorPalette e) {
        e.bodyHsl[1] = 0.26f;
        e.bodyHsl[2] = 0.45f;
    }

    private static void initTitleBright(ColorPalette e) {
        e.titleHsl[0] = 0.35f;
        e.titleHsl[1] = 1f;
    }

    /**
     * Leaves the first title entry at 0, which gives MUTED, LIGHT and DEEP the title [0, 0.3,
     * 0.4].
     */
    private static void initTitleMuted(ColorPalette e) {
        e.titleHsl[1] = 0.3f;
        e.titleHsl[2] = 0.4f;
    }

    private void initWeights() {
        weights[0] = 0.24f;
        weights[1] = 0.52f;
        weights[2] = 0.24f;
    }

    public float getBodyHue() {
        return bodyHsl[0];
    }

    public float getBodySaturation() {
        return bodyHsl[1];
    }

    public float getBodyLightness() {
        return bodyHsl[2];
    }

    public float getTitleHue() {
        return titleHsl[0];
    }

    public float getTitleSaturation() {
        return titleHsl[1];
    }

    public float getTitleLightness() {
        return titleHsl[2];
    }

    public float getWeightFirst() {
        return weights[0];
    }

    public float getWeightSecond() {
        return weights[1];
    }

    public float getWeightThird() {
        return weights[2];
    }

    public boolean isPopulated() {
        return populated;
    }

    // 将正的权重按其总和归一化
    public void normalizeWeights() {
        // Sums only the positive entries and leaves the array as it is if none are positive. Zero
        // or negative entries are never rescaled. For example, [0.5, 1, 0.5] sums to 2 and becomes
        // [0.25, 0.5, 0.25].
        float s = 0;
        for (float w : weights) {
            if (w > 0) {
                s += w;
            }
        }
        if (s == 0) {
            return;
        }
        for (int i = 0, len = weights.length; i < len; i++) {
            if (weights[i] > 0) {
                weights[i] /= s;
            }
        }
    }
}
