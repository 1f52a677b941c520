/*
 * Keeps an activity's content view above the soft keyboard by resizing it on each layout pass.
 * attach builds the adjuster, which takes the first child of the window's content frame and
 * registers a global-layout listener on it. Each time the visible window frame changes height, the
 * child's layout height is set to the visible height or back to MATCH_PARENT. The status-bar
 * height is read once, at construction. The listener captures the activity, and detach is what
 * removes it from the view tree.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 软键盘弹出时调整内容布局高度
 */
public class ContentLayoutAdjuster {
    /**
     * Names of framework dimension resources, looked up in the android package by getDimenByName.
     */
    private static final String STATUS_BAR_HEIGHT_RES = "status_bar_height";
    private static final String NAVIGATION_BAR_WIDTH_RES = "navigation_bar_width";
    private static final String NAVIGATION_BAR_HEIGHT_RES = "navigation_bar_height";

    private View contentView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private int statusBarHeight = 0;
    /**
     * Visible frame height seen at the previous layout; starting at 0 makes the first layout pass
     * run the resize logic.
     */
    private int lastContentHeight = 0;
    /**
     * Layout params of the watched child, changed in place by setContentHeight; the cast assumes
     * the child sits directly in a FrameLayout.
     */
    private FrameLayout.LayoutParams contentLayoutParams;
    private int navBarHeight = 0;

    private ContentLayoutAdjuster(Activity activity) {
        statusBarHeight = getStatusBarHeight(activity);

        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);

        // With no child the listener is never registered and layoutListener stays null, so detach
        // later returns at its null check.
        if(contentView == null) return;

        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();

        layoutListener = ()-> {
            adjustLayout(content, activity);
        };

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private void adjustLayout(FrameLayout content, Activity activity){
        View rootView = content.getRootView();
        int usableHeightSansKeyboard = rootView.getHeight();

        int heightWithContentOffScreen = content.getHeight();
        int usableHeightNow = getVisibleHeight();
        // A global layout fires on every pass, including the ones caused by requestLayout below;
        // acting only when the visible height changed keeps that from looping.
        if (usableHeightNow != lastContentHeight){
            lastContentHeight = usableHeightNow;

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()){
                //android7.0以上处理多窗口模式下软键盘布局适配问题
                int keyboardHeight = heightWithContentOffScreen - usableHeightNow;
                if(keyboardHeight > 0){
                    setContentHeight(heightWithContentOffScreen- keyboardHeight);
                }else{
                    // -1 is MATCH_PARENT, which gives the child the full frame again once the
                    // keyboard is gone.
                    setContentHeight(-1);
                }
            }else{
                // Outside multi-window only a gap above a quarter of the content height counts as
                // the keyboard: content 1920 with 1000 visible gives a gap of 920 > 480, so on
                // KitKat and later the height is 1920 - 920 + 72 = 1072 with a 72 px status bar,
                // while a gap of 72 alone stays under 480 and restores MATCH_PARENT.
                int heightDifference = heightWithContentOffScreen - usableHeightNow;
                //有较明显的高度差，认为是键盘弹出了
                if (heightDifference > (heightWithContentOffScreen / 4)) {
                    //加上状态栏高度
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
                        setContentHeight(heightWithContentOffScreen - heightDifference + statusBarHeight);
                    }else{
                        setContentHeight(heightWithContentOffScreen - heightDifference);
                    }
                } else {
                    setContentHeight(-1);
                }
            }
        }

    }

    public static ContentLayoutAdjuster attach(Activity activity) {
        return new ContentLayoutAdjuster(activity);
    }

    /**
     * Null checks and the swallowed exception make detach a no-op when attach found no child or
     * the removal fails.
     */
    public void detach() {
        try {
            if (layoutListener == null || contentView == null || contentView.getViewTreeObserver() == null) {
                return;
            }
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        } catch (Exception e) {
        }
    }

    private int getVisibleHeight() {
        Rect r = new Rect();
        // The visible display frame leaves out the area covered by system bars and the soft
        // keyboard, so its height shrinks when the keyboard opens.
        contentView.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    private int getVisibleWidth(){
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return (r.right - r.left);
    }

    private void setContentHeight(int height) {
        // requestLayout runs only on a real change, so repeated identical results do not force new
        // layout passes.
        if(contentLayoutParams.height != height){
            contentLayoutParams.height = height;
            contentView.requestLayout();
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        return getDimenByName(activity, STATUS_BAR_HEIGHT_RES);
    }

    /**
     * Returns 0 when hasNavigationBar finds no size difference between the real and app display
     * metrics.
     */
    private static int getNavigationBarHeight(Activity activity) {
        // 非全面屏下 没有虚拟菜单 因此高度直接返回0
        if (!hasNavigationBar(activity)) {
            return 0;
        }
        return getDimenByName(activity, NAVIGATION_BAR_HEIGHT_RES);
    }

    private static int getNavigationBarWidth(Activity activity) {
        if (!hasNavigationBar(activity)) {
            return 0;
        }

        return getDimenByName(activity, NAVIGATION_BAR_WIDTH_RES);
    }

    private static int getDimenByName(Context context, String name) {
        // getIdentifier yields 0 for an unknown name, and getDimensionPixelSize then throws
        // Resources.NotFoundException instead of returning 0.
        int resourceId = context.getResources().getIdentifier(name, "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    private static boolean hasNavigationBar(Activity activity) {
        WindowManager wm = activity.getWindowManager();
        Display display = wm.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        // Below API 19 the real metrics stay at zero, so both differences are negative and no
        // navigation bar is reported.
        if (Build.VERSION.SDK_INT >= 19) {
            display.getRealMetrics(realDisplayMetrics);
        }
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        // A navigation bar is inferred when the app's display area is smaller than the physical
        // screen in either dimension; e.g. real height 2340 against app height 2214 gives 126 > 0.
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }
}
