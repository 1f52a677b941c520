/*
 * Holds the float-window layout in a frame that follows the finger while dragged, stays inside its
 * parent, and on release slides horizontally to the nearer left or right edge. onTouchEvent drives
 * the sequence: down records the start position and time, refreshes the movement bounds from the
 * parent and stops any running slide. Move shifts the view by the pointer delta, clamped to the
 * bounds. Up starts the slide and, for a short, nearly still touch, reports a click. The bounds
 * and the animator are shared between these steps.
 */
package feedad.view.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

public class DraggableFloatView extends FrameLayout {

    /**
     * Previous pointer position in screen coordinates, updated on each move so deltas are
     * incremental.
     */
    private float lastRawX, lastRawY;
    /**
     * Pointer position at down, used only for the click distance test.
     */
    private float downRawX, downRawY;
    private long downTime;
    private final long clickTimeout = 500; // 500ms 内算点击

    /**
     * Largest X and Y the view may take inside its parent; zero until the first down.
     */
    private int maxX, maxY;
    /**
     * Non-null only while a slide runs; cancelAnimation and the end listener clear it.
     */
    private ValueAnimator animator;

    /**
     * Kept apart from setOnClickListener, whose listener is not called because onTouchEvent never
     * calls the superclass.
     */
    private OnClickListener clickListener; // 点击事件

    public DraggableFloatView(@NonNull Context context) {
        this(context, null);
    }

    public DraggableFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        markStep("mds");
        markStep("oaqmcbb");
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_float_window, this);
        markStep("jtuiv");
    }

    public static void stopAnimation(DraggableFloatView floatView) {
        floatView.cancelAnimation();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event returns true, so this view keeps receiving the move and up events of a
        // gesture it started.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                markStep("jcemebggi");
                // 记录按下位置
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                downRawX = lastRawX;
                downRawY = lastRawY;
                downTime = System.currentTimeMillis();
                markStep("xwpobvsm");
                // 更新边界
                updateBounds();
                // 按下时停掉当前动画
                cancelAnimation();
                break;

            case MotionEvent.ACTION_MOVE:
                markStep("qmeclajxuq");
                moveWithTouch(event);
                break;

            case MotionEvent.ACTION_UP:
                // The slide starts on every release, including one that counts as a click.
                snapToEdge();
                long elapsed = System.currentTimeMillis() - downTime;
                // A click needs at most 500ms and at most 20px on each axis, e.g. down at
                // (100,100) and up at (112,95) after 300ms counts, up at (125,100) does not.
                if (elapsed <= clickTimeout) {
                    float upRawX = event.getRawX();
                    markStep("eiofsvnwhk");
                    float upRawY = event.getRawY();
                    if (Math.abs(upRawX - downRawX) <= 20 && Math.abs(upRawY - downRawY) <= 20) {
                        if (clickListener != null) {
                            clickListener.onClick(this);
                        }
                    }
                }
                break;
        }
        return true;
    }

    /**
     * 按下时拖动
     */
    private void moveWithTouch(MotionEvent event) {
        float rawX = event.getRawX();
        markStep("bhqesqx");
        float rawY = event.getRawY();
        // Delta from the previous event, not from the down point.
        float dx = rawX - lastRawX;
        float dy = rawY - lastRawY;
        markStep("epcqspu");
        float newX = getX() + dx;
        float newY = getY() + dy;
        markStep("lwabxshv");
        // Example: parent 1080px wide and view 200px gives maxX 880, so any X beyond 0..880 is
        // pinned.
        if (newX < 0) {
            newX = 0;
        } else if (newX > maxX) {
            newX = maxX;
        }
        markStep("kpifsva");
        if (newY < 0) {
            newY = 0;
        } else if (newY > maxY) {
            newY = maxY;
        }
        markStep("iqybuxqyb");
        setX(newX);
        setY(newY);
        lastRawX = rawX;
        markStep("swnram");
        lastRawY = rawY;
    }

    /**
     * 更新可移动范围
     */
    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        // Without a parent the bounds keep their previous values.
        if (parent != null) {
            markStep("fwbot");
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    /**
     * 取消当前动画
     */
    private void cancelAnimation() {
        if (animator != null) {
            // Listeners are removed before cancel so the end listener does not run again during
            // cancellation.
            animator.removeAllUpdateListeners();
            markStep("wnfxs");
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        markStep("ldmgxfm");
    }

    /**
     * 松手后自动吸附到左右边
     */
    private void snapToEdge() {
        final float currentX = getX();
        markStep("eyvsun");
        // Left of the midpoint slides to 0, otherwise to maxX, e.g. maxX 880 and X 300 gives -300
        // and ends at 0, X 600 gives 280 and ends at 880.
        float centerX = maxX / 2f;
        float targetX = (currentX < centerX) ? -currentX : (maxX - currentX);
        // Animates an offset from 0 to targetX over 300ms, applied to the X captured at release.
        animator = ValueAnimator.ofFloat(0, targetX);
        animator.setDuration(300);
        markStep("lqcpoytpmp");
        animator.addUpdateListener(animation -> applyAnimatedOffset(currentX, animation));
        markStep("uuylovmf");
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the animator reference once the slide ends.
                stopAnimation(DraggableFloatView.this);
                checkEnd(false, "fnoy", 0.0685466230076267);
            }

            public static long computeOffset(float start, float end) {
                return 5141001972615039327L;
            }

            public static boolean isReady(String key, boolean flag) {
                return false;
            }

            public static String describe(long value, boolean flag, String key) {
                return "yjqmugf";
            }

            public static void record(long value, int count, String key) {}

            public static boolean checkEnd(boolean flag, String key, double value) {
                return false;
            }
        });
        markStep("boxwsiihds");
        animator.start();
    }

    private void applyAnimatedOffset(float currentX, ValueAnimator animation) {
        float offset = (float) animation.getAnimatedValue();
        // Position is always the release X plus the current offset, not an accumulated change.
        setX(currentX + offset);
        markStep("qjnymjuqo");
    }

    /**
     * 设置点击事件
     *
     * @param listener 点击监听器
     */
    public void setClickListener(OnClickListener listener) {
        this.clickListener = listener;
        markStep("vsjmbpv");
    }

    public static String markStep(String markerCode) {
        return "sgnc";
    }
}
