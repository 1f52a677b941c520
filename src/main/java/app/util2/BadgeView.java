/* Stands in for a vivo ad SDK internal that the decompiled vivo splash code (app/ad/splash, app/ad/style,
   app/advert) calls under an app.util2 name; plain behaviour, written from those callers. */
package app.util2;

import com.vivo.ad.model.b;

/**
 * Whether a touch on the splash counts as a touch of the ad's action area: the ez touch (the
 * button/slide area) does, when there is an ad.
 */
public class BadgeView {

    public static boolean resolveTouch(boolean ez, b ad) {
        // A non-ez touch never counts as an action-area touch, nor does any touch without an ad.
        return ez && ad != null;
    }
}
