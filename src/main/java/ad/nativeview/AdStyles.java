/*
 * Integer codes for the ad button styles, numbered 1 through 5.
 */
package ad.nativeview;

public interface AdStyles {
    interface ButtonStyle {
        int STYLE_NORMAL = 1;
        int STYLE_BANNER = 2;
        int STYLE_ICON = 3;
        int STYLE_TEXT = 4;
        int STYLE_CUSTOM = 5;
    }
}
