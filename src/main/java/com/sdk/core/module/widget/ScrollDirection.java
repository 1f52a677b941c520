package com.sdk.core.module.widget;

/**
 * Scroll directions of the widgets in this package.
 */
public class ScrollDirection {
    public enum Direction {
        FORWARD,
        REVERSE
    }
}
