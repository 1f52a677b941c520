/* Stands in for a vivo ad SDK internal that the decompiled vivo splash code (app/ad/splash, app/ad/style,
   app/advert) calls under an app.util2 name; plain behaviour, written from those callers. */
package app.util2;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.vivo.ad.model.b;

import app.home.base.BaseApplication;

/**
 * Loads an ad's material (image URL) into the image cache ahead of the show.
 */
public class MaterialPreloader {

    public static void preload(b ad) {
        // Uses the application instance so the load is tied to the app, not to a screen that may
        // close.
        if (ad == null || TextUtils.isEmpty(ad.f()) || BaseApplication.instance == null) {
            return;
        }
        // preload() fetches into Glide's cache without a target view.
        Glide.with(BaseApplication.instance).load(ad.f()).preload();
    }
}
