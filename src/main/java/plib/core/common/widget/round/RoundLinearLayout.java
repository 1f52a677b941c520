/*
 * A LinearLayout with rounded corners that delegates to a RoundViewHelper built from its
 * attributes. The helper gets the bounds and size on every layout. It acts on the canvas before
 * and after the children are drawn in dispatchDraw, and before the layout's own onDraw. Corner
 * radii set through either overload go straight to the helper.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.roundview.CornerRadiusSetter;
import app.roundview.RoundViewHelper;

/**
 * @description :$ 圆角 Linearlayout
 */
public class RoundLinearLayout extends LinearLayout implements CornerRadiusSetter {

    /**
     * Created only in the four-argument constructor, which every other constructor chains to, so
     * it is never null after construction.
     */
    private RoundViewHelper roundHelper;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }


    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        roundHelper = new RoundViewHelper(this,context,attrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        //根据View宽高调整圆角区域
        roundHelper.onSizeChanged(changed,left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Called before the children are drawn, so whatever it sets on the canvas affects every
        // child.
        roundHelper.enableClipToOutline(canvas);
        super.dispatchDraw(canvas);
        // Called only after all children are drawn, so it acts on the finished content.
        roundHelper.applyOutlineProvider(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The helper works on the canvas ahead of the layout's own drawing, so any clip it sets
        // applies to that drawing.
        roundHelper.clipPathToRoundRect(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void setCornerRadius(float radius) {
        roundHelper.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topStart, float topEnd, float bottomStart, float bottomEnd) {
        roundHelper.setCornerRadius(topStart,topEnd,bottomStart,bottomEnd);
    }
}
