/*
 * Draws a bitmap stretched into stored bounds, with rounded corners when the radius is positive. A
 * zero radius draws the bitmap directly. Otherwise a clamped BitmapShader fills a rounded
 * rectangle, and that shader is cached until the radius, bounds or bitmap changes. The bounds
 * start as an empty rectangle, so setBounds must be called before draw.
 */
package graphics.rounded;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

/**
 * 一个圆角位图的绘制者。这里完成位图的圆角绘制。
 */
public class RoundedBitmapDrawer implements RoundedPainter {

    @FloatRange(from = 0f)
    private float radius;

    @NonNull
    private final RectF bounds = new RectF();

    private Shader shader;

    private Bitmap shaderBitmap;

    public RoundedBitmapDrawer(@FloatRange(from = 0) float radius) {
        updateRadius(radius);
    }

    private void updateRadius(@FloatRange(from = 0f) float radius) {
        // Negative radii become 0; only an actual change drops the cached shader, so setting an
        // equal value keeps it.
        radius = Math.max(0, radius);
        if (radius != this.radius) {
            this.radius = radius;
            this.shader = null;
        }
    }

    /**
     * 获取设置的圆角半径。默认值为 0。
     * @return 设置的圆角半径
     */
    @FloatRange(from = 0f)
    public float getRadius() {
        return radius;
    }

    /**
     * 设置圆角的绘制半径。注意：该半径对应一个圆的半径值。
     * @param radius 绘制圆角的半径，此值应大于或等于 0。
     */
    public void setRadius(@FloatRange(from = 0f) float radius) {
        updateRadius(radius);
    }

    /**
     * 获取上一次设置的绘制边界。
     * @return 上一次设置的绘制边界
     */
    @NonNull
    public RectF getBounds() {
        // This returns the live rectangle, so editing it skips the shader reset that setBounds
        // performs.
        return bounds;
    }

    @Override
    public void setBounds(Rect bounds) {
        this.bounds.set(bounds);
        this.shader = null;
    }

    /**
     * 执行圆角绘制。
     * @param canvas 位图绘制的画布
     * @param paint 绘制所用的画笔，圆角绘制时会为其设置着色器
     * @param bitmap 一个位图
     */
    @Override
    public void draw(Canvas canvas, Paint paint, Bitmap bitmap) {
        if (radius == 0) {
            // With no rounding, the whole bitmap is stretched to fill the bounds with the paint as
            // given.
            canvas.drawBitmap(bitmap, null, bounds, paint);
            return;
        }

        // The shader is built from the bitmap of the first draw after a radius, bounds or bitmap
        // change, then reused.
        if (shader == null || shaderBitmap != bitmap) {
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            shaderBitmap = bitmap;

            Matrix matrix = new Matrix();
            matrix.setTranslate(bounds.left, bounds.top);
            // The bitmap's pixels are scaled, then shifted to the bounds' top-left corner: a
            // 100x50 bitmap in bounds 200 wide and 100 high is scaled by 2 on each axis.
            matrix.preScale(bounds.width() / bitmap.getWidth(),
                    bounds.height() / bitmap.getHeight());
            shader.setLocalMatrix(matrix);
        }
        // The shader stays set on the caller's paint after this call returns.
        paint.setShader(shader);
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }

}
