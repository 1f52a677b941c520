package drawable;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A loading spinner: the given drawable turning round its centre, one turn a second, between
 * start() and stop().
 */
public class LoadingDrawable extends Drawable implements Animatable, Runnable {
    private static final long TURN_MILLIS = 1000L;
    private static final long FRAME_MILLIS = 16L;

    private final Drawable inner;
    private boolean running;
    private long startTime;
    private float degrees;

    public LoadingDrawable(Resources resources, int drawableRes) {
        // A null theme loads the drawable unthemed.
        inner = resources.getDrawable(drawableRes, null);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The inner drawable fills the same bounds, so rotating about their centre keeps it in
        // place.
        inner.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return inner.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return inner.getIntrinsicHeight();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect b = getBounds();
        int save = canvas.save();
        canvas.rotate(degrees, b.exactCenterX(), b.exactCenterY());
        inner.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public void setAlpha(int alpha) {
        inner.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        inner.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always translucent, since the rotation can expose transparent corners.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // A second start is ignored, so the turn does not restart or get scheduled twice.
        if (running) {
            return;
        }
        running = true;
        startTime = SystemClock.uptimeMillis();
        scheduleSelf(this, startTime + FRAME_MILLIS);
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        // degrees is kept, so the drawable freezes at its last angle.
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        // A frame that was already queued when stop() ran just ends here.
        if (!running) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        // The angle comes from elapsed time, not frame count, so late frames do not slow the turn:
        // 1250 ms gives 90°.
        degrees = ((now - startTime) % TURN_MILLIS) * 360f / TURN_MILLIS;
        invalidateSelf();
        // Rescheduled from now, about 60 frames a second, until stop.
        scheduleSelf(this, now + FRAME_MILLIS);
    }
}
