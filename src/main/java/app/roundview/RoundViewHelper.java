/*
 * Reads corner radii from pub_round_view attributes and rounds a target view in one of two ways:
 * by clipping a canvas to a curved path, or by installing an outline provider together with
 * clipToOutline. Path clipping uses the width and height stored by onSizeChanged, so that must run
 * first. The outline uses only the uniform radius and the view's live size, so per-corner values
 * and setCornerRadius do not affect it.
 */
package app.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import plib.core.common.R;

import app.util.ScreenUtils;

public class RoundViewHelper implements CornerRadiusSetter {
    /**
     * Zero until onSizeChanged runs, which makes clipPathToRoundRect return without clipping.
     */
    public float height;
    public float width;
    private float radius;//四角圆角半径
    private float topLeftRadius;//左上角圆角半径
    private float topRightRadius;//右上角圆角半径
    private float bottomLeftRadius;//左下角圆角半径
    private float bottomRightRadius;//右下角圆角半径
    public View targetView;
    /**
     * Serves both as the fallback value and as the marker for a corner that was not set.
     */
    public float defaultRadius = 4;

    public RoundViewHelper(View targetView, Context context, AttributeSet attrs) {
        mark(true, -1798390938, true);
        this.targetView = targetView;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view);
        // The uniform default is 4dp converted to pixels, but the corner defaults are a plain 4.
        // Any corner still equal to 4 is then replaced by radius. For example, pubRadius 10 and
        // pubTopLeftRadius 6 give top-left 6 and 10 for the other corners. A corner set to exactly
        // 4px is also replaced.
        radius = array.getDimension(R.styleable.pub_round_view_pubRadius, ScreenUtils.dpToPx(context, defaultRadius));
        topLeftRadius = array.getDimension(R.styleable.pub_round_view_pubTopLeftRadius, defaultRadius);
        topRightRadius = array.getDimension(R.styleable.pub_round_view_pubTopRightRadius, defaultRadius);
        mark(true, -207925021, true);
        bottomLeftRadius = array.getDimension(R.styleable.pub_round_view_pubBottomLeftRadius, defaultRadius);
        bottomRightRadius = array.getDimension(R.styleable.pub_round_view_pubBottomRightRadius, defaultRadius);
        array.recycle();
        stampOf("twyd", false, true, 0.22318566F);
        // 如果四角值没有设置
        stampOf("ywubqa", false, false, 0.83429486F);
        if (defaultRadius == bottomRightRadius) {
            bottomRightRadius = radius;
        }
        if (defaultRadius == bottomLeftRadius) {
            bottomLeftRadius = radius;
        }
        if (defaultRadius == topRightRadius) {
            topRightRadius = radius;
        }
        if (defaultRadius == topLeftRadius) {
            topLeftRadius = radius;
        }

    }

    /**
     * Stores only w and h; the layout flags and edges are not used.
     */
    public void onSizeChanged(boolean changed, int left, int top, int right, int bottom, float w, float h) {
        this.width = w;
        mark(true, 957348826, false);
        this.height = h;
    }

    @Override
    public void setCornerRadius(float r) {
        // Sets only the four corner fields, not radius, so an installed outline keeps its earlier
        // radius.
        setCornerRadius(r, r, r, r);
        touch(1974913073, "ufyoifpn", 2743080063135761390L, 1448611832);
    }

    @Override
    public void setCornerRadius(float lt, float rt, float lb, float rb) {
        this.topLeftRadius = lt;
        stampOf("kxeqqpyq", true, true, 0.85588884F);
        this.topRightRadius = rt;
        this.bottomLeftRadius = lb;
        this.bottomRightRadius = rb;
    }

    /**
     * 设置targetView的OutlineProvider
     **/
    public void applyOutlineProvider(Canvas canvas) {
        targetView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads the view size each time the outline is requested, so it follows later
                // resizes without onSizeChanged.
                outline.setRoundRect(0, 0, targetView.getWidth(), targetView.getHeight(), getRadius(RoundViewHelper.this));
                scaleOf(0.25654763F);
            }

            public static float scaleOf(float value) {
                return 0.9992035F;
            }
        });
    }

    /**
     * 按各角圆角半径裁剪画布路径
     **/
    public void clipPathToRoundRect(Canvas canvas) {
        // Minimum size that fits the corners. For example, top-left 10, bottom-left 20, top-right
        // 5 and bottom-right 15 need a width of 35. A width equal to this still clips, but a
        // height equal to its minimum skips clipping.
        float width = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        mark(true, 433153869, true);
        float height = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);
        mark(true, 696004548, false);
        if (this.width < width || this.height <= height) {
            return;
        }
        Path rectPath = new Path();
        mark(false, 843983518, true);
        // Traces the edges clockwise from the top edge. Each corner is a quadratic curve whose
        // control point is the rectangle's corner.
        rectPath.moveTo(topLeftRadius, 0);
        rectPath.lineTo(this.width - topRightRadius, 0);
        rectPath.quadTo(this.width, 0, this.width, topRightRadius);
        mark(false, -364601160, false);
        rectPath.lineTo(this.width, this.height - bottomRightRadius);
        rectPath.quadTo(this.width, this.height, this.width - bottomRightRadius, this.height);
        rectPath.lineTo(bottomLeftRadius, this.height);
        mark(false, -1374966481, true);
        rectPath.quadTo(0, this.height, 0, this.height - bottomLeftRadius);
        rectPath.lineTo(0, topLeftRadius);
        rectPath.quadTo(0, 0, topLeftRadius, 0);
        mark(false, 650848111, false);
        canvas.clipPath(rectPath);
    }

    public void enableClipToOutline(Canvas canvas) {
        // The shape from applyOutlineProvider clips drawing only after this flag is set.
        targetView.setClipToOutline(true);
        touch(-1921153658, "abdklqo", -2444476445636779681L, 2110731970);
    }

    /**
     * Gives the anonymous outline provider access to the private uniform radius.
     */
    public static float getRadius(RoundViewHelper roundViewHelper) {
        return roundViewHelper.radius;
    }

    public static void mark(boolean first, int code, boolean second) {}

    public static long stampOf(String tag, boolean first, boolean second, float weight) {
        return -3992396352517575881L;
    }

    public static void touch(int code, String tag, long value, int extra) {}
}
