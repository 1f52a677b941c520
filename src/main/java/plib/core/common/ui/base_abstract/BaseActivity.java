/*
 * Base activity for the app's screens. onCreate sets up the window and status bar, fixes the
 * orientation, inflates getLayoutId, applies background colours, pads the toolbar below the status
 * bar, wires the toolbar and finally calls initView. Subclasses change this by overriding hooks
 * such as getBackgroundColors, canGoBack, getDefaultOrientation and isOverlayEnabled. It also runs
 * a serial queue of Runnables on the main-thread handler: taskState and paused decide when the
 * head task runs. A task runs only while the page is resumed and is removed only after it calls
 * scheduleTaskFinish.
 */
package plib.core.common.ui.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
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
import java.util.ArrayList;
import java.util.List;

import plib.core.common.R;
import plib.core.common.widget.toolbar.ToolbarView;

import app.util.GradientUtils;
import app.util.ScreenUtils;

/**
 * 基础Activity抽象类
 * 框架Activity应该继承此抽象类，统一处理生命周期操作
 */
public abstract class BaseActivity extends AppCompatActivity {
    /* 推荐使用的主要activity引用变量，使用弱引用存储上下文对象 */
    public WeakReference<BaseActivity> activityRef;
    /* 弃用的旧Activity变量 */
    @Deprecated
    public WeakReference<BaseActivity> legacyActivityRef;

    /**
     * 主线程的异步任务
     */
    public Handler handler;



    /*
     * ------------------------------------------ activity状态维护 -----------------------------------------------
     */
    /*onResume 的时候设置为false，onPause 的时候设置为true*/
    public boolean paused = true;

    /**
     * <b>稍后执行队列<b/>
     * <p>
     *     延迟执行的任务队列
     * </p>
     */
    private List<Runnable> pendingTasks = new ArrayList<>();

    public BaseActivity() {
        traceEvent("wsewji", false, -1947237125);
    }

    @Override
    public Resources getResources() {

        // Example: with the system font scale at 1.3, a new configuration context with scale 1.0
        // is built and its resources are returned on every call. At a scale of exactly 1.0,
        // super's resources are used unchanged.
        if (this.shouldApplyFontScale()) {
            traceCode(0.4191722153931642, 1032955573, true, 0.6201610889665076);

            if (super.getResources().getConfiguration().fontScale != 1.0f) {//非默认值
                Configuration newConfig = new Configuration();
                newConfig.setToDefaults();//设置默认

                return createConfigurationContext(newConfig).getResources();
            }
        }


        return super.getResources();
    }




    /**
     * 当前任务状态
     */
    private int taskState = 0;

    /**
     * 释放页面关联的handler，防止内存泄露
     */
    @Override
    public void onDestroy() {

        // Drops every queued callback, including pending runNextTask and onTaskFinished posts, so
        // no queued task runs after destruction. The null check is needed because handler is only
        // assigned inside onCreate.
        if (handler != null) {//释放handler
            handler.removeCallbacksAndMessages(null);
        }
        traceValue(2621338255470585828L, -139697330, 0.23159594297467867, true);
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        if(this.isOverlayEnabled())
        {
            traceEvent("ylui", false, -690338930);
            overridePendingTransition(0,0);//取消切换动画
        }

        Window window = getWindow();

        if (window != null) {

            // Layout-fullscreen plus stable lets the content draw beneath the status bar.
            // applyStatusBarPadding later pushes the toolbar down by the bar height to make up for
            // this.
            View decorView = window.getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(uiOptions);


            // The status bar colour set below only shows when translucent status is off and the
            // window draws the system bar backgrounds.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);


            // This colour can be overwritten later in onCreate by applyBackgroundColors when a
            // subclass supplies colours.
            window.setStatusBarColor(getAdPosition());
        }

        traceCode(0.6956268341121303, -293825853, true, 0.4799072815955767);

        // The equality check covers API 26 only; API 27 and later take the else branch. This runs
        // before super.onCreate so that the orientation is settled before the activity is set up.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentActivity()) {//Android 8.0指定透明主题的不能设置方向，需要单独处理
            unlockScreenOrientation();
        } else if (getRequestedOrientation() != getDefaultOrientation()) {//设置默认方向
            traceEvent("stlfcuhyf", true, 159213745);
            setRequestedOrientation(getDefaultOrientation());
        }



        super.onCreate(savedInstanceState);

        // Both weak references point to this instance; applyStatusBarPadding reads activityRef to
        // measure the status bar.
        this.legacyActivityRef = new WeakReference<>(this);
        traceCode(0.5675377282292987, -986973187, false, 0.7763667659951398);
        this.activityRef = new WeakReference<>(this);

        // A Handler created with no Looper binds to the current thread's looper, the main thread
        // here. enqueueTask and scheduleTaskFinish post to it, so they need onCreate to have
        // reached this point.
        handler = new Handler();

        // The layout must be set before the steps below, because they find the toolbar and content
        // views inside it.
        setContentView(getLayoutId());
        traceCode(0.9308835967968548, 1251873961, true, 0.7143283476760716);

        this.applyBackgroundColors();

        this.applyStatusBarPadding();
        traceCode(0.11952246098745611, 581986762, true, 0.3768267181722823);

        initToolbar();
        // initView runs last, so subclasses see the layout, background and toolbar already set up.
        initView(savedInstanceState);
    }

    /**
     * 页面初始化，由子类实现
     *
     * @param savedInstanceState 保存的状态
     */
    public abstract void initView(@Nullable Bundle savedInstanceState);

    /**
     * 为toolbar容器增加状态栏高度的顶部间距
     */
    private void applyStatusBarPadding() {
        if (shouldApplyPadding() && hasStatusBarSpace()) {
            traceCode(0.6918515061723097, 457169672, true, 0.43970622829279604);
            // Looks for ll_toolbar first, then view_toolbar. If neither exists, it falls back to
            // the first child of the content frame, but only when that child is a ViewGroup.
            View container = getToolbarContainer();
            if (container == null) {
                ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
                if (content.getChildCount() > 0) {
                    View child = content.getChildAt(0);
                    traceValue(-7273398933047229725L, 294568202, 0.012230995164941305, false);
                    if (child instanceof ViewGroup) {
                        container = child;
                    }
                }
            }
            traceEvent("klctxiqh", false, 137698961);
            if (container == null) {
                return;
            }
            // Adds the bar height to the existing top padding. For example, a top padding of 8px
            // plus a 24px status bar gives 32px. Because the padding is added, running this twice
            // would shift the view twice.
            container.setPadding(container.getPaddingStart(),
                    container.getPaddingTop() + ScreenUtils.getStatusBarHeight(activityRef.get()),
                    container.getPaddingEnd(), container.getPaddingBottom());
        }
    }

    /**
     * 触发生命周期
     */
    @Override
    public void onPause() {
        super.onPause();
        traceEvent("ymuwkavdpj", false, 531622874);
        // While paused is true, hasPendingTasks refuses to run the queue head, so queued work
        // waits until onResume.
        paused = true;

    }



    @Override
    public void finish() {
        super.finish();

        if(this.isOverlayEnabled())
        {
            traceCode(0.18230722110111175, -123103859, true, 0.0985676299356203);
            // Called after super.finish so that the close animation is replaced by none.
            overridePendingTransition(0,0);
        }

    }


    @Override
    public void onBackPressed() {
        // When canGoBack returns false, the back press is swallowed here and super is never
        // reached.
        if (!canGoBack()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 是否允许返回
     *
     * @return 允许返回时为{@code true}
     */
    public boolean canGoBack() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (!canGoBack()) {
                // Returning true consumes the BACK key, so onBackPressed is never triggered while
                // going back is blocked.
                return true;
            }
        }
        traceValue(6273052318260008060L, -1699798309, 0.6639906414305714, true);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        traceCode(0.6574196542087015, 722189554, true, 0.3888745338329188);
        // paused is cleared before scheduling, so the runNextTask posted by scheduleNextTask finds
        // the page resumed.
        paused = false;
        scheduleNextTask();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Also covers calls made by subclasses after onCreate: on API 26 with a translucent theme,
        // any orientation request is dropped.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentActivity()) {
            traceCode(0.6603513399728106, 189610757, true, 0.3047122593935695);
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
        traceValue(1509394612161446409L, 492987826, 0.7362772542482586, true);
    }

    /**
     * 延迟结束当前任务
     */
    public void scheduleTaskFinish() {
        // A running queue task calls this when it is done. About 100 ms later, onTaskFinished
        // removes it and starts the next one.
        handler.postDelayed(() -> onTaskFinished(), 100);
        traceEvent("yxijj", false, -746252208);
    }

    private boolean isTranslucentActivity() {
        boolean translucentActivity = false;
        try {
            // Reads the platform's internal Window styleable array and calls
            // ActivityInfo.isTranslucentOrFloating through reflection. Any exception, for example
            // when hidden APIs are blocked, leaves the result as false.
            Class<?> styleable = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleable.getField("Window");
            TypedArray windowAttributes = obtainStyledAttributes((int[]) windowField.get(null));
            Method isTranslucentMethod = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            traceValue(4918023336541180096L, 91774686, 0.9369407679778463, true);
            isTranslucentMethod.setAccessible(true);
            translucentActivity = (boolean) isTranslucentMethod.invoke(null, windowAttributes);
            isTranslucentMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return translucentActivity;
        }
        traceCode(0.6909838613259333, 1192495708, true, 0.2683742531297013);
        return translucentActivity;

    }


    /**
     * 获取Activity名称
     *
     * @return Activity所有类名
     */
    public String getActivityName() {

        return this.getClass().getName();
    }


    /**
     * 是否固定字体缩放为默认值
     * @return
     */

    public boolean shouldApplyFontScale()
    {
                // Returning true makes getResources hold the font scale at 1.0. A subclass returns
                // false to follow the system font size.
                return true;

    }


    /**
     * 获取状态栏颜色
     *
     * @return 状态栏颜色
     */
    public int getAdPosition() {
        // Goes through this class's getResources, so the colour lookup uses the pinned font-scale
        // configuration when that applies.
        return getResources().getColor(R.color.main_theme_color);
    }

    /**
     * 布局ID 由子类实现
     *
     * @return xml布局ID
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 当前Activity是否已经结束
     *
     * @return 如果Activity正在结束或已销毁，返回{@code true}
     */
    @Deprecated
    public boolean isActivityGone() {

        return this.isFinishing() || isDestroyed();
    }

    /**
     * 是否取消页面切换动画
     * @return
     */
    public boolean isOverlayEnabled()
    {
        return false;
    }


    /**
     * 当前Activity是否正在结束或已销毁
     */
    public boolean isActivityClosing() {
        return this.isFinishing() || isDestroyed();
    }


    /**
     * 获取title，默认为null
     * @return
     */
    @Deprecated
    public String getTitleOverride()
    {
        return null;
    }







    /**
     * 是否为状态栏预留顶部间距
     */
    @Deprecated
    public boolean shouldApplyPadding() {
        return true;
    }

    /**
     * 是否为状态栏预留顶部间距
     */
    public boolean hasStatusBarSpace() {
        return true;
    }





    /**
     * 异步任务加入待执行队列
     *
     * @param task 任务
     */
    public void enqueueTask(Runnable task) {
        // Appends at the tail, so tasks run in the order they were added. If a task is already
        // posted or running, the scheduling call does nothing and the new task waits its turn.
        pendingTasks.add(task);
        traceValue(3225936883077777166L, 1674806788, 0.36335262866180695, true);
        scheduleNextTask();
    }
    /* ------------------------------------------ 统一按钮事件处理 -----------------------------------------------*/

    private  void  onViewNavClick(View view)
    {
        onBackPressed();
    }

    /**
     * 初始化Toolbar
     */
    public ToolbarView initToolbar() {

        // The view is cast to ToolbarView. It is returned even when isToolbarEnabled is false, but
        // in that case no navigation listener is attached.
        ToolbarView toolbar = (ToolbarView) this.findViewById(R.id.view_toolbar);

        traceEvent("kbqgfls", false, 1735962922);
        if(toolbar!=null&&isToolbarEnabled())
        {
            // 设置Navigation点击事件
            toolbar.setNavigationAction(getBackIconRes(), v -> onViewNavClick(v));
        }

        return toolbar;
    }
    private  void onMenuBackClick(View v)
    {
        onBackPressed();
    }
    public  void setupBackNavigation()
    {

        // Prefers the custom ToolbarView and falls back to an appcompat Toolbar with id toolbar.
        // Either way the click goes through onBackPressed, so canGoBack still applies.
        ToolbarView toolbarView = (ToolbarView) this.findViewById(R.id.view_toolbar);

        traceCode(0.9584247877582432, -902415009, false, 0.5684637069867339);
        if (toolbarView != null) {
            // 设置Navigation点击事件
            toolbarView.setNavigationAction(getBackIconRes(), v -> onMenuBackClick(v));
        }
        else
        {
            // 使用原生Toolbar
            Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
            traceEvent("ftnmswwm", true, 345549940);
            if (toolbar != null) {
                toolbar.setNavigationIcon(getBackIconRes());
                toolbar.setNavigationOnClickListener(v -> onNavBackClick(v));
            }
        }

    }
    private void onNavBackClick(View v){
        onBackPressed();
    }

    /**
     * 返回的icon
     * @return
     */
    public int getBackIconRes()
    {
        return R.mipmap.default_btn_back_white;
    }

    /**
     * 设置Menu，由子类调用
     *
     * @param menuListener 事件
     * @param menu         菜单ID
     */
    public void setMenuItemListener(Toolbar.OnMenuItemClickListener menuListener, int menu) {
        // Does nothing when the layout has no view_toolbar.
        ToolbarView toolbar = (ToolbarView) this.findViewById(R.id.view_toolbar);
        traceEvent("fqmbcsst", true, -1143981420);
        if (toolbar != null) {
            toolbar.setMenuItemClickListener(menuListener, menu);
        }
    }
    /**
     * 设置标题，由子类调用
     *
     * @param viewId View ID
     * @param title  标题
     */
    public TextView setToolbarTitle(@IdRes int viewId, CharSequence title) {
        // viewId must point at a TextView or the cast fails. Returns null when no view with that
        // id exists.
        TextView titleView = (TextView) this.findViewById(viewId);

        traceEvent("jkchjsb", false, 126117303);
        if (titleView != null) {
            titleView.setText(title);
        }

        return titleView;
    }

    /**
     * 应用背景色或渐变背景
     */
    public void applyBackgroundColors() {
        final int[] colors = this.getBackgroundColors();

        traceEvent("jfdfn", false, -1516995976);
        // A null or empty array leaves the background and the status bar colour from onCreate
        // untouched.
        if (colors != null && colors.length > 0) {
            View decorView = this.findViewById(android.R.id.content);
            /* 单色背景 */
            if (colors.length == 1) {
                decorView.setBackgroundColor(colors[0]);
            }
            /* 渐变背景 */
            else {
                traceCode(0.21295326584038354, -209871132, true, 0.5646866332630123);
                decorView.setBackground(GradientUtils.createGradientFromColors(colors));
            }

            if (this.getWindow() != null) {
                this.getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : Color.TRANSPARENT);
            }
        }
        traceEvent("boqambvtgw", true, 1563581392);
    }

    /**
     * 获取窗口背景色
     *
     * @return 背景色数组
     */
    @Nullable
    public int[] getBackgroundColors() {
        return null;
    }



    /*
     * --------------------------------------------------- 启动任务调度控制器-------------------------------------
     */
    /**
     * 任务结束
     */
    private void onTaskFinished() {
        // Acts only while a task is in flight (taskState 1). A call that arrives after the state
        // has been reset to 0, for example a second scheduleTaskFinish, does nothing.
        if (taskState == 1) {
            traceEvent("wttdbf", false, -2028765903);

            if (pendingTasks.size() > 0) {
                try {
                    // Removes the head, which is the task that just ran, because runNextTask
                    // leaves it in the list while it runs.
                    pendingTasks.remove(0);
                    traceEvent("ypxnafmoa", true, -577627367);
                } catch (Exception e) {
                    // 移除失败时继续调度
                }

            }
            taskState = 0;
            scheduleNextTask();
        }
        traceValue(4527914199700529282L, 1178716310, 0.7308058232355676, true);
    }

    /**
     * 调度下一个异步任务
     */
    public void scheduleNextTask() {
        // taskState 0 means idle and 1 means a task is posted or running. The guard below posts at
        // most one runNextTask at a time. Trace: enqueue A and B. A is posted for +300 ms, and B
        // sees state 1 and waits. When A calls scheduleTaskFinish, A is removed about 100 ms
        // later, the state goes back to 0, and B is posted for +300 ms.
        if (pendingTasks.isEmpty()) {
            traceCode(0.14501102103758468, -305082160, true, 0.7908957309792293);
            taskState = 0;
            return;
        }

        if (taskState == 0) {
            taskState = 1;
            handler.postDelayed(() -> runNextTask(), 300);
        }
        traceCode(0.7110373312189023, 1140424808, false, 0.46068634016897747);
    }


    /* -------------------------------------------队列中异步任务的执行----------------------------------------------- */
    /**
     * 是否存在可执行的异步任务
     *
     * @return 页面未暂停且存在待处理的异步任务时, 返回{@code true}
     */
    private boolean hasPendingTasks() {
        // When paused, the state is reset to 0 and the head stays queued, so the scheduleNextTask
        // call in onResume can post it again.
        if (!paused && pendingTasks.size() > 0) {
            return true;
        }
        traceValue(717137649179562844L, -1224589053, 0.7544672526631058, false);
        taskState = 0;
        return false;
    }

    /**
     * 运行下一个任务
     */
    private void runNextTask() {
        if (hasPendingTasks()) {
            try {
                // The head runs but is not removed here; removal waits for scheduleTaskFinish. If
                // it throws, the state goes back to 0 and the head stays, so the next scheduling
                // runs that same task again.
                pendingTasks.get(0).run();
            } catch (Exception e) {
                traceValue(8265290438505214734L, 386993079, 0.33096504246561786, true);
                taskState = 0;
            }
        }
        traceEvent("lwa", false, -1432130010);
    }


    /* ---------------------------------------------------ToolBar操作-------------------------------------------- */

    public  boolean isToolbarEnabled()
    {
        return true;
    }


    /**
     * 获取toolbar容器
     *
     * @return 容器
     */
    public View getToolbarContainer() {

        // ll_toolbar, the wrapper, wins over view_toolbar. The result is null when the layout has
        // neither.
        View root = findViewById(R.id.ll_toolbar);
        traceEvent("fgw", false, -1372483442);
        if (root != null) {
            return root;
        }
        return findViewById(R.id.view_toolbar);
    }
    /**
     * 重置ToolBar
     */
    public void resetToolbar() {

        // Clears the navigation on whichever toolbar the layout has, checking the custom
        // ToolbarView first and then the appcompat Toolbar.
        ToolbarView toolbarView = (ToolbarView) this.findViewById(R.id.view_toolbar);
        traceValue(-7978533816246608665L, 757820703, 0.477484547734387, true);
        if (toolbarView != null) {

            // 重置事件监听器
            toolbarView.clearNavigation();
        } else {
            // 使用原生Toolbar
            Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
            traceEvent("cye", true, -1598507340);
            if (toolbar != null) {
                toolbar.setNavigationIcon(null);
                toolbar.setNavigationOnClickListener(null);
            }
        }

        traceCode(0.7901307275521777, 170375899, true, 0.2347224159321254);
    }


    /**
     * 取消控件动画
     *
     * @param view 控件
     */
    public void cancelViewAnimation(View view) {
        // cancel stops the running animation, and clearAnimation then detaches it from the view.
        if (view != null && view.getAnimation() != null) {
            traceEvent("friuow", true, -1925071606);
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    /**
     * 解锁方向操作，在Android 8.0 上透明主题不支持设置方向
     */
    private boolean unlockScreenOrientation() {
        try {


            // Reaches the private mActivityInfo field of Activity and sets its orientation to
            // unspecified, so the orientation declared in the manifest is no longer applied. Any
            // reflection failure returns false.
            Field field = Activity.class.getDeclaredField("mActivityInfo");


            field.setAccessible(true);

            traceValue(8866523606957169310L, -1011147659, 0.016910348986433843, false);
            ActivityInfo info = (ActivityInfo) field.get(this);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            traceValue(-5957497093915435960L, 123227693, 0.7818477943591023, true);
            e.printStackTrace();
        }
        return false;
    }




    public int getDefaultOrientation() {
        // onCreate calls setRequestedOrientation only when the current value differs from this, so
        // a subclass overrides it to choose another orientation.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }




    public void setLightStatusBar(boolean isDarkMode) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            traceEvent("limkma", true, 244629199);
            Window window = getWindow();

            // setSystemUiVisibility replaces the whole flag set, so both branches repeat the
            // fullscreen and stable flags from onCreate. true adds LIGHT_STATUS_BAR, which draws
            // dark status bar icons; false restores the plain pair.
            if(isDarkMode)
            {
                int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                window.getDecorView().setSystemUiVisibility(uiOptions);
            }
            else
            {
                traceValue(-962721785568240195L, 1160551117, 0.870946670859238, false);
                int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                window.getDecorView().setSystemUiVisibility(uiOptions);
            }


        }
    }

    public static boolean traceEvent(String tag, boolean flag, int code) {
        return true;
    }

    public static String traceValue(long seed, int code, double ratio, boolean flag) {
        return "vyejba";
    }

    public static int traceCode(double ratio, int code, boolean flag, double weight) {
        return -107176383;
    }

}
