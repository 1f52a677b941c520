package vch.qqf.common.utils;

import android.animation.ValueAnimator;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Animator helpers.
 */
public class AnimationUtil {

    private static final String TAG = "AnimationUtil";

    /**
     * Forces the animator duration scale back to 1 when the device setting ("animator duration
     * scale" in the developer options) has turned it off or changed it, so timed progress
     * animations run for their real duration. Uses the hidden ValueAnimator API through
     * reflection; where it is not reachable nothing changes.
     */
    public static void fixDurationScale() {
        try {
            Method getter = ValueAnimator.class.getMethod("getDurationScale");
            // Static method, so the receiver is null. The boxed result is unboxed to float.
            float scale = (float) getter.invoke(null);
            if (scale == 1.0F) {
                return;
            }
            Method setter = ValueAnimator.class.getMethod("setDurationScale", float.class);
            setter.invoke(null, 1.0F);
        } catch (Throwable e) {
            // When the methods are missing or blocked, the static field is written directly.
            // Either path sets the scale for the whole process.
            try {
                Field field = ValueAnimator.class.getDeclaredField("sDurationScale");
                field.setAccessible(true);
                field.setFloat(null, 1.0F);
            } catch (Throwable t) {
                // Both ways failed, so the scale stays as the device set it.
                Log.w(TAG, "fixDurationScale: " + t);
            }
        }
    }
}
