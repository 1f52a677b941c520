// Stand-in for the vivo ad SDK (com.vivo): splash view of the decompiled vivo splash code: 㳮(ad, flag) binds an ad (a text saying "Ad"), Ἅ() shows it, ᢝ(clicked) hides it, ᑮ() empties it. Its request and click-listener types live in the app's namespace (unified.AdRequest, interaction.DownloadManager2), so they are taken as Object.
package com.vivo.mobilead.unified.base.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.ad.model.b;

public class s extends FrameLayout {
    private final Object request;
    private Object clickListener;
    private b ad;

    public s(Activity activity, Object request) {
        super(activity);
        this.request = request;
        setVisibility(View.INVISIBLE);
    }

    public void setSplashClickListener(Object listener) {
        this.clickListener = listener;
    }

    public void 㳮(b ad, Object sourceFlag) {
        this.ad = ad;
        removeAllViews();
        TextView text = new TextView(getContext());
        text.setText("Ad");
        text.setGravity(Gravity.CENTER);
        addView(text);
    }

    public void Ἅ() {
        setVisibility(View.VISIBLE);
    }

    public void ᢝ(boolean clicked) {
        setVisibility(View.GONE);
    }

    public void ᑮ() {
        removeAllViews();
        ad = null;
        clickListener = null;
    }
}
