/* Stands in for a vivo ad SDK internal that the decompiled vivo splash code (app/ad/splash, app/ad/style,
   app/advert) calls under an app.util2 name; plain behaviour, written from those callers. */
package app.util2;

import com.vivo.ad.model.b;

/**
 * Whether an ad downloads its app directly, without a detail page. The stand-in ad model has no
 * such ads: false.
 */
public class AdvertUtil {

    public static boolean isDirect(b ad) {
        // Always false, so callers take the non-direct path whatever the ad.
        return false;
    }
}
