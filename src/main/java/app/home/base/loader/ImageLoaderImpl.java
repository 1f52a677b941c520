package app.home.base.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import imaging.ImageOptionKeys;

import imageloader.ImageRequests;

import user.UserManager;

import options.ImageOptions;

import app.util3.RoundedCornersTransformation;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * 图片加载框架
 */
public class ImageLoaderImpl implements QfqImageLoader {

    @Override
    public void load(ImageView imageView, int icon) {
        ImageRequests.forView(imageView).placeholder(icon).into(imageView);
    }

    @Override
    public void preload(Context context, String url, int maxSize) {
        ImageOptions option = new ImageOptions()
                .useCache(false)
                .withKey(ImageOptionKeys.DEFAULT_KEY)
                .centerCrop();
        // A maxSize of zero or less leaves the preload size alone; a positive value bounds it to a
        // maxSize by maxSize square.
        if (maxSize > 0) {
            option = option.override(maxSize, maxSize);
        }
        ImageRequests.forContext(context).load(url).apply(option).preload();
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        ImageRequests.forView(imageView).loadDrawable(drawable).into(imageView);
    }

    /**
     * The bitmap is loaded into a UserManager target built from context, imageViewId, remoteView,
     * notification and status.
     */
    @Override
    public void load(Context context, @NonNull int status, @NonNull Notification notification, @NonNull RemoteViews remoteView, @IdRes @NonNull int imageViewId, @NonNull String url) {
        ImageRequests.forContext(context).asBitmap().load(url)
                .intoTarget(new UserManager(context, imageViewId, remoteView,
                        notification, status));
    }

    @Override
    public void load(ImageView imageView, String url, int width, int height, int corner, int placeholder, int error) {
        ImageOptions options = new ImageOptions().withKey(ImageOptionKeys.DEFAULT_KEY);
        int maxWidth = imageView.getMaxWidth();
        int maxHeight = imageView.getMaxHeight();
        // ImageView reports Integer.MAX_VALUE when no max size is set, so that value and
        // non-positive values are skipped.
        if (maxWidth > 0 && maxHeight > 0 && (maxWidth != Integer.MAX_VALUE) && (maxHeight != Integer.MAX_VALUE)) {
            options = options.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }
        // Set after the view's max size; both width and height must be positive or neither is
        // used.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        // Corners are rounded only for a positive radius.
        if (corner > 0) {
            options = options.transform(new RoundedCornersTransformation(imageView.getContext(), corner));
        }
        // A resource id of 0 means none was given.
        if (placeholder != 0) {
            options = options.resource(placeholder);
        }
        if (error != 0) {
            options = options.resource(error);
        }
        ImageRequests.forView(imageView).load(url).apply(options).into(imageView);
    }
}
