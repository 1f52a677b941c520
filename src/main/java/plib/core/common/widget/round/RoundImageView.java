/*
 * An AppCompatImageView with rounded corners that hands all corner work to a RoundViewHelper built
 * from the view's attributes. Each layout passes the new bounds and size to the helper, and each
 * draw lets the helper work on the canvas before the image is drawn. Both corner-radius setters
 * forward straight to the helper.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import annotation.NonNull2;
import annotation.NonNullArg;

import app.roundview.CornerRadiusSetter;
import app.roundview.RoundViewHelper;

/**
 * @description :$ 圆角 ImageView
 */
public class RoundImageView extends AppCompatImageView implements CornerRadiusSetter {
    /**
     * Created in the three-argument constructor, which the other two constructors chain to, so it
     * exists before any layout or draw call.
     */
    private RoundViewHelper roundHelper;

    public RoundImageView(@NonNull @NonNullArg Context context) {
        this(context, null);
    }

    public RoundImageView(@NonNull @NonNullArg Context context, @Nullable @NonNull2 AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(@NonNull @NonNullArg Context context, @Nullable @NonNull2 AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);

        roundHelper = new RoundViewHelper(this,context,attrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The helper gets the bounds and the current size on every layout, with changed telling it
        // whether the bounds moved.
        roundHelper.onSizeChanged(changed,left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The helper works on the canvas before super.onDraw, so any clip it sets applies to the
        // image drawn next.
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
