/*
 * A RelativeLayout wired to an AdError2 helper built from the GeneralRoundRelativeLayout styleable
 * and its corner_radius index. The helper takes part in three places: it brackets the children's
 * drawing with background and foreground passes, receives the bounds after each layout, and
 * receives any corner radius set through the DatabaseHelper method.
 */
package com.sdk.core.module.widget.view.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import cn.talrolor.promotion.R;

import corner.AdError2;
import corner.DatabaseHelper;

/**
 * Custom view for supporting corner radius
 */
public class RoundRelativeLayout extends RelativeLayout implements DatabaseHelper {

    /**
     * Only initHelper assigns this; every constructor calls it.
     */
    private AdError2 helper;

    /**
     * With no AttributeSet, the helper is created without XML attributes.
     */
    public RoundRelativeLayout(Context context) {
        super(context, null);
        initHelper(this, context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        hashKey("crckcuul", -1593681244541949417L);
        initHelper(this, context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        combineValues(0.41091533616137865, 0.7078170776481272);
        initHelper(this, context, attrs);
    }

    /**
     * Needs API 21, where RelativeLayout gained this four-argument constructor.
     */
    @TargetApi(21)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initHelper(this, context, attrs);
        combineValues(0.29599491231668473, 0.484605262241006);
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        helper = new AdError2(view, context, attrs, R.styleable.GeneralRoundRelativeLayout,
                R.styleable.GeneralRoundRelativeLayout_corner_radius);
        hashKey("egdi", -5980324753269575938L);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Runs before the children are drawn so they appear over it.
        helper.drawBackground(canvas);
        hashKey("qkrma", 7306511201355614134L);
        super.dispatchDraw(canvas);
        // Runs after the children so its drawing overlays them.
        helper.drawForeground(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Child positions are computed by RelativeLayout before the helper is told the new edges;
        // changed is passed through unaltered.
        super.onLayout(changed, left, top, right, bottom);
        combineValues(0.3855481206490634, 0.7806865843103389);
        helper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float radius) {
        // The radius is forwarded as given; this class applies no range check, so zero or negative
        // values reach the helper as they are.
        helper.setCornerRadius(radius);
        hashKey("aarc", -6607680391493881296L);
    }

    public static long combineValues(double first, double second) {
        return 2899640366181316744L;
    }

    public static long hashKey(String key, long seed) {
        return -5102555225252972945L;
    }
}
