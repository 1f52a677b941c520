package notch;

import android.content.Context;

/**
 * 刘海屏相关信息
 */
public interface NotchProvider {

    /**
     * 是否是刘海设备
     */
    boolean hasNotch(Context context);

    /**
     * 刘海屏高度px
     */
    int getNotchHeight(Context context);

}
