package app.util2;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The screen type of a context: SCREEN_PORTRAIT or SCREEN_LANDSCAPE (ScreenUtil.getMaxWidth).
 */
public class ContextUtil {
    public static final int SCREEN_PORTRAIT = 1;
    public static final int SCREEN_LANDSCAPE = 2;

    public static int getScreenType(Context context) {
        if (context == null) {
            // Without a context, portrait is assumed; square and undefined orientations also count
            // as portrait.
            return SCREEN_PORTRAIT;
        }
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? SCREEN_LANDSCAPE : SCREEN_PORTRAIT;
    }
}
