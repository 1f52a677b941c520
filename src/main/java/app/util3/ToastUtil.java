/*
 * Shows toasts through one shared Toast whose text is replaced on each call, so a new message
 * takes over the one on screen. Every public entry point funnels into showToastAt, which drops
 * empty messages and posts to the main looper when called from another thread. showToastNow then
 * creates the Toast lazily from the application context and shows it.
 */
package app.util3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import app.resources.ResourceLookup;

/**
 * Toast封装类
 *
 */
public class ToastUtil {
    /**
     * Created once and reused; its gravity and yOffset are set only at creation, so later calls
     * with another gravity keep the first placement.
     */
    private static Toast toast;

    private static int yOffset;

    /**
     * 显示短时间提示
     */
    public static void showToast(Context context,CharSequence message) {
        showToastWithDuration(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * 显示网络错误提示
     */
    public static void showNetError(Context context){
        // A zero id means the string resource was not found, so the built-in literal is shown
        // instead.
        int netWrong = ResourceLookup.getIdentifier2(context, "string", "netwrong_str");
        if(netWrong != 0) {
            String str = context.getResources().getString(netWrong);
            showToast(context, str);
        } else {
            showToast(context, "\u7f51\u7edc\u597d\u50cf\u6709\u70b9\u95ee\u9898");
        }

    }

    /**
     * 显示获取数据失败
     */
    public static void showDataError(Context context){
        int internUnknow = ResourceLookup.getIdentifier2(context, "string", "errors_get_data");
        if(internUnknow != 0) {
            String str = context.getResources().getString(internUnknow);
            showToast(context, str);
        } else {
            showToast(context, "\u83b7\u53d6\u6570\u636e\u5f02\u5e38");
        }
    }

    /** 在屏幕中间显示提示信息，会替换之前的提示 */
    public static void showToastWithDuration(Context context, CharSequence message, int duration) {
        showToastAt(context, message, duration, Gravity.CENTER);
    }

    private static void showToastNow(Context context, CharSequence message, int duration,int gravity) {
        try {
            if (toast == null) {
                toast = Toast.makeText(context.getApplicationContext(), message, duration);
                toast.setGravity(gravity, 0, yOffset);
            }
            toast.setText(message);
            toast.show();
        } catch (Exception e) {
        }
    }

    /**
     * 显示在屏幕底部，距底部约 100dp
     * @param context
     * @param message
     */
    public static void showToastCentered(Context context, CharSequence message) {
        // Converts 100 dp to pixels with rounding: at density 2.75, 275 + 0.5 truncates to 275. It
        // takes effect only if the shared Toast does not exist yet.
        yOffset = (int) (100 * context.getResources().getDisplayMetrics().density + 0.5f);
        showToastAt(context, message, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
     }


    public static void showToastAt(final Context context, final CharSequence message, final int duration, final int gravity) {
        if (message == null || message.length() == 0)
            return;
        // Toasts must be shown from the main thread; comparing loopers detects that, and calls
        // from other threads are posted through a main-looper Handler.
        if (Looper.getMainLooper() == Looper.myLooper())
            showToastNow(context, message, duration,gravity);
        else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> showToastNow(context, message, duration,gravity));
        }
    }
}
