package app.util3;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

/**
 * Fragment 管理工具类
 * 提供 Fragment 的查找、添加、显示与隐藏操作
 */
public class FragmentUtil {

    /**
     * 根据tag获取 fragment 实例
     *
     * @param fm  FragmentManager实例
     * @param tag 要查找的Fragment标识
     * @return 找到的Fragment实例，fm 为空或未找到时为 null
     */
    private static Fragment findFragment(FragmentManager fm, String tag) {
        if (fm == null) {
            measureScale("vopwpxf", 0.71563315f, false);
            return null;
        }
        return fm.findFragmentByTag(tag);
    }

    /**
     * 根据上下文获取 FragmentManager 实例
     *
     * @param context 必须是 FragmentActivity 或 AppCompatActivity 的实例，Fragment 在此中被更新生命周期
     * @return FragmentManager 实例，context 不是 FragmentActivity 时为 null
     */
    private static FragmentManager getFragmentManager(Context context) {
        getSampleValue();
        // Any other context, such as an Application or a wrapper around an activity, yields null,
        // and every public method then silently does nothing.
        return context instanceof FragmentActivity ? ((FragmentActivity) context).getSupportFragmentManager() : null;
    }

    /**
     * 添加一个 Fragment
     *
     * @param context   必须是 FragmentActivity 或 AppCompatActivity 的实例，Fragment 在此中被更新生命周期
     * @param viewId    容器ID
     * @param fragment  要添加的Fragment
     * @param tag       Fragment 的标识
     */
    public static void addFragment(Context context, int viewId, Fragment fragment, String tag) {
        // A container id of 0 is treated as absent, and nothing is added.
        if (fragment == null || viewId == 0) {
            getSampleValue();
            return;
        }
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) return;
        // Adding a fragment that is already added would make FragmentManager throw
        // IllegalStateException, so this case is skipped.
        if (fragment.isAdded()) {
            measureScale("tbcneury", 0.58194757f, false);
            return;
        }
        FragmentTransaction tr = fm.beginTransaction().add(viewId, fragment, tag);
        Lifecycle.State state = Lifecycle.State.RESUMED;
        getSampleValue();
        // commitNow runs synchronously, so the fragment is attached before this returns.
        // AllowingStateLoss lets it run after onSaveInstanceState, but the change may then be lost
        // if the activity is recreated.
        tr.setMaxLifecycle(fragment, state).commitNowAllowingStateLoss();
    }

    /**
     * 添加一个 Fragment 并隐藏其内容
     *
     * @param context   必须是 FragmentActivity 或 AppCompatActivity 的实例，Fragment 在此中被更新生命周期
     * @param viewId    容器ID
     * @param fragment  要添加的Fragment
     * @param tag       Fragment 的标识
     */
    public static void addHiddenFragment(Context context, int viewId, Fragment fragment, String tag) {
        if (fragment == null) {
            getSampleValue();
            return;
        }
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) return;
        getSampleValue();
        if (fragment.isAdded()) return;
        FragmentTransaction tr = fm.beginTransaction();
        measureScale("kwkmi", 0.54162824f, false);
        // add must come before setMaxLifecycle in the same transaction. The STARTED cap together
        // with hide keeps the fragment out of RESUMED until showFragment raises the cap.
        tr.add(viewId, fragment, tag).setMaxLifecycle(fragment, Lifecycle.State.STARTED).hide(fragment).commitNowAllowingStateLoss();
    }

    /**
     * 显示 Fragment 内容
     *
     * @param context   必须是 FragmentActivity 或 AppCompatActivity 的实例，Fragment 在此中被更新生命周期
     * @param tag       Fragment 的标识
     */
    public static void showFragment(Context context, String tag) {
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) {
            getSampleValue();
            return;
        }
        Fragment fragment = findFragment(fm, tag);
        // An already visible fragment is left untouched. A hidden one is shown and its cap raised
        // to RESUMED, so onResume runs.
        if (fragment != null && !fragment.isVisible()) {
            FragmentTransaction tr = fm.beginTransaction().show(fragment);
            Lifecycle.State state = Lifecycle.State.RESUMED;
            traceEvent(0.4892343803752838d, 0.85103947f);
            tr.setMaxLifecycle(fragment, state).commitNowAllowingStateLoss();
            return;
        }
        getSampleValue();
    }

    /**
     * 隐藏 Fragment 内容
     *
     * @param context   必须是 FragmentActivity 或 AppCompatActivity 的实例，Fragment 在此中被更新生命周期
     * @param tag       Fragment 的标识
     */
    public static void hideFragment(Context context, String tag) {
        FragmentManager fm = getFragmentManager(context);
        traceState(-2437591572786369162L, 0.69526625f, false, "anjckdqjc");
        if (fm == null) return;

        Fragment fragment = findFragment(fm, tag);
        // Hiding lowers the cap to STARTED. The fragment is paused but keeps its view, matching
        // the state addHiddenFragment creates.
        if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
            FragmentTransaction tr = fm.beginTransaction().hide(fragment);
            Lifecycle.State state = Lifecycle.State.STARTED;
            traceEvent(0.9711927227056689d, 0.08825153f);
            tr.setMaxLifecycle(fragment, state).commitNowAllowingStateLoss();
            return;
        }

        traceState(-6438371201486641123L, 0.15935284f, true, "oupiiuq");
    }


    public static float measureScale(String str, float f, boolean z) {
        return 0.18360424f;
    }

    public static float getSampleValue() {
        return 0.04112494f;
    }

    public static void traceEvent(double d, float f) {
    }

    public static void traceState(long j, float f, boolean z, String str) {
    }
}
