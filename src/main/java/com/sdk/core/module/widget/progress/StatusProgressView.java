package com.sdk.core.module.widget.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Loading status view of the "qfq_view_loading" overlay: a turning arc while loading, then a
 * circle with a tick (LoadSuccess) or a cross (LoadFail) drawn in by showLoadSuccess/showLoadFail.
 */
public class StatusProgressView extends View {
    public enum Status {
        Loading,
        LoadSuccess,
        LoadFail
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path mark = new Path();
    private Status status = Status.Loading;
    private ValueAnimator animator;
    /** 0..1: turn of the loading arc, or how far the result mark is drawn. */
    private float fraction;

    public StatusProgressView(Context context) {
        this(context, null);
    }

    public StatusProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 4 dp: 8 px at density 2.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        // This sets the state only; the running animator and fraction are left as they were.
        this.status = status;
        invalidate();
    }

    public void showLoadSuccess() {
        setStatus(Status.LoadSuccess);
        // Runs once, 0 to 1 over 600 ms, drawing the mark in.
        play(600, 0);
    }

    public void showLoadFail() {
        setStatus(Status.LoadFail);
        play(600, 0);
    }

    /** Starts the turning arc of the loading state. */
    public void showLoading() {
        setStatus(Status.Loading);
        // Repeats until stopped, one full turn of the arc per second.
        play(1000, ValueAnimator.INFINITE);
    }

    private void play(long duration, int repeat) {
        // The previous animator is cancelled first, so two never drive fraction at once.
        stop();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setRepeatCount(repeat);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                fraction = (float) a.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public void clearAnimation() {
        super.clearAnimation();
        // Also stops the status animator, not only view animations.
        stop();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopped before detach so the animator no longer invalidates a view that has left the
        // window.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // Leaves room for the stroke on both sides: a 100×80 view with an 8 px stroke gives a 64
        // px circle.
        float size = Math.min(w, h) - paint.getStrokeWidth() * 2;
        // Nothing is drawn in a view too small for the stroke.
        if (size <= 0) {
            return;
        }
        float cx = w / 2f;
        float cy = h / 2f;
        float r = size / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        if (status == Status.Loading) {
            // A 270° arc whose start angle turns a full circle per animation pass.
            canvas.drawArc(oval, 360f * fraction, 270f, false, paint);
            return;
        }
        // Both results draw the full circle, starting from the top.
        canvas.drawArc(oval, -90f, 360f, false, paint);
        mark.reset();
        if (status == Status.LoadSuccess) {
            mark.moveTo(cx - r * 0.45f, cy);
            mark.lineTo(cx - r * 0.1f, cy + r * 0.35f);
            mark.lineTo(cx + r * 0.45f, cy - r * 0.3f);
        } else {
            mark.moveTo(cx - r * 0.35f, cy - r * 0.35f);
            mark.lineTo(cx + r * 0.35f, cy + r * 0.35f);
            mark.moveTo(cx + r * 0.35f, cy - r * 0.35f);
            mark.lineTo(cx - r * 0.35f, cy + r * 0.35f);
        }
        int alpha = paint.getAlpha();
        // The mark fades in with the animation but never below 20% alpha: fraction 0.5 gives 127.
        paint.setAlpha((int) (255 * Math.max(0.2f, fraction)));
        canvas.drawPath(mark, paint);
        // The alpha is restored so the next frame's circle and arc keep their strength.
        paint.setAlpha(alpha);
    }
}
