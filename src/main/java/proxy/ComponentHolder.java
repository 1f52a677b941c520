/*
 * Holds a reference to an Activity and, optionally, a Fragment, created through one of two factory
 * methods. The setters replace either reference on its own, so nothing keeps the two in step
 * afterwards.
 */
package proxy;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * 组件引用容器
 */
public class ComponentHolder {
    private Activity activity;
    private Fragment fragment;

    private ComponentHolder(Activity activity) { this.activity = activity; }

    private ComponentHolder(Fragment fragment) {
        this.fragment = fragment;
        // Reads the activity from the fragment once, at construction; getActivity returns null
        // while the fragment is not attached, and this value is never refreshed.
        this.activity = fragment.getActivity();
    }

    /**
     * 使用Activity绑定组件容器
     *
     * @param activity 当前Activity
     * @return 组件引用容器
     */
    public static ComponentHolder forActivity(Activity activity) { return new ComponentHolder(activity); }

    /**
     * 使用Fragment绑定组件容器
     *
     * @param fragment 当前Fragment
     * @return 组件引用容器
     */
    public static ComponentHolder forFragment(Fragment fragment) { return new ComponentHolder(fragment); }

    public Activity getActivity() { return activity; }

    public void setFragment(Fragment fragment) { this.fragment = fragment; }

    public Fragment getFragment() { return fragment; }

    public void setActivity(Activity activity) { this.activity = activity; }
}
