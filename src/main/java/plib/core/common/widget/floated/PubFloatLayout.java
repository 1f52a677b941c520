/*
 * A RelativeLayout that floats inside a rectangle, sliding from side to side while drifting
 * diagonally, and starting a new leg each time one ends. show() places the view at a random spot
 * or the top-right corner, taking the rectangle from the parent's visible area when none is set
 * and waiting for a layout pass if needed. startAnimation() drives x with a ValueAnimator and
 * derives y from the x offset and a random angle. The flags hidden and stopped link show(), stop()
 * and the end callback, so stopping ends the loop and allows a later show. Visibility changes,
 * detaching and an optional bound Lifecycle stop, pause or resume the motion.
 */
package plib.core.common.widget.floated;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

/**
 * @description :$ 悬浮控件
 */
public class PubFloatLayout extends RelativeLayout {
    /**
     * Set by stop(). The end callback reads it to choose between ending the loop and starting
     * another leg, and making the view visible clears it.
     */
    private boolean stopped;
    /**
     * True from the start of show() until stop() runs or a stopped leg ends. While it is set,
     * show() returns early, which blocks re-entry through setVisibility.
     */
    private boolean hidden;
    /**
     * Chooses the next target in updateTargetPosition: true heads to movingRange.left, false heads
     * to the right edge minus the view width.
     */
    private boolean movingRight;
    /**
     * Vertical direction of the current leg: false moves y down toward the range bottom, true
     * moves it up toward 0.
     */
    private boolean reachedBottom;
    private long maxDuration;
    private final Rect movingRange;//控件活动区域
    private ValueAnimator animator;
    private final Random random = new Random();
    private LifecycleObserver lifecycleObserver;
    private int startX;
    private int targetX;
    private int startY;
    private int angle;

    public PubFloatLayout(@NonNull Context context) {
        this(context, null);
    }

    public PubFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PubFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PubFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                          int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.angle = 60;//夹角
        this.maxDuration = 5 * 1000L;
        this.movingRange = new Rect();
        this.setTranslationZ(10);
    }

    /**
     * 设置最大移动范围
     *
     */
    public void setMovingRange(Rect range) {
        if (range == null || range.isEmpty()) return;
        movingRange.set(range);
    }

    /**
     * 设置自动移动最大时间限制
     *
     */
    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility != View.VISIBLE) {
            stop();
        } else {
            stopped = false;
            show(false);
        }
    }

    /**
     * 绑定生命周期，若不绑定生命周期，当界面切换或退到后台时还会继续移动
     *
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle == null) return;

        // if already bound, remove first
        if (this.lifecycleObserver != null) {
            lifecycle.removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }

        lifecycleObserver = (LifecycleEventObserver) (owner, event) -> onLifecycleEvent(owner, event);
        lifecycle.addObserver(lifecycleObserver);
    }

    /**
     * 暂停移动
     *
     */
    public void pause() {
        if (animator == null || animator.isPaused()) return;
        animator.pause();
    }

    /**
     * 继续移动
     *
     */
    public void resume() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    /**
     * 初始显示，会自动根据可移动范围确定初始位置
     * 自动移动
     *
     * @param randomPos 是否设置初始化随机位置 否则在右上角
     */
    public void show(boolean randomPos) {
        if (hidden) return;
        hidden = true;
        stopped = false;

        if (randomPos) {
            // setVisibility(INVISIBLE) runs stop(), which sets stopped and clears hidden, so both
            // flags are restored right after. The view stays invisible until showInRange makes it
            // visible at its random spot.
            setVisibility(View.INVISIBLE);
            hidden = true;
            stopped = false;
        }

        if (movingRange.isEmpty()) {
            // With no range yet, the parent and this view may not be laid out. The range and sizes
            // are therefore read after the next layout pass, and the listener removes itself so it
            // runs once.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    PubFloatLayout.this.showInRange(randomPos);
                }
            });
        } else {
            this.showInRange(randomPos);
        }
    }

    /**
     * 停止移动动画
     */
    public void stop() {
        stopped = true;
        hidden = false;

        if (animator != null) {
            // Listeners are removed before cancel because cancel delivers onAnimationEnd, which
            // would otherwise start a new leg.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    /**
     * 是否动画中
     *
     */
    public boolean isAnimating() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    /**
     * 生命周期监听
     *
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            this.resume();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            this.pause();
        }
    }

    /**
     * 悬浮控件设置可移动区域后再显示
     *
     */
    private void showInRange(final boolean randomPos) {
        ensureMovingRange();
        if (randomPos) {
            setRandomPosition();
        } else {
            snapToEdge();
        }
        // This goes through the overridden setVisibility, which clears stopped and calls
        // show(false). That call returns at once because hidden is already set.
        setVisibility(View.VISIBLE);
        startAnimation();
    }

    /**
     * 启动浮动动画
     */
    private void startAnimation() {
        // There is no motion unless the range is strictly larger than the view in both directions.
        // With equal widths, a leg would have no length.
        if(movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) return;
        if (animator != null) {
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }

        startY = (int) getY();
        angle = random.nextInt(40) + 30;
        updateTargetPosition();
        animator = ValueAnimator.ofInt(startX, targetX);
        final int moveOffset = Math.abs(startX - targetX);
        // This works out to 6 ms per pixel: a 500 px leg lasts 500 / 0.05 * 0.3 = 3000 ms, played
        // at constant speed.
        long duration = (long) (moveOffset / 0.05 * 0.3);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> onAnimationUpdate(moveOffset,animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // A stopped loop ends here and clears hidden, so show() can run again. Otherwise
                // every leg, including one cut short at a vertical limit, starts the next one from
                // the current position.
                if (stopped) {
                    hidden = false;
                } else {
                    startAnimation();
                }
            }
        });
        animator.start();
    }

    /**
     * 根据当前位置更新下次移动的目标位置
     */
    private void updateTargetPosition() {
        int moveWidth = getWidth();
        float currentX = getX();
        // Only reaching an edge flips the direction. A leg cut short vertically keeps its previous
        // direction.
        if (currentX == movingRange.left) {
            movingRight = false;
        }
        if (currentX == movingRange.right - moveWidth) {
            movingRight = true;
        }

        startX = (int) currentX;
        if (movingRight) {
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - moveWidth;
        }
    }

    /**
     * 设置随机位置
     */
    private void setRandomPosition() {
        int moveWidth = getWidth();
        int moveHeight = getHeight();

        if (movingRange.right - moveWidth > 0) {
            // nextInt needs a positive bound, which is why the guard is there. With right 1080 and
            // width 200, x falls in left..left+879.
            int x = movingRange.left + random.nextInt(movingRange.right - moveWidth);
            setX(x);
        }
        if (movingRange.bottom - moveHeight > 0) {
            int y = movingRange.top + random.nextInt(movingRange.bottom - moveHeight);
            setY(y);
        }
    }

    //渲染移动中
    private void onAnimationUpdate(int widthWithRightOffset,ValueAnimator animation) {
        // x follows the animated value, and y moves by offsetX / tan(angle). At 45 degrees, 100 px
        // across moves 100 px vertically; at 60 degrees it moves about 58 px.
        int value = (int) animation.getAnimatedValue();
        this.setX(value);

        int offsetX;
        if (movingRight) {
            offsetX = widthWithRightOffset - value;
        } else {
            offsetX = value - startX;
        }
        int currentY;
        if (reachedBottom) {
            currentY = (int) (startY - offsetX / Math.tan(Math.toRadians(angle)));
        } else {
            currentY = (int) (startY + offsetX / Math.tan(Math.toRadians(angle)));
        }
        this.setY(currentY);

        // Hitting a vertical limit flips reachedBottom and cancels the animator. That fires the
        // end callback, which starts a new leg from here with a fresh angle. The upper limit is y
        // 0, not movingRange.top.
        int bottom = movingRange.bottom - getHeight();
        if (!reachedBottom && currentY >= bottom) {
            this.reachedBottom = true;
            animator.cancel();
        }
        if (reachedBottom && currentY <= 0) {
            this.reachedBottom = false;
            animator.cancel();
        }
    }

    /**
     * 移动到右上角
     */
    private void snapToEdge() {
        int width = getWidth();
        int height = getHeight();
        // Each axis is set only when the view fits with room to spare; otherwise the existing
        // coordinate is kept.
        int possibleX = movingRange.right - width;
        int possibleY = movingRange.bottom - height;
        if (possibleX > 0) {
            this.setX(possibleX);
        }
        if (possibleY > 0) {
            this.setY(0);
        }
    }

    /**
     * 获取可移动范围
     */
    private void ensureMovingRange() {
        // The range is filled only when empty, so a range given to setMovingRange takes
        // precedence. The cast expects the parent to be a ViewGroup.
        if (movingRange.isEmpty()) {
            // 可移动范围为父控件显示范围
            ((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
        }
    }
}
