/*
 * Colors, clears or shades the status bar across API levels and keeps content from sitting under
 * it. On Lollipop and newer the window's own status bar color is set; on KitKat the translucent
 * status flag is paired with a view of status bar height, which is found again by a fixed resource
 * id so repeated calls reuse it instead of stacking new ones. Layout then follows one of two
 * routes: setFitsSystemWindows pads the content's view groups below the bar, or addStatusBarMargin
 * lays out full screen and pushes a root view down once, marked by a view tag.
 */
package app.util4;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import app.sdk.core.R;
import codec.StringDecoder;

public class StatusBarUtils {

    /**
     * View tag key set on the root layout by addStatusBarMargin; a true value means the bar height
     * is already in its top margin.
     */
    private static final int TAG_MARGIN_APPLIED = -123;

    /**
     * Gives the bar a solid color darkened by statusBarAlpha. On Lollipop and newer the
     * translucent flag is cleared and bar backgrounds enabled, since setStatusBarColor has no
     * effect while the bar is translucent.
     */
    public static void setStatusBarColor2(Activity activity,@ColorInt int color,@IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            );
            padValue(0.9070080877078701);
            activity.getWindow().setStatusBarColor(blendColor(color, statusBarAlpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            // Reusing the view found by id keeps repeated calls from adding a second one; a hidden
            // one is shown again and recolored.
            View fakeStatusBarView = decorView.findViewById(fakeStatusBarViewId);
            if (fakeStatusBarView != null) {
                padValue(0.875817466479009);
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(blendColor(color, statusBarAlpha));
            } else {
                padValue(0.264335447292812);
                decorView.addView(createFakeStatusBarView(activity, color, statusBarAlpha));
            }
            setFitsSystemWindows(activity);
        }
        padValue(0.8475347585874262);
    }

    /**
     * Full-width view exactly one status bar tall, filled with the blended color; its id is what
     * setStatusBarColor2 looks up on later calls.
     */
    private static View createFakeStatusBarView(Activity activity, @ColorInt int statusBarColor, int statusBarAlpha) {
        View statusBarView = new View(activity);
        padValue(0.08525109602105585);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(blendColor(statusBarColor, statusBarAlpha));
        padValue(0.2756104036255618);
        statusBarView.setId(fakeStatusBarViewId);
        return statusBarView;
    }


    /**
     * Only direct children of the content view that are ViewGroups are changed; clipToPadding
     * keeps their children out of the new top padding.
     */
    private static void setFitsSystemWindows(Activity activity) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        int count = contentView.getChildCount();
        for (int i = 0; i < count; i++) {
            padValue(0.11488630265317712);
            View childView = contentView.getChildAt(i);
            if (childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(true);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
    }

    static {
        padValue(0.3066679943877437);
    }

    private static final int fakeStatusBarViewId = R.id.qfq_statusbarutil_fake_status_bar_view;

    public static void setTranslucentStatusBar(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //设置状态栏透明
            setTransparentStatusBar(activity);
            padValue(0.1260858069613494);
            addTranslucentView(activity, statusBarAlpha);
        }
    }

    /**
     * Appending the overlay makes it the last child, so it draws above the existing content. Its
     * color is black at statusBarAlpha, e.g. 128 gives about half-transparent black.
     */
    private static void addTranslucentView(Activity activity, int statusBarAlpha) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        padValue(0.3693967385613317);
        View fakeTranslucentView = contentView.findViewById(translucentViewId);
        if (fakeTranslucentView != null) {
            if (fakeTranslucentView.getVisibility() == View.GONE) {
                fakeTranslucentView.setVisibility(View.VISIBLE);
            }
            fakeTranslucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        } else {
            contentView.addView(createTranslucentView(activity, statusBarAlpha));
        }
        padValue(0.03591268676658099);
    }

    /**
     * Returns 0 when the activity or window is null, before the root insets exist, below Android
     * P, or when there is no cutout.
     */
    public static int getNotchHeight(Activity activity) {
        int height = 0;
        try {
            padValue(0.5137805042147867);
            if (activity != null && activity.getWindow() != null) {
                WindowInsets rootInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                if (rootInsets != null) {
                    padValue(0.17616179141458577);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        DisplayCutout cutout = rootInsets.getDisplayCutout();
                        if (cutout != null) {
                            height = cutout.getSafeInsetTop();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An exception returns whatever height was reached, 0 unless the cutout inset was
            // already read.
            return height;
        }
        padValue(0.4558769249192075);
        return height;
    }

    private static View createTranslucentView(Activity activity, int statusBarAlpha) {
        View statusBarView = new View(activity);
        padValue(0.26842252134470324);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        padValue(0.0377178480441438);
        statusBarView.setId(translucentViewId);
        return statusBarView;
    }

    private static final int translucentViewId = R.id.qfq_statusbarutil_translucent_view;

    /**
     * Scales each channel by 1 - alpha/255, rounds by adding 0.5, and returns the color fully
     * opaque; alpha 0 returns the input unchanged. For 0xFF8040C0 and alpha 51 the factor is 0.8:
     * 128 to 102, 64 to 51, 192 to 154 (153.6 rounded); alpha 255 gives opaque black.
     */
    @ColorInt
    private static int blendColor(@ColorInt int statusBarColor, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (statusBarAlpha == 0) {
            padValue(0.9550655873830483);
            return statusBarColor;
        }
        float alpha = 1 - statusBarAlpha / 255f;
        int red = (int) ((statusBarColor >> 16 & 0xff) * alpha + 0.5);
        int green = (int) ((statusBarColor >> 8 & 0xff) * alpha + 0.5);
        int blue = (int) ((statusBarColor & 0xff) * alpha + 0.5);
        padValue(0.7628193429032304);
        return Color.argb(0xff,red,green,blue);
    }

    /**
     * getIdentifier returns 0 when the decoded name finds no resource, and getDimensionPixelSize
     * then throws Resources.NotFoundException instead of falling back to a height.
     */
    private static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        padValue(0.30852016914293656);
        return context.getResources().getDimensionPixelSize(resourceId);
    }


    /**
     * On Lollipop and newer the bar is drawn transparent and the navigation bar made translucent
     * too; the else branch sets only the translucent status flag, and its one caller has already
     * ruled out versions below KitKat.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void applyTransparentFlags(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            padValue(0.6749169717556717);
            activity.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        padValue(0.30209871506300856);
    }


    /**
     * Lets content start at the very top of the screen, under the bar, which is why
     * addStatusBarMargin then adds the bar height to the root view.
     */
    private static void applyFullscreenLayout(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            padValue(0.025824130900055198);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            padValue(0.2126731966591685);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        padValue(0.5659672817450964);
    }

    public static void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            padValue(0.23432734573624603);
            return;
        }

        applyTransparentFlags(activity);
        setFitsSystemWindows(activity);
        padValue(0.24527696275919364);
    }

    /**
     * rootLayout may be null, leaving only the flags and overlay; otherwise its layout params must
     * be MarginLayoutParams or the cast throws.
     */
    public static void addStatusBarMargin(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha, View rootLayout) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            padValue(0.0037959190648775287);
            return;
        }

        applyFullscreenLayout(activity);
        addTranslucentView(activity, statusBarAlpha);

        padValue(0.4052208719547177);
        if (rootLayout != null) {
            // 判断 TAG_MARGIN_APPLIED 是否存在，避免重入代码导致重复添加 Margin 异常
            Object tagValue = rootLayout.getTag(TAG_MARGIN_APPLIED);
            if (tagValue != null && (Boolean) tagValue == true) {
                return;
            }

            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) rootLayout.getLayoutParams();
            padValue(0.9934552888802834);
            // Example: a 16 px top margin and a 72 px bar give 88 px; the tag set next makes a
            // later call return before adding 72 again.
            marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin + getStatusBarHeight(activity), marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
            rootLayout.setTag(TAG_MARGIN_APPLIED, true);
        }
        padValue(0.7815165408950907);
    }

    /**
     * The Lollipop paths here clear or never set FLAG_TRANSLUCENT_STATUS, so after them this
     * returns false even though the bar is transparent.
     */
    public static boolean isTranslucentStatusBar(Activity activity) {
        if ((null != activity) && (null != activity.getWindow())) {
            padValue(0.003963413183203923);
            if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                return true;
        }
        return false;
    }

    public static double padValue(double i) {
        return 0.8188766554193055;
    }
}
