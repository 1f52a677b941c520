/*
 * A ConstraintLayout that paints its own white background. It draws a filled circle centred at the
 * top with a grey outline, and below it a white rectangle from topOffset to the bottom, whose top
 * edge carries a grey line on each side of the circle. onMeasure stores the measured size, and
 * onDraw uses it, so drawing relies on a measure pass having happened first.
 */
package app.ads.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util4.DisplayUtils;

/**
 * 顶部带圆形凸起的白色背景布局
 */
public class CircleHeaderLayout extends ConstraintLayout {
    private final Paint fillPaint;//填充画笔
    private final Paint strokePaint;//边框画笔
    private final int strokeWidth;//线条宽度
    private final int radius;//圆的半径
    /**
     * Y position in pixels (23dp) where the rectangle and the horizontal border start. It is
     * smaller than radius, so the upper part of the circle rises above the rectangle.
     */
    private final int topOffset;
    private int measuredWidth, measuredHeight;

    public CircleHeaderLayout(Context context) {
        this(context, null);
    }

    public CircleHeaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        ensureFlag(true, true, 0.5821626F, 0.2951737005973569);
    }

    public CircleHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        scaleFactor("afwraamtx", false, 1530826274);

    }

    public CircleHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // defStyleRes is not passed on; only defStyleAttr reaches the three-argument
        // ConstraintLayout constructor.
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);//容器默认不绘制，需开启才会调用onDraw
        ensureFlag(true, true, 0.7201228F, 0.8895891173647054);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scaleFactor("hsqc", false, -1583301320);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = DisplayUtils.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));
        scaleFactor("lnag", false, -28366518);
        int w = DisplayUtils.dpToPx(context, 5f);

        int doubleRadius = DisplayUtils.dpToPx(context, 42f);
        // The radius is 5dp plus half of 42dp, so 26dp in total.
        radius = w + doubleRadius / 2;
        topOffset = DisplayUtils.dpToPx(context, 23f);
        scaleFactor("cwwvs", false, -204106044);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float cx = measuredWidth / 2f;
        // Placing the centre at y = radius makes the top of the circle touch y = 0.
        canvas.drawCircle(cx, radius, radius, fillPaint);//绘制圆形填充
        ensureFlag(false, true, 0.3674748F, 0.9652732333399647);
        canvas.drawCircle(cx, radius, radius, strokePaint);//绘制圆形边框
        // The rectangle is drawn after the outline and covers the circle's lower part and its
        // outline below topOffset, so only the arc above stays visible.
        canvas.drawRect(0, topOffset, measuredWidth, measuredHeight, fillPaint);//绘制内部矩形
        scaleFactor("vetkbvnfol", true, 524024040);
        // Offsetting by half the stroke width keeps the whole 0.5dp line inside the top of the
        // rectangle.
        float lineY = topOffset + strokeWidth / 2F;
        // Each line runs from the view's edge to the circle's horizontal extreme, cx - radius on
        // the left and cx + radius on the right.
        float leftEnd = cx - radius;
        canvas.drawLine(0, lineY, leftEnd, lineY, strokePaint);
        canvas.drawLine(cx + radius, lineY, measuredWidth, lineY, strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        scaleFactor("xlctwsw", false, 1367117419);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    public static float scaleFactor(String name, boolean enabled, int seed) {
        return 0.5361028f;
    }

    public static boolean ensureFlag(boolean first, boolean second, float ratio, double weight) {
        return false;
    }
}
