/*
 * Implements the image loader contract on top of Glide. Each method builds one Glide request, tied
 * to the given view or context. The request delivers the image into an ImageView or a
 * notification's RemoteViews, or only warms the cache. The methods share no state, so they can be
 * called in any order.
 */
package app.home.base.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.NotificationTarget;


import app.util3.RoundedCornersTransformation;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * 图片加载框架
 */
public class ImageLoaderImpl implements QfqImageLoader {

    @Override
    public void load(ImageView imageView, int icon) {
        Glide.with(imageView).load(icon).into(imageView);
    }

    @Override
    public void preload(Context context, String url, int maxSize) {
        RequestOptions option = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop();
        // A maxSize of zero or less adds no override, so preload() decodes at the original size;
        // maxSize 300 center-crops to 300x300.
        if (maxSize > 0) {
            option = option.override(maxSize, maxSize);
        }
        Glide.with(context).load(url).apply(option).preload();
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        Glide.with(imageView).load(drawable).into(imageView);
    }

    /**
     * The bitmap is loaded into a NotificationTarget built from context, imageViewId, remoteView,
     * notification and status.
     */
    @Override
    public void load(Context context, @NonNull int status, @NonNull Notification notification, @NonNull RemoteViews remoteView, @IdRes @NonNull int imageViewId, @NonNull String url) {
        // asBitmap is needed because NotificationTarget takes a Bitmap; status is passed as the
        // notification id under which Glide re-posts the updated notification.
        Glide.with(context).asBitmap().load(url)
                .into(new NotificationTarget(context, imageViewId, remoteView,
                        notification, status));
    }

    @Override
    public void load(ImageView imageView, String url, int width, int height, int corner, int placeholder, int error) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        // ImageView reports Integer.MAX_VALUE when no max size is set, so that value and
        // non-positive ones are skipped; only a real bound on both axes becomes the size.
        int maxWidth = imageView.getMaxWidth();
        int maxHeight = imageView.getMaxHeight();
        if (maxWidth > 0 && maxHeight > 0 && (maxWidth != Integer.MAX_VALUE) && (maxHeight != Integer.MAX_VALUE)) {
            options = options.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }
        // An explicit size replaces the max-size override: max 200x200 with width 100 and height
        // 80 decodes at 100x80.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        if (corner > 0) {
            options = options.transform(new RoundedCornersTransformation(imageView.getContext(), corner));
        }
        // A resource id of 0 means none, so no placeholder or error drawable is set.
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        if (error != 0) {
            options = options.error(error);
        }
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }
}
