/* Stands in for a vivo ad SDK internal that the decompiled vivo splash code (app/ad/splash, app/ad/style,
   app/advert) calls under an app.util2 name; plain behaviour, written from those callers. */
package app.util2;

import com.vivo.ad.model.v;

import java.util.HashMap;

/**
 * The splash sources the vivo configuration gives a position, keyed by candidate kind, and the
 * time the loader waits for their results.
 */
public class ParamUtil {
    /** How long the loader waits for its candidates, in ms, when no configuration says otherwise. */
    public static final long DEFAULT_WAIT = 3000L;

    /**
     * No vivo configuration is fetched here, so a position has no configured sources: an empty
     * map (the manager then reports that the configuration is missing).
     */
    public static HashMap<Integer, v> buildParams(String posId) {
        // A fresh map on each call, so a caller may add to it without affecting others.
        return new HashMap<>();
    }

    /** The wait for the given ad type (2 = splash). */
    public static long getDelay(int adType) {
        // adType is ignored: every type waits DEFAULT_WAIT, 3000 ms.
        return DEFAULT_WAIT;
    }
}
