/* Stands in for a vivo ad SDK internal that the decompiled vivo splash code (app/ad/splash, app/ad/style,
   app/advert) calls under an app.util2 name; plain behaviour, written from those callers. */
package app.util2;

import android.text.TextUtils;

import com.vivo.ad.model.b;

/**
 * Whether an ad may take a (non-ez) click: it must be a loaded ad with an id.
 */
public class SplashAdLoader {

    public static boolean isValid(b ad) {
        // An empty ad.b() counts like null, so such an ad takes no click.
        return ad != null && !TextUtils.isEmpty(ad.b());
    }
}
