/*
 * Wraps Glide calls that load a URL or drawable resource into an ImageView with different request
 * options, plus one call that clears a view. Each loader first asks isActivityDestroyed and
 * returns without loading when the context is null or an already destroyed Activity. All loaders
 * but loadImageResource catch and print exceptions instead of passing them on.
 */
package app.user;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载工具类
 */
public class ImageLoaderUtil {
    /**
     * 检查 Activity 是否已销毁
     *
     * @param context 上下文
     * @return true 表示 Activity 已销毁或 context 为 null
     */
    private static boolean isActivityDestroyed(Context context) {
        if (context == null) return true;
        // FragmentActivity is a subclass of Activity, so both branches run the same isDestroyed
        // check; that check exists only from API 17, and on older devices the Activity is treated
        // as alive.
        if (context instanceof FragmentActivity) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((FragmentActivity) context).isDestroyed();
        } else if (context instanceof Activity) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((Activity) context).isDestroyed();
        }
        // Any other context, such as an application context, is never treated as destroyed, so
        // loading goes ahead.
        return false;
    }

    public static void clearImage(Context context, ImageView imageView) {
        // There is no destroyed check here; failures from Glide are printed and ignored.
        try {
            Glide.with(context).clear(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void loadImageWithSize(Context context, int resId, int[] size, ImageView imageView) {
        // 检查 Activity 是否已销毁
        if (isActivityDestroyed(context)) {
            // Activity 已销毁，跳过加载
            return;
        }
        try {
            // RESOURCE caches only the decoded, resized result on disk; size must hold at least
            // two entries, with width at index 0 and height at index 1.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .override(size[0], size[1]);
            Glide.with(context)
                    .asDrawable()
                    .apply(requestOptions)
                    .load(resId)
                    .into(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void loadImageWithPlaceholder(Context context, String url, int res, ImageView imageView) {
        // 检查 Activity 是否已销毁
        if (isActivityDestroyed(context)) {
            // Activity 已销毁，跳过加载
            return;
        }
        try {
            // The bitmap is shown as a circle, and res serves both as the placeholder while
            // loading and as the image when loading fails.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .circleCrop()
                    .placeholder(res)
                    .error(res);
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void loadImageResource(Context context, ImageView imageView, int src) {
        // 检查 Activity 是否已销毁
        if (isActivityDestroyed(context)) {
            // Activity 已销毁，跳过加载
            return;
        }
        // Unlike the other loaders there is no try block, so an exception from Glide reaches the
        // caller.
        Glide.with(context).load(src).into(imageView);
    }

    public static void loadImageTransform(Context context, String url, ImageView imageView) {
        // 检查 Activity 是否已销毁
        if (isActivityDestroyed(context)) {
            // Activity 已销毁，跳过加载
            return;
        }
        try {
            RequestOptions requestOptions = new RequestOptions();
            // Memory and disk caching are both off, so each call fetches the URL again.
            requestOptions.skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        // 检查 Activity 是否已销毁
        if (isActivityDestroyed(context)) {
            // Activity 已销毁，跳过加载
            return;
        }
        try {
            // Empty options leave Glide's defaults in place.
            RequestOptions requestOptions = new RequestOptions();
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
