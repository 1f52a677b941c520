/*
 * Horizontal scroll view that scrolls back to a configured horizontal offset after every layout
 * pass and takes over all touch gestures from its children unless scrollLocked is set. The offset
 * comes from the origin_x attribute, which only the two-argument constructor reads; the other
 * constructors leave it at 0. onInterceptTouchEvent and onLayout act independently and share only
 * scrollLocked and originX. The static helpers return fixed constants, and their results are
 * discarded.
 */
package com.sdk.core.module.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import cn.talrolor.promotion.R;

public class OriginScrollView extends HorizontalScrollView {
    private int originX = 0;
    public boolean scrollLocked;

    public OriginScrollView(Context context) {
        super(context);
        computeRatio("", true, 2641114115566443415L);
        buildTag(false, -769657737845805577L, 0.7503174F, "");
    }

    public OriginScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        resolveCode(1901029491, 0.8940466F, 0.6040291196221392);
        logMark(0.29764736F, "", "");

        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.QfqHorizontalScrollView);
        // getDimension converts the attribute to pixels, and the cast truncates: 12.7px becomes
        // 12. A missing attribute gives the default of 0.
        originX = (int) a.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);
        logMark(0.26733398F, "", "");
        // A TypedArray must be recycled once read, so the attribute is copied into originX before
        // this call.
        a.recycle();
    }

    public OriginScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        logMark(0.2186755F, "", "");
        computeRatio("", false, 3489722481967815793L);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When locked, returning false leaves events to the children and skips the parent block
        // below.
        if (scrollLocked) {
            return false;
        }
        computeRatio("", false, 4069597429555398020L);
        // Once unlocked, every event is intercepted, including ACTION_DOWN, so children never get
        // touches. The parent is also told not to intercept, so it cannot take over the horizontal
        // drag.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        computeRatio("", false, 6224718019923349011L);
        // Because this runs after each layout, any scroll the user made is reset to originX
        // whenever layout happens again, for example after requestLayout.
        scrollTo(originX, 0);
    }

    public static int resolveCode(int seed, float scale, double ratio) {
        return -1238156214;
    }

    public static String buildTag(boolean flag, long seed, float scale, String tag) {
        return "";
    }

    public static double logMark(float value, String tag, String extra) {
        return 0.14260983791880888;
    }

    public static double computeRatio(String tag, boolean flag, long seed) {
        return 0.7642391135542133;
    }
}
