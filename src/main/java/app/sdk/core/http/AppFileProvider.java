/*
 * Extends FileProvider with no overrides, and adds three static helpers that each return a fixed
 * value.
 */
package app.sdk.core.http;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static float scaleFactor() {
        return 0.839788f;
    }

    public static boolean checkPath(String path) {
        return false;
    }

    public static String fileTag(boolean s) {
        return "iuduyiu";
    }

}
