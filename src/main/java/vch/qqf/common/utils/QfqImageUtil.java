package vch.qqf.common.utils;

import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Image loading through the loader the app installs with {@link #init}. Before init, or for a
 * null view, a load does nothing.
 */
public class QfqImageUtil {

    private static QfqImageLoader imageLoader;

    public static void init(QfqImageLoader loader) {
        imageLoader = loader;
    }

    /**
     * Loads url into the view with the given size (0 keeps the view's own), corner radius and
     * placeholder resource; the placeholder also shows on error.
     */
    public static void load(ImageView imageView, String url, int width, int height, int corner, int placeholder) {
        // A null url still goes to the loader; only the loader and the view are checked.
        if (imageLoader == null || imageView == null) {
            return;
        }
        imageLoader.load(imageView, url, width, height, corner, placeholder, placeholder);
    }
}
