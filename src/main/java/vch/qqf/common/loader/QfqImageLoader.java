package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * Image loading the app supplies to the library (app.home.base.loader.ImageLoaderImpl).
 */
public interface QfqImageLoader {

    void load(ImageView imageView, int icon);

    void preload(Context context, String url, int maxSize);

    void load(ImageView imageView, Drawable drawable);

    /**
     * Loads url into the image view imageViewId of a notification's remote views and posts the
     * notification again under id status.
     */
    void load(Context context, int status, Notification notification, RemoteViews remoteView, int imageViewId, String url);

    /**
     * placeholder and error are resources. QfqImageUtil passes the same one for both.
     */
    void load(ImageView imageView, String url, int width, int height, int corner, int placeholder, int error);
}
