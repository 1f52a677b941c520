// Stand-in for the vivo ad SDK (com.vivo): base of the ad views (button/creative area) that AdvertViewFactory picks: 㳕(...) binds an ad; it shows a text saying "Ad".
package com.vivo.mobilead.unified.base.view.a0;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.ad.model.b;
import com.vivo.mobilead.model.BackUrlInfo;

public class f extends FrameLayout {
    private b ad;

    public f(Context context) {
        super(context);
    }

    public void 㳕(b ad, BackUrlInfo backUrlInfo, String adStatus, int showTime, int clickArea) {
        this.ad = ad;
        removeAllViews();
        TextView text = new TextView(getContext());
        text.setText("Ad");
        text.setGravity(Gravity.CENTER);
        addView(text);
    }
}
