/*
 * Chooses and prepares the view that shows an advert model. The model's G() value selects the view
 * class, and the c().H() flag is checked first. For some values, the B().c flag,
 * AdvertUtil.isDirect and whether a callback was passed narrow the choice further. The chosen view
 * then receives the model, back-url info, status, show time and click area through 㳕 before it is
 * returned.
 */
package app.advert.factory;

import android.content.Context;
import android.text.TextUtils;

import com.vivo.ad.model.b;
import com.vivo.ad.model.d0;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.view.a0.c;
import com.vivo.mobilead.unified.base.view.a0.d;
import com.vivo.mobilead.unified.base.view.a0.e;
import com.vivo.mobilead.unified.base.view.a0.f;
import com.vivo.mobilead.unified.base.view.a0.g;
import com.vivo.mobilead.unified.base.view.a0.k;
import com.vivo.mobilead.unified.base.view.a0.l;
import com.vivo.mobilead.unified.base.view.a0.m;
import com.vivo.mobilead.unified.base.view.a0.n;

import app.util2.AdvertUtil;

public class AdvertViewFactory {
    /**
     * Returns null for a null model. It also returns null when c().H() is 1, ad is 44 and Z() is
     * null or has an empty h(). Every other path assigns a view, so the 㳕 call below never runs on
     * null.
     */
    public static f createAdvertView(Context context, b advertModel, BackUrlInfo backUrlInfo
            , String adStatus, int showTime, int clickArea, com.vivo.mobilead.model.b callBack) {
        if (advertModel == null) {
            return null;
        }

        f advertView = null;
        int ad = advertModel.G();

        // When c().H() is 1, this block settles the choice by ad alone and the rules below are
        // skipped.
        if (advertModel.c() != null && advertModel.c().H() == 1) {
            if (ad == 44) {
                d0 nativeInfo = advertModel.Z();
                if (nativeInfo == null || TextUtils.isEmpty(nativeInfo.h())) {
                    return null;
                }
                advertView = new l(context);
            } else {
                advertView = new e(context);
            }
        }

        if (advertView == null) {
            boolean directPkg = AdvertUtil.isDirect(advertModel);
            if (ad == 5 || ad == 7) {
                // The callback-taking variants c and d are used only when a callback exists and
                // the model is not direct; otherwise l or k is used.
                if (!directPkg && callBack != null) {
                    advertView = new c(context, callBack, ad);
                } else {
                    advertView = new l(context);
                }
            } else if (ad == 44) {
                if (advertModel.B() != null && advertModel.B().c) {
                    advertView = new n(context);
                } else {
                    advertView = new g(context);
                }
            } else if (ad == 45) {
                if (advertModel.B() != null && advertModel.B().c) {
                    advertView = new m(context);
                } else {
                    if (!directPkg && callBack != null) {
                        advertView = new d(context, callBack, ad);
                    } else {
                        advertView = new k(context);
                    }
                }
            } else {
                advertView = new l(context);
            }
        }

        advertView.㳕(advertModel, backUrlInfo, adStatus, showTime, clickArea);
        return advertView;
    }

}
