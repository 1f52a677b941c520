package graphics.rounded;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * 异形图像绘制者。
 */
public interface RoundedPainter {

    /**
     * 设置绘制参照的边界。这里特指异形的边框。
     * @param bounds 绘制的边界
     */
    void setBounds(Rect bounds);

    /**
     * 执行异形图像的绘制处理。
     * @param canvas 要绘制异形图像到的画布
     * @param paint 绘制所用的画笔
     * @param bitmap 准备处理异形的图像
     */
    void draw(Canvas canvas, Paint paint, Bitmap bitmap);

}
