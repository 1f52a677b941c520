/*
 * Reads values from the app's manifest meta-data and keeps the channel value in a static field, so
 * getChannel asks the package manager again only while that field is still empty. isDefaultChannel
 * compares the cached channel with "0".
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtils {

    private static String channel;

    public static boolean isDefaultChannel(Context context) {
        return "0".equals(getChannel(context));
    }

    public static String getMetaData(Context ctx, String name) {
        String meta = "";
        try {
            PackageManager pm = ctx.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            // Values of any non-null type are turned into text. A missing key or any exception
            // leaves the empty string.
            Object o = ai.metaData.get(name);
            if (o != null) {
                meta = String.valueOf(o);
            }
        } catch (Exception e) {
            String.format("获取meta[%s]失败:%s", name, e.getMessage());
        }
        return meta;
    }

    public static String getChannel(Context context) {
        // An empty result is never treated as cached, so an app without the channel entry repeats
        // the lookup on every call.
        if (TextUtils.isEmpty(channel)) {
            channel = getMetaData(context, "UMENG_CHANNEL");
        }
        return channel;
    }
}
