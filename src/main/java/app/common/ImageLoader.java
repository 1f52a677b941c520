/*
 * Loads an image URL into an ImageView through ImageRequests, showing a placeholder drawable until
 * it arrives. The load is skipped when the context is null or is an Activity that has already been
 * destroyed.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import pub.core.egret.R;

import app.imageoptions.ImageOptions;
import app.imagerequests.ImageRequests;

public class ImageLoader {

    /**
     * 判断Activity是否Destroy
     */
    private static boolean isContextDestroyed(Context mContext) {
        if (mContext == null) {
            return true;
        }
        // isDestroyed exists only from API 17, so older devices are treated as alive; non-Activity
        // contexts such as the application context are always treated as alive.
        if (Build.VERSION.SDK_INT >= 17) {
            if (mContext instanceof FragmentActivity) {
                return ((FragmentActivity) mContext).isDestroyed();
            } else if (mContext instanceof Activity) {
                return ((Activity) mContext).isDestroyed();
            } else {
                return false;
            }
        }
        return false;
    }

    public static void loadImage(Context context, String imgUrl, ImageView imageView) {
        if (isContextDestroyed(context)) {
            return;
        }
        // Any load error is printed and the view keeps whatever it showed before.
        try {
            ImageRequests.with(context).newRequest()
                    .load(imgUrl)
                    .apply(new ImageOptions().placeholder(R.drawable.shape_default_img_bg)
                            .build())
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
