package vch.qqf.common.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * Looks resources of the app up by name. An unknown name, an empty name or a null context
 * gives 0.
 */
public class QfqResourceUtil {

    private static int getId(Context context, String name, String type) {
        // A null context would fail on getResources(), so it is checked first. An empty name gives
        // 0, the same value getIdentifier returns for an unknown name.
        if (context == null || TextUtils.isEmpty(name)) {
            return 0;
        }
        // The lookup is in the app's own package, so only this app's resources are found.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getMipmapId(Context context, String name) {
        return getId(context, name, "mipmap");
    }

    public static int getDrawableId(Context context, String name) {
        return getId(context, name, "drawable");
    }

    public static int getAnimId(Context context, String name) {
        return getId(context, name, "anim");
    }
}
