// Stand-in for AQuery's BitmapAjaxCallback (com.androidquery.callback): only its bitmap cache, the one
// part the app touches. Nothing here loads images, so the cache stays empty.
package com.androidquery.callback;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public class BitmapAjaxCallback {

    /**
     * Nothing fills this map here, unlike AQuery, which caches the bitmaps it loads.
     */
    private static final Map<String, Bitmap> CACHE = new HashMap<>();

    /** Drops every cached bitmap (the app calls it on low memory). */
    public static void clearCache() {
        synchronized (CACHE) {
            CACHE.clear();
        }
    }
}
