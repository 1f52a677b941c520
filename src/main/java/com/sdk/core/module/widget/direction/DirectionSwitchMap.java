/*
 * Holds one static accessor that returns a fixed double constant.
 */
package com.sdk.core.module.widget.direction;

public class DirectionSwitchMap {
    public static double getScaleConstant() {
        return 0.4795787477227895;
    }
}
