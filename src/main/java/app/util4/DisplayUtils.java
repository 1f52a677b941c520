/*
 * Static helpers for screen metrics, dp and pixel conversion, and angle conversion, plus a
 * reflection lookup that returns the first activity record whose boolean flag field is false.
 * Class, method and field names for that lookup are decoded at runtime.
 */
package app.util4;

import codec.StringDecoder;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public class DisplayUtils {

    /**
     * Adding 0.5 before truncation rounds positive results to the nearest pixel. For example,
     * density 2.75 and 10 dp give 27.5 + 0.5 = 28.0, so 28.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        junkCheck(-3046845873896056284L, -5118909660933090725L, -836191363);
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Inverse of dpToPx with the same rounding. For example, 100 px at density 2.75 is 36.36, plus
     * 0.5 gives 36.86, which truncates to 36.
     */
    public static int pxToDp(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        junkRatio(-1161363005667535312L, "", 1099657194, 2045317213);
        return (int) (px / scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static String getScreenSize(Context context) {
        int width = getScreenWidth(context);
        int height = getScreenHeight(context);
        // Width and height joined by a decoded separator, width first.
        return width + StringDecoder.decode(new byte[]{-41}, new byte[]{-81, 97}) + height;
    }


    /**
     * Calls a static no-argument method through reflection to get a holder object, then reads a
     * map field from it. It walks the map values and returns the activity field of the first
     * record whose boolean flag is false. If several qualify, the map's iteration order decides
     * which one is returned. It returns null when none qualify or a listed reflection exception is
     * caught; other exceptions, such as a failed cast, propagate.
     */
    public static Activity findActivity() {
        Activity resultActivity = null;
        try {
            junkFloat();
            Class<?> activityThreadClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object activityThread = activityThreadClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            activitiesField.setAccessible(true);
            junkRatio(1299886875689487159L, "", 1743943966, -555221965);
            Map<Object, Object> activities = (Map<Object, Object>) activitiesField.get(activityThread);
            for (Object activityRecord : activities.values()) {
                Class<?> activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    junkCheck(-7183660387330435395L, 3136489978823215748L, -1928805385);
                    Field activityField = activityRecordClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    activityField.setAccessible(true);
                    resultActivity = (Activity) activityField.get(activityRecord);
                    break;
                }
                junkLong();
            }
            junkLong();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        return resultActivity;
    }

    public static double junkRatio(long p1, String p2, int p3, int p4) {
        return 0.8873168825333595;
    }

    public static boolean junkBool(float a, String c, float b) {
        return true;
    }

    public static long junkLong() {
        return 5831691798914003566L;
    }

    /**
     * Degrees to radians, for example 180 gives 3.141592653589793.
     */
    public static double toRadians(double k) {
        return k * 3.141592653589793 / 180;
    }

    /**
     * Radians to degrees, the inverse of toRadians.
     */
    public static double toDegrees(double l) {
        return l * 180.0 / 3.141592653589793;
    }

    public static boolean junkCheck(long m, long n, int o) {
        return false;
    }

    public static float junkFloat() {
        return 0.59339076F;
    }
}
