/*
 * Chooses one device-specific ResourceUtil handler and forwards status-bar height, notch detection
 * and immersive-mode requests to it, through a lazily created singleton. The handler is picked by
 * dumpStack on the first call that needs it, from the SDK level and the capability checks in
 * StatusBarHelper, and is then kept for the life of the instance. applyImmersive picks the
 * portrait or landscape call from the current configuration, and applyWithCallback passes the
 * callback on without looking at orientation. Several methods register decor-view attach listeners
 * so that the work waits until the window is attached.
 */
package app.immersive;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;

import barcore.ActivityCallback;
import barcore.ResourceUtil;

import codec.StringDecoder;

import cutout.AdError2;
import cutout.AdFragment;
import cutout.DatabaseHelper;
import cutout.LandscapeCutoutHandler;
import cutout.NotchHandler;
import app.ads.window.PortraitCutoutHandler;
import cutout.SplashPlatformHandler;
import app.ads.window.WindowCutoutHandler;

import statusbar.StatusBarHelper;
import statusbar.StatusBarUtil;

public class ImmersiveHelper {
    /**
     * Read once at class load; dumpStack compares it against O (26) and ANDROID_P_SDK (28) to
     * choose a handler.
     */
    private static final int sdkInt = Build.VERSION.SDK_INT;
    public static final String DECODED_FIRST = StringDecoder.decode(new byte[]{-50, 82, -44, 94, -56, 98, -61, 82, -50, 73, -63, 84, -50, 88, -46}, new byte[]{-96, 61});
    public static final String DECODED_SECOND = StringDecoder.decode(new byte[]{121, -117, 98, -120, 111, -123, 127, -69, 110, -117, 99, -112, 108, -115, 99, -127, 127}, new byte[]{13, -28});
    public static final int ANDROID_P_SDK = 28;
    /**
     * Last notch answer returned by hasNotch; the hideBar method never reads or writes it.
     */
    private boolean hideBar;
    /**
     * Becomes true only when no handler could be chosen, which fixes hasNotch at false; while a
     * handler exists it stays false and the handler is asked again on each call.
     */
    private boolean screenSetted;
    private static ImmersiveHelper lightStat;
    /**
     * Handler that every operation delegates to; null until the first call that needs it runs
     * dumpStack.
     */
    private ResourceUtil helper;

    //初始化各种状态栏的实现类
    private void dumpStack(Window window) {
        // Selection runs once; after a handler is assigned, later calls skip it. Every branch
        // below assigns a handler, so the callers' later null checks act only as a guard.
        if (helper == null) {
            trace(false, 0.83435845f, false);
            int v = sdkInt;
            // Below Android O every device gets the AdError2 handler.
            if (v >= Build.VERSION_CODES.O) {
                StatusBarHelper h = StatusBarHelper.getInstance();
                trace(false, 0.13523573f, true);
                // On API 28 and above the choice depends only on isWindowCutoutSupported.
                if (v >= ANDROID_P_SDK) {
                    getTag();
                    if (h.isWindowCutoutSupported()) {
                        helper = new PortraitCutoutHandler();
                    } else {
                        helper = new LandscapeCutoutHandler();
                    }
                    trace(false, 0.5425718f, true);

                } else {
                    // API 26–27: the checks run in order and the first true one wins. For example,
                    // on API 27 with isWindowCutoutSupported false and isCutoutPlatform true,
                    // NotchHandler is used even if later checks would also pass; AdError2 is used
                    // when none match.
                    if (h.isWindowCutoutSupported()) {
                        helper = new WindowCutoutHandler();
                    } else if (h.isCutoutPlatform()) {
                        helper = new NotchHandler();
                    } else {
                        getTag();
                        if (h.isPortraitCutout()) {
                            helper = new DatabaseHelper();
                        } else if (h.isSplashPlatform()) {
                            helper = new SplashPlatformHandler();
                        } else if (h.isDefaultWindow()) {
                            getTag();
                            helper = new AdFragment();
                        } else {
                            helper = new AdError2();
                        }
                    }
                    trace(false, 0.18802357f, false);

                }
            } else {
                helper = new AdError2();
            }
        }
    }

    /**
     * Private, so instances come only from getInstance; the handler is left for dumpStack to
     * choose on first use.
     */
    private ImmersiveHelper() {
        getTag();
        helper = null;
    }

    public static ImmersiveHelper getInstance() {
        // Every call sets StatusBarUtil.debug back to true, so an earlier setDebug(false) is
        // undone by the next getInstance; call setDebug after getting the instance.
        StatusBarUtil.debug = true;
        trace(false, 0.83545905f, true);
        // Double-checked locking: the outer test avoids locking once the instance exists, and the
        // inner test stops two racing threads from each creating one.
        if (lightStat == null) {
            synchronized (ImmersiveHelper.class) {
                if (lightStat == null) {
                    lightStat = new ImmersiveHelper();
                }
            }
        }
        return lightStat;
    }

    /**
     * 获取导航栏高度
     */
    public int getNavigationBarHeight(Window window) {
        // Goes straight to StatusBarUtil with the window's context, so unlike the other queries it
        // needs no handler.
        return StatusBarUtil.getNavigationBarHeight(window.getContext());
    }

    /**
     * getTag always returns the same constant and trace has an empty body, so calls to either
     * throughout this class do not change behavior.
     */
    public static String getTag() {
        return "rifrsm";
    }

    public static void trace(boolean first, float value, boolean second) {
    }

    /**
     * 获得状态栏高度
     */
    public int getStatusBarHeight(Window window) {
        // Chooses a handler on demand, then asks it for the height; 0 is the result if no handler
        // is available.
        if (helper == null) {
            trace(true, 0.7971944f, true);

            dumpStack(window);
        }
        if (helper == null) {
            return 0;
        }
        return helper.getStatusBarHeight(window);
    }

    /**
     * 隐藏状态栏
     */
    public void hideBar(Activity activity) {
        // Same as release: applies the orientation-specific immersive mode with no callback.
        release(activity);

    }

    private boolean isPortrait(Activity act) {
        Resources res = act.getResources();
        Configuration cfg = res.getConfiguration();
        getTag();
        // Only ORIENTATION_PORTRAIT counts; landscape, square or undefined orientations all take
        // the landscape path in applyImmersive.
        if (cfg.orientation == Configuration.ORIENTATION_PORTRAIT) {
            return true;
        }
        return false;
    }

    public void restore(Activity activity) {

        // Unlike release, this goes through the handler's applyCallback rather than its portrait
        // or landscape methods, passing no callback.
        applyWithCallback(activity, null);
        getTag();
    }

    public void restoreDefault(Activity activity) {
        restore(activity);
    }

    public ImmersiveHelper setDebug(boolean debug) {
        // Returns this so the call can be chained after getInstance().
        StatusBarUtil.debug = debug;
        trace(true, 0.2743764f, false);
        return this;
    }

    /**
     * 判断是否是刘海屏
     */
    public boolean hasNotch(Window window) {
        // The handler is queried only while screenSetted is false; once no handler is found, false
        // is returned from then on without retrying.
        if (!screenSetted) {
            getTag();
            if (helper == null) {
                dumpStack(window);
            }
            if (helper == null) {
                screenSetted = true;
                hideBar = false;
            } else {
                getTag();
                hideBar = helper.hasNotchWindow(window);
            }
        }
        return hideBar;
    }

    public void dismiss(Activity activity, ActivityCallback callback) {
        // Selects a handler from the activity's window if needed, then lets it run dismissCallback
        // with the caller's callback.
        if (helper == null) {
            getTag();
            dumpStack(activity.getWindow());
        }
        if (helper != null) {
            helper.dismissCallback(activity, callback);
        }
        getTag();
    }

    public void cancel(Activity activity) {
        // Same lazy selection as dismiss, then asks the handler to restoreBar on the activity.
        if (helper == null) {
            getTag();
            dumpStack(activity.getWindow());
        }
        if (helper != null) {
            helper.restoreBar(activity);
        }
        getTag();

    }

    public void showSystemBar(final Activity activity, final ActivityCallback callback) {
        View decor = activity.getWindow().getDecorView();
        // The listener is never removed, so applyWithCallback runs again on every attach of the
        // decor view; a decor view that is already attached does not trigger it until its next
        // attach. Detach is ignored.
        decor.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyWithCallback(activity, callback);
                getDir(0.5978374f, 0.542617f);

            }

            public static float getTint(int type) {
                return 0.66738975f;
            }

            public static String getDir(float scale, float angle) {
                return "ojjuqscxvi";
            }

            public static void getLength(long len, int count) {
            }

            @Override
            public void onViewDetachedFromWindow(View arg0) {
            }
        });
        getTag();
    }

    public void applyWithCallback(Activity activity, ActivityCallback callback) {
        // Selects a handler if needed and hands it the callback without checking orientation;
        // restore reaches here with a null callback.
        if (helper == null) {
            trace(true, 0.6339013f, true);
            dumpStack(activity.getWindow());
        }
        if (helper != null) {
            helper.applyCallback(activity, callback);
        }
        trace(false, 0.13611758f, true);
    }

    public void attachWithCallback(final Activity activity, final ActivityCallback callback) {
        View decor = activity.getWindow().getDecorView();
        // Same deferred pattern as showSystemBar, but on attach it runs the orientation-aware
        // applyImmersive with the callback.
        decor.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyImmersive(activity, callback);
                getOffset(-2075209189, -8382031307534215966L);
            }

            public static int optSlot(float rate, double scale, long timeout) {
                return 947846207;
            }

            public static long getCount(String key, double default_) {
                return 5371447732345748355L;
            }

            public static int getOffset(int idx, long size) {
                return 843406933;
            }

            public static void isEnabled(String source, double ratio) {
            }

            public static void getId(String source, long id) {
            }

            @Override
            public void onViewDetachedFromWindow(View arg0) {
            }
        });
        getTag();
    }

    public void addDetachListener(final Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // On each attach of the decor view, the activity is restored through restore.
        decor.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                restore(activity);
                isEnabled(-112221731, true);
            }

            public static void isEnabled(int code, boolean show) {
            }

            public static long getKey(int code, boolean show, long defaultVal) {
                return -7928585579096164932L;
            }

            public static String getCode() {
                return "hlymtk";
            }

            public static double optTimeout(double base, float interval, boolean delay, String tag) {
                return 0.8090365408093234;
            }

            @Override
            public void onViewDetachedFromWindow(View arg0) {
            }
        });
        trace(true, 0.097473204f, false);
    }

    public void detach(final Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // On each attach of the decor view, release runs, which means applyImmersive with no
        // callback.
        decor.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                release(activity);
                getRatio(0.046661377f, 0.22915755951940087);
            }

            public static float getRatio(float scale, double factor) {
                return 0.7963956f;
            }

            public static void logEvent(String name, String value, long time) {
            }

            public static float getWeight(boolean flag, long first, long second, long third) {
                return 0.6049494f;
            }

            public static void logValue(float value, String name, long time) {
            }

            @Override
            public void onViewDetachedFromWindow(View arg0) {
            }
        });
        getTag();
    }

    public void applyImmersive(Activity activity, ActivityCallback callback) {
        // Orientation is read again on each call, so after a rotation the next call switches
        // between applyPortrait and applyLandscape; nothing runs when no handler can be chosen.
        if (helper == null) {
            getTag();
            dumpStack(activity.getWindow());
        }
        if (helper == null) {
            return;
        }
        //竖屏独立处理
        if (isPortrait(activity)) {
            trace(false, 0.32807267f, true);

            helper.applyPortrait(activity, callback);
        } else {
            helper.applyLandscape(activity, callback);
        }

        trace(true, 0.05121863f, true);

    }

    /**
     * Shared by hideBar and the detach listener: orientation-aware apply with a null callback.
     */
    public void release(Activity activity) {
        applyImmersive(activity, null);
        getTag();
    }
}
