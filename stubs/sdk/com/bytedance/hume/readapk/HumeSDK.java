// Stand-in for the Hume channel reader (com.bytedance.hume.readapk), which reads a channel written
// into the APK. The app's APK here carries no Hume channel, so it answers with none.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {

    /** The channel written into the APK, or "" when there is none (always, here). */
    public static String getChannel(Context context) {
        return "";
    }
}
