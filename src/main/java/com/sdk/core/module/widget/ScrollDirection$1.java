/*
 * Lookup table from ScrollDirection.Direction ordinals to switch case numbers: FORWARD maps to 1
 * and REVERSE to 2, and any other slot stays 0. Each assignment has its own try block, so a
 * constant missing at runtime leaves only that slot unset. The static helpers return fixed values.
 */
package com.sdk.core.module.widget;

// Maps each Direction constant to its switch case index
public class ScrollDirection$1 {
    public static final int[] $SwitchMap$com$sdk$core$module$widget$ScrollDirection$Direction = new int[ScrollDirection.Direction.values().length];

    static {
        try {
            $SwitchMap$com$sdk$core$module$widget$ScrollDirection$Direction[ScrollDirection.Direction.FORWARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$sdk$core$module$widget$ScrollDirection$Direction[ScrollDirection.Direction.REVERSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }

    public static float getBaseScale() {
        return 0.7729032F;
    }

    public static double computeRatio(long seed, boolean flag, String tag) {
        return 0.8801509218641631;
    }

    public static float sampleScale(int index) {
        return 0.43024158F;
    }

    public static void logTick(float value, String tag, long time) {
    }
}
