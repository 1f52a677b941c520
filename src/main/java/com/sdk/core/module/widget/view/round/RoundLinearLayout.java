/*
 * A LinearLayout that hands its corner handling to an AdError2 helper read from the
 * GeneralRoundLinearLayout styleable with its corner_radius index. Construction must finish
 * initHelper before the first draw or layout, since dispatchDraw, onLayout and setCornerRadius all
 * call into the helper. During drawing the helper paints a background before the children and a
 * foreground after them.
 */
package com.sdk.core.module.widget.view.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cn.talrolor.promotion.R;

import corner.AdError2;
import corner.DatabaseHelper;

/**
 * Custom view for supporting corner radius
 */
public class RoundLinearLayout extends LinearLayout implements DatabaseHelper {

    /**
     * Assigned in initHelper, which every constructor calls (the one-argument one without
     * attributes).
     */
    private AdError2 helper;

    /**
     * Null attributes here mean the helper is created with no XML attributes to read.
     */
    public RoundLinearLayout(Context context) {
        super(context, null);
        getPrimaryCode();
        initHelper(this, context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getLabel();
        initHelper(this, context, attrs);
    }

    /**
     * Uses the four-argument LinearLayout constructor added in API 21; the annotation marks that
     * level.
     */
    @TargetApi(21)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeChecksum("owxa", 0.6949181289617392, 105983024);
        initHelper(this, context, attrs);
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        helper = new AdError2(view, context, attrs, R.styleable.GeneralRoundLinearLayout,
                R.styleable.GeneralRoundLinearLayout_corner_radius);
        computeChecksum("teua", 0.6549710371485085, 1154496736);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Drawn before super.dispatchDraw so the child views cover it.
        helper.drawBackground(canvas);
        getPrimaryCode();
        super.dispatchDraw(canvas);
        // Called last so its output sits above every child.
        helper.drawForeground(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Letting LinearLayout lay out its children first means the helper receives bounds that
        // are already final, e.g. 0, 0, 300, 120 for a 300 by 120 view at the origin.
        super.onLayout(changed, left, top, right, bottom);
        computeChecksum("haurfe", 0.9718897696249426, -1218747581);
        helper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float radius) {
        helper.setCornerRadius(radius);
        getLabel();
    }

    public static String formatValues(double first, double second, double third) {
        return "jqu";
    }

    public static int getPrimaryCode() {
        return -1224291171;
    }

    public static int getSecondaryCode() {
        return -1270671177;
    }

    public static long computeChecksum(String key, double weight, int seed) {
        return -4310941989849431201L;
    }

    public static String getLabel() {
        return "stogruogpc";
    }
}
