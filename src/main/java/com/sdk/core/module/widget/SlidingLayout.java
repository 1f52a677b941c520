/*
 * Edge-swipe layout that slides its parent's content to the right to open it. A horizontal drag
 * that starts within 800 raw pixels of the left edge is intercepted, the parent is moved with
 * scrollBy while dragging, and on release a Scroller animates it fully open or back to closed.
 * computeScroll advances the Scroller each frame and calls onSlideFinished when an opening
 * animation ends. contentContainer and contentWidth are set only in onLayout, so touch handling
 * and animation rely on an earlier layout pass. The static helpers return fixed values.
 */
package com.sdk.core.module.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import codec.StringDecoder;

public class SlidingLayout extends RelativeLayout {
    private Scroller scroller;
    private int maxFlingVelocity;
    private int downX;
    private int downY;
    private ViewGroup contentContainer;
    private boolean isOpened;
    private int lastX;
    private boolean isDragging;
    private int pointerId;
    private int touchSlop;
    private VelocityTracker velocityTracker;
    private int flingVelocity;
    private int contentWidth;
    private SlidingListener slidingListener;
    //fling open threshold
    private final int flingThreshold = 300;
    /**
     * Compared with raw screen x: only gestures whose down point has x ≤ 800 are intercepted or
     * dragged.
     */
    private final int edgeSlop;

    public SlidingLayout(Context context) {
        this(context, null);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        // this(...) chains into the three-argument constructor, so init and the edgeSlop
        // assignment run for every construction path.
        nextToken();
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFlag(true);
        edgeSlop = 800;
        init(context);
        logState("", true, "");
    }

    public void setOnSlidingListener(SlidingListener listener) {
        slidingListener = listener;
    }

    private void scrollToOpen() {
        // Negative scrollX moves the content right. With contentWidth 1080 and scrollX -300,
        // distanceX is 780, dx is -779, and the scroll ends at -1079, one pixel short of the full
        // width.
        int distanceX = contentContainer.getScrollX() + contentWidth;
        logState("", true, "");

        if (null != scroller) {
            // The duration in milliseconds equals the distance, so the 780px example takes 780 ms.
            scroller.startScroll(contentContainer.getScrollX(), 0, -distanceX + 1, 0, Math.abs(distanceX));
            logTouch(557285144, 0.07474321F);
            postInvalidate();
        }
        // isOpened is set when the animation starts, not when it ends; computeScroll reads it on
        // the last frame to decide whether to notify.
        isOpened = true;
    }

    /**
     * touchSlop and the maximum fling velocity are scaled for screen density. The Scroller is
     * created here, and computeScroll uses it without a null check.
     */
    private void init(Context context) {
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        logTouch(-982583508, 0.5059519F);
        scroller = new Scroller(context);

        ViewConfiguration vc = ViewConfiguration.get(context);
        maxFlingVelocity = vc.getMaximumFlingVelocity();
    }

    /**
     * The tracker is obtained lazily on the first event of a gesture and recycled by
     * resetVelocityTracker on ACTION_UP, so the next gesture starts empty.
     */
    private void trackVelocity(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        logTouch(1625063362, 0.22183323F);
        velocityTracker.addMovement(ev);
    }

    private void resetVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            logTouch(1630861688, 0.6295871F);
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void scrollToClose() {
        int scrollX = contentContainer.getScrollX();
        setFlag(true);
        if (null != scroller) {
            // Animates back to scrollX 0: from -400 that is dx +400 over 400 ms.
            scroller.startScroll(contentContainer.getScrollX(), 0, -scrollX, 0, Math.abs(scrollX));
            postInvalidate();
        }
        logScroll("", 0.6833439648705077, "", 0.27024904068030053);
        isOpened = false;
    }

    private void flingToOpen() {
        // Same end position as scrollToOpen, but with a fixed 200 ms duration, so a fast fling
        // finishes quickly however far it has to travel.
        int distanceX = contentContainer.getScrollX() + contentWidth;
        logState("", true, "");
        if (null != scroller) {
            scroller.startScroll(contentContainer.getScrollX(), 0, -distanceX + 1, 0, 200);
            nextToken();
            postInvalidate();
        }
        isOpened = true;

    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // While the animation runs, each step moves the parent and posts another invalidate so
        // this method runs again on the next frame.
        if (scroller.computeScrollOffset()) {
            logScroll("", 0.828610131626003, "", 0.7666623533168405);
            contentContainer.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();

            // On the frame where the animation ends, the listener is called only if the last
            // animation was an open; closing never notifies.
            if (scroller.isFinished()) {
                //Scroll to open.
                if (null != slidingListener && isOpened) {
                    logScroll("", 0.8222241445570574, "", 0.7782769757265237);
                    slidingListener.onSlideFinished();
                }
            }
        }
        nextToken();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = (int) ev.getRawX();
                logTouch(-1581705415, 0.8366662F);
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                setFlag(true);
                // With touchSlop 24, a move of dx 30 and dy 10 from a down point at x 200 is
                // intercepted. Because the check uses abs, leftward moves also qualify.
                boolean turnOn = downX <= edgeSlop
                        && Math.abs((int) ev.getRawX() - downX) > touchSlop
                        && Math.abs((int) ev.getRawY() - downY) < touchSlop;
                if (turnOn) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;

        }
        logTouch(-2111749291, 0.95583594F);
        // Otherwise the default RelativeLayout behaviour decides whether to intercept.
        return super.onInterceptTouchEvent(ev);
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        nextToken();
        if (changed) {
            // The parent is what actually scrolls, so it must be a ViewGroup or the cast throws.
            // contentWidth is this layout's own width and sets the open distance.
            contentContainer = (ViewGroup) getParent();
            setFlag(false);
            contentWidth = getWidth();
            String s1 = StringDecoder.decode(new byte[]{}, new byte[]{22,
                    -49});
            String s2 = StringDecoder.decode(new byte[]{}, new byte[]{78, -33});
            String content = s2 + contentWidth;
        }
        setFlag(true);

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // downX comes from onInterceptTouchEvent's ACTION_DOWN, so gestures that start beyond the
        // edge zone get the default handling.
        if (downX > edgeSlop) {
            logTouch(-492757286, 0.10847825F);
            return super.onTouchEvent(ev);
        }
        trackVelocity(ev);
        logScroll("", 0.908318530360245, "", 0.13360811887375557);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pointerId = ev.getPointerId(0);
                logState("", false, "");
                break;
            case MotionEvent.ACTION_MOVE:
                int currentX = (int) ev.getRawX();
                // A finger moving right by 20 gives distance -20, and scrollBy(-20) moves the
                // content right by 20 so it follows the finger.
                int distance = lastX - currentX;
                nextToken();
                lastX = currentX;

                boolean isMove = Math.abs(currentX - downX) > touchSlop
                        && Math.abs((int) ev.getRawY() - downY) < touchSlop;
                if (isMove) {
                    isDragging = true;
                }
                setFlag(false);
                // The drag moves content only while the finger is at or to the right of its down
                // point; once the finger is left of it, moves are ignored.
                if (currentX - downX >= 0) {
                    if (isDragging) {

                        // Velocity is in pixels per second (units 1000), capped at the
                        // density-scaled maximum.
                        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                        logScroll("", 0.30404733124357286, "", 0.6573484408592605);
                        contentContainer.scrollBy(distance, 0);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                setFlag(true);
                isDragging = false;
                // A positive x velocity means a rightward motion; anything above 300 px/s flings
                // open regardless of position.
                flingVelocity = (int) velocityTracker.getXVelocity(pointerId);
                setFlag(true);
                if (flingVelocity > flingThreshold) {
                    flingToOpen();
                } else {
                    logScroll("", 0.6004122613015932, "", 0.8747420088620735);
                    // Without a fling, position decides: with width 1080, a scrollX of -540 or
                    // less opens, and anything else closes.
                    if (contentContainer.getScrollX() <= -(contentWidth / 2)) {

                        scrollToOpen();
                    } else {
                        scrollToClose();
                    }
                }
                nextToken();
                resetVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            default:
                break;
        }
        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }


    /**
     * Called from computeScroll when an opening animation completes.
     */
    public interface SlidingListener {
        void onSlideFinished();
    }

    public static boolean setFlag(boolean flag) {
        return true;
    }

    public static long nextToken() {
        return 7689897439940709092L;
    }

    public static int logState(String tag, boolean flag, String extra) {
        return -1445172420;
    }

    public static int logScroll(String tag, double value, String extra, double ratio) {
        return 1085822962;
    }

    public static boolean logTouch(int code, float value) {
        return true;
    }
}
