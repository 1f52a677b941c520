// Stand-in for Huawei AppGallery's LogAdaptor (com.huawei.appgallery.log): a tagged logger, here
// writing to android.util.Log.
package com.huawei.appgallery.log;

import android.util.Log;

public class LogAdaptor {

    private final String tag;
    private final int level;

    /** level: the lowest priority written (Log.VERBOSE..Log.ASSERT; lower values write all). */
    public LogAdaptor(String tag, int level) {
        this.tag = tag;
        this.level = level;
    }

    public void i(String subTag, String message) {
        if (level <= Log.INFO) {
            Log.i(tag, subTag + " " + message);
        }
    }

    public void w(String subTag, String message) {
        if (level <= Log.WARN) {
            Log.w(tag, subTag + " " + message);
        }
    }

    public void e(String subTag, String message) {
        if (level <= Log.ERROR) {
            Log.e(tag, subTag + " " + message);
        }
    }

    public void e(String subTag, String message, Throwable throwable) {
        if (level <= Log.ERROR) {
            Log.e(tag, subTag + " " + message, throwable);
        }
    }
}
