/*
 * Shared base for the app's AppCompat screens. onCreate prepares the window so content draws under
 * a colored status bar, enforces a default orientation, inflates getLayoutId, by default pads the
 * top container below the status bar, optionally builds a titled toolbar, and calls initViews
 * last. Subclasses adjust this flow through overridable hooks, and the per-instance handler is
 * cleared in onDestroy.
 */
package pub.core.egret.ui.base_abstract;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import pub.core.egret.R;

import app.activity.AdFacade;

import app.util4.DisplayUtils;

/*
 * Base class for Activities in the app.
 *
 * This class handle some common activity handling states.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Null until onCreate has run super.onCreate; onDestroy drops all its pending callbacks, so
     * delayed work posted here never runs after destruction.
     */
    public Handler handler;
    public WeakReference<BaseActivity> activityRef;
    /**
     * Reads true until the first onResume, and again after each onPause.
     */
    public boolean paused = true;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initViews(@Nullable Bundle savedInstanceState);

    /**
     * On API 26 a translucent or floating activity ignores every orientation request; on other
     * versions, or with an opaque theme, the call passes straight through.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (!isTranslucentActivity()) {
                super.setRequestedOrientation(requestedOrientation);
            }
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Runs before super.onCreate: content extends under the status bar, and system bar
        // backgrounds are drawn so the color from getMenuResId shows; a subclass returning 0 gets
        // a fully transparent bar.
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getMenuResId());
        }
        if (isFullScreen()) {
            overridePendingTransition(0, 0);
        }
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        this.handler = new Handler();
        // A translucent theme on API 26 has its recorded orientation reset to unspecified rather
        // than forced; otherwise the default is requested only when it differs from the current
        // one.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && isTranslucentActivity()) {
            unlockScreenOrientation();
        } else if (getRequestedOrientation() != getDefaultOrientation()) {
            setRequestedOrientation(getDefaultOrientation());
        }

        // Padding and toolbar setup need the inflated layout, and initViews runs last so
        // subclasses see a prepared screen.
        setContentView(getLayoutId());
        applyStatusBarPadding();
        if (!TextUtils.isEmpty(getToolbarTitle())) {
            setupToolbarTitle(getToolbarTitle());
        }
        initViews(savedInstanceState);
    }

    /**
     * Replaces only the top padding of the toolbar container, or of the content frame's first
     * child when that child is a ViewGroup; start, end and bottom padding are kept, and with
     * neither view nothing changes.
     */
    private void applyStatusBarPadding() {
        if (!shouldApplyStatusPadding()) {
            return;
        }

        View statusContainer = getToolbarContainer();
        if (statusContainer == null) {
            View content = findViewById(android.R.id.content);
            ViewGroup viewGroup = (ViewGroup) content;
            if (viewGroup.getChildCount() > 0) {
                View firstChild = viewGroup.getChildAt(0);
                if (firstChild instanceof ViewGroup) {
                    statusContainer = firstChild;
                }
            }
        }
        if (statusContainer == null) {
            return;
        }
        int statusHeight = 0;
        // A notch uses its height plus 10 px, e.g. 90 px gives 100 px; otherwise the status bar
        // height is used.
        if (AdFacade.hasNotch(this)) {
            statusHeight = AdFacade.getNotchHeight(this);
            statusHeight += 10;
        } else {
            statusHeight = AdFacade.getStatusBarHeight(this);
        }
        // Fallback when no height was found: 20 dp converted to pixels.
        if (statusHeight == 0) {
            statusHeight = DisplayUtils.dpToPx(this, 20.0F);
        }
        int paddingStart = statusContainer.getPaddingStart();
        int paddingTop = statusHeight;
        int paddingEnd = statusContainer.getPaddingEnd();
        int paddingBottom = statusContainer.getPaddingBottom();
        statusContainer.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    public boolean shouldApplyStatusPadding() {
        return true;
    }

    @Nullable
    public View getToolbarContainer() {
        return findViewById(R.id.ll_toolbar);
    }

    public boolean isFinishedOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Writes unspecified orientation into the framework's private ActivityInfo by reflection; any
     * failure prints the stack trace and returns false.
     */
    private boolean unlockScreenOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Asks the hidden ActivityInfo.isTranslucentOrFloating about this theme's Window attributes;
     * any reflective failure is printed and yields false, so the theme counts as opaque.
     */
    private boolean isTranslucentActivity() {
        boolean result = false;
        try {
            Class<?> clsWindow = Class.forName("com.android.internal.R$styleable");
            Field fieldStyle = clsWindow.getField("Window");
            int[] window_Layout = (int[]) fieldStyle.get(null);
            TypedArray thisArgs = obtainStyledAttributes(window_Layout);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            result = (Boolean) method.invoke(null, thisArgs);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.paused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.paused = true;
    }

    /**
     * Any font scale other than 1.0 makes resources come from a default Configuration, so text
     * ignores the user's font-size setting; a new context is built on each such call.
     */
    @Override
    public Resources getResources() {
        if (super.getResources().getConfiguration().fontScale != 1.0f) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            Context context = createConfigurationContext(configuration);
            return context.getResources();
        }
        return super.getResources();
    }

    @Override
    public void onDestroy() {
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        if (isFullScreen()) {
            overridePendingTransition(0, 0);
        }
    }

    public void cancelViewAnimation(final View view) {
        if ((view == null) || (view.getAnimation() == null)) {
            return;
        }
        view.getAnimation().cancel();
        view.clearAnimation();
    }

    @Nullable
    public String getToolbarTitle() {
        return null;
    }

    public int getNavigationIconRes() {
        return R.mipmap.default_btn_back;
    }

    /**
     * Returns a resolved color, which onCreate uses as the status bar color.
     */
    public int getMenuResId() {
        return getResources().getColor(R.color.main_theme_color);
    }

    public String getActivityClassName() {
        return getClass().getName();
    }

    public void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(getNavigationIconRes());
            toolbar.setNavigationOnClickListener((v) -> onNavigationClick(v));
        }
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    /**
     * A menuRes of 0 or less skips inflation, a null listener skips menu clicks, and hasBackIcon
     * adds a back icon routed to onBackPressed; the title goes to toolbar_title even without a
     * toolbar, and the returned toolbar may be null.
     */
    public Toolbar setupToolbar(String title, Toolbar.OnMenuItemClickListener listener, int menuRes, boolean hasBackIcon) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            if (listener != null) {
                toolbar.setOnMenuItemClickListener(listener);
            }
            if (menuRes > 0) {
                toolbar.inflateMenu(menuRes);
            }
            if (hasBackIcon) {
                initToolbar();
            }
        }
        if (!TextUtils.isEmpty(title)) {
            setTextById(R.id.toolbar_title, title);
        }
        return toolbar;
    }

    /**
     * A missing view returns null; a view of another type throws ClassCastException.
     */
    public TextView setTextById(@IdRes int viewId, CharSequence text) {
        TextView viewById = (TextView) findViewById(viewId);
        if (viewById != null) {
            viewById.setText(text);
        }
        return viewById;
    }

    public Toolbar setupToolbarTitle(String title) {
        return setupToolbar(title, null, 0, true);
    }

    public static String constantText(double d) { return "ngnbctuob"; }

    public static long constantLong() { return -6466846665759491758L; }

    public static float constantFloat(int i, long j, String s) { return 0.057004094F; }

    public static void noop() {}

    public static String constantString(int i) { return "ciy"; }
}
