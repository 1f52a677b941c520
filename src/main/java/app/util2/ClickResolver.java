/* Stands in for a vivo ad SDK internal that the decompiled vivo splash code (app/ad/splash, app/ad/style,
   app/advert) calls under an app.util2 name; plain behaviour, written from those callers. */
package app.util2;

import android.app.Activity;

import com.vivo.ad.model.b;

/**
 * What a click on a vivo ad opens. The stand-in ad model carries no landing page, deep link or
 * download, so nothing is opened: RESULT_NONE.
 */
public class ClickResolver {
    public static final int RESULT_NONE = 0;

    public static int resolve(Activity activity, b ad, boolean actionArea, boolean fromSlide, Object sourceFlag,
                              String source, Object slot, int count, Object clickConfig) {
        // Every argument is ignored and the result is always RESULT_NONE, so callers must treat a
        // click as opening nothing.
        return RESULT_NONE;
    }
}
