/*
 * Sends QfqStatistics events under the group 'limitWindow' for limit pop-up windows, tagging each
 * with the window name and an event label for either the window being shown or the user's choice.
 */
package app.util3;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

/**
 * popupWindow 统计工具
 *
 */
public class LimitWindowStats {
    private static final String GROUP_CLICK = "limitWindow";

    /** 弹窗显示 */
    public static void reportWindowShown(String windowName){
       // Events with a null or empty window name are dropped, as in reportWindowChoice.
       if(TextUtils.isEmpty(windowName))
           return;

        QfqStatistics.create(GROUP_CLICK)
                .params("limit_win_name", windowName)
                .params("limit_win_event", "\u5f39\u7a97\u5c55\u793a")
                .send();
    }

    public static void reportWindowChoice(String windowName, boolean isAgree){
        if(TextUtils.isEmpty(windowName))
            return;

        QfqStatistics.create(GROUP_CLICK)
                .params("limit_win_name", windowName)
                .params("limit_win_event", isAgree ? "\u540c\u610f" : "\u4e0d\u540c\u610f")
                .send();
    }
}
