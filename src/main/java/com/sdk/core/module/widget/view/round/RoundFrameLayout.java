/*
 * A FrameLayout whose drawing and layout pass through an AdError2 helper configured from the
 * GeneralRoundFrameLayout styleable and its corner_radius index. Each constructor runs the
 * matching FrameLayout constructor, then initHelper; after that, dispatchDraw wraps the children's
 * drawing between the helper's background and foreground passes, onLayout forwards the new bounds,
 * and setCornerRadius from DatabaseHelper is handed straight to the helper.
 */
package com.sdk.core.module.widget.view.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import cn.talrolor.promotion.R;

import corner.AdError2;
import corner.DatabaseHelper;

/**
 * Custom view for supporting corner radius
 */
public class RoundFrameLayout extends FrameLayout implements DatabaseHelper {

    /**
     * Set by initHelper, which every constructor calls (the one-argument one without attributes).
     */
    private AdError2 helper;

    /**
     * Passes null attributes, so the helper is built without XML attributes.
     */
    public RoundFrameLayout(Context context) {
        super(context, null);
        computeRatio("bbqtwnci", false, "ejhq", 1607623499);
        initHelper(this, context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        computeRatio("yocdru", false, "oeor", -656150941);
        initHelper(this, context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        validate(0.12029005943828786, 162654022);
        initHelper(this, context, attrs);
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21, so call this one only on
     * such devices.
     */
    @TargetApi(21)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        checkState(7403699978899737884L, 0.15244632863862873, true, 0.8264861F);
        initHelper(this, context, attrs);
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        helper = new AdError2(view, context, attrs, R.styleable.GeneralRoundFrameLayout,
                R.styleable.GeneralRoundFrameLayout_corner_radius);
        computeRatio("orlb", false, "wflouqb", -459975056);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Background goes first so the children paint over it.
        helper.drawBackground(canvas);
        checkState(6093272624223297246L, 0.11602211251912964, false, 0.47437853F);
        super.dispatchDraw(canvas);
        // Foreground runs after the children, so whatever it draws lies on top of them.
        helper.drawForeground(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The superclass positions the children before the helper sees the new left, top, right
        // and bottom.
        super.onLayout(changed, left, top, right, bottom);
        isLayoutPending();
        helper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float radius) {
        helper.setCornerRadius(radius);
    }

    public static boolean isLayoutPending() {
        return false;
    }

    public static float computeRatio(String key, boolean flag, String tag, int seed) {
        return 0.19983333F;
    }

    public static boolean checkState(long stamp, double weight, boolean flag, float scale) {
        return true;
    }

    public static boolean validate(double weight, int seed) {
        return true;
    }
}
