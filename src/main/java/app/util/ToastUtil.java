/*
 * Shows short toasts centered on screen through the ToastUtils library and ignores null or empty
 * text. isDebug always returns false.
 */
package app.util;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

/**
 * toast工具
 */

public class ToastUtil {

    /**
     * 显示Toast
     * @param text
     */
    public static void show(@Nullable CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Gravity is set on the default maker before each show, so it also affects other toasts
        // made through that maker.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(text);
    }

    // 判断是否为调试环境
    public static boolean isDebug() {
        return false;
    }

}
