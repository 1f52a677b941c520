/*
 * Names the four corners of a rectangular area.
 */
package app.ad.listener;

public enum Corner {
    LEFT_TOP,
    RIGHT_TOP,
    LEFT_BOTTOM,
    RIGHT_BOTTOM
}
