/* Stands in for a vivo ad SDK internal that the decompiled vivo splash code (app/ad/splash, app/ad/style,
   app/advert) calls under an app.util2 name; plain behaviour, written from those callers. */
package app.util2;

import android.util.Log;

import com.vivo.ad.model.b;
import com.vivo.ad.model.z;
import com.vivo.mobilead.model.a;

/**
 * The vivo SDK's report calls (request, load, prepare, status, show, click, close). There is no
 * vivo report server here: each report is written to the log.
 */
public class ServiceRegistry {
    /**
     * All reports share this tag, so one log filter shows the whole ad flow.
     */
    private static final String TAG = "VivoReport";

    private static String idOf(b ad) {
        // A null ad is logged as an empty string.
        return ad == null ? "" : ad.b();
    }

    public static void reportRequest(String source, String kinds, String token, String posId) {
        // Logging only: nothing is sent, and each call returns at once.
        Log.d(TAG, "request source=" + source + " kinds=" + kinds + " token=" + token + " posId=" + posId);
    }

    public static void reportLoad(String source, String b, String d, String e, String f, String g, String h,
                                  String i, String c, boolean cached) {
        // Logs only source, g (as pos), d (as code) and cached.
        Log.d(TAG, "load source=" + source + " pos=" + g + " code=" + d + " cached=" + cached);
    }

    public static void reportPrepare(String source, b ad, String token, String slotId, int count) {
        Log.d(TAG, "prepare source=" + source + " ad=" + idOf(ad) + " slot=" + slotId + " count=" + count);
    }

    public static void reportStatus(b ad, a.a_2 status, Object sourceFlag) {
        Log.d(TAG, "status " + status + " ad=" + idOf(ad) + " flag=" + sourceFlag);
    }

    public static void reportShowEvent(b ad, Object request, int showType, int adType, String source, long loadDuration,
                                       String kind, int count) {
        // loadDuration is written as given with an ms suffix, so callers pass milliseconds.
        Log.d(TAG, "show ad=" + idOf(ad) + " source=" + source + " kind=" + kind + " after=" + loadDuration + "ms");
    }

    public static void reportClickEvent(b ad, boolean ez, int x, int y, int rawX, int rawY, String source, int result,
                                        Object sourceFlag, int count, boolean actRect, boolean resolved) {
        // Of the click details, only x, y, result and source reach the log.
        Log.d(TAG, "click ad=" + idOf(ad) + " at " + x + "," + y + " result=" + result + " source=" + source);
    }

    public static void reportAction(b ad, a.a_2 status, int x, int y, int rawX, int rawY, z point, int w1, int h1,
                                    int w2, int h2, Object sourceFlag, a.b how) {
        Log.d(TAG, "action " + status + " ad=" + idOf(ad) + " at " + x + "," + y + " by " + how);
    }

    public static void reportClose(b ad, long shownFor, int reason, String source, Object sourceFlag) {
        // shownFor is written as given with an ms suffix, so callers pass milliseconds.
        Log.d(TAG, "close ad=" + idOf(ad) + " reason=" + reason + " after=" + shownFor + "ms source=" + source);
    }
}
