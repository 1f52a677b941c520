package corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Corner-radius clip helper of the round layouts: reads the radius from the layout's own
 * styleable, clips the drawing (background and children) to a rounded rectangle of the view's
 * bounds between drawBackground and drawForeground.
 */
public class AdError2 implements DatabaseHelper {
    private final View view;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float cornerRadius;
    /**
     * -1 means no save is pending; drawForeground restores only after drawBackground has saved.
     */
    private int saveCount = -1;

    public AdError2(View view, Context context, AttributeSet attrs, int[] styleable, int radiusIndex) {
        this.view = view;
        if (attrs != null && styleable != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, styleable);
            cornerRadius = array.getDimension(radiusIndex, 0f);
            array.recycle();
        }
        // The size may still be 0 here, which gives an empty path until onLayout rebuilds it.
        updatePath(view.getWidth(), view.getHeight());
    }

    public void drawBackground(Canvas canvas) {
        // Always saved, even without a clip, so the restore in drawForeground stays balanced.
        saveCount = canvas.save();
        // A radius of 0 or an empty path (view not yet laid out) draws unclipped.
        if (cornerRadius > 0f && !clipPath.isEmpty()) {
            canvas.clipPath(clipPath);
        }
    }

    public void drawForeground(Canvas canvas) {
        if (saveCount >= 0) {
            canvas.restoreToCount(saveCount);
            saveCount = -1;
        }
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        updatePath(right - left, bottom - top);
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        updatePath(view.getWidth(), view.getHeight());
        // Redrawn at once, since the clip only takes effect on the next draw.
        view.invalidate();
    }

    private void updatePath(int width, int height) {
        clipPath.reset();
        bounds.set(0, 0, width, height);
        if (width > 0 && height > 0) {
            // The path is in view coordinates from 0,0; a view with zero width or height gets an
            // empty path.
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        }
    }
}
