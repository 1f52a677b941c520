// Stand-in for the vivo ad SDK (com.vivo): an ad view kind that reports clicks to a callback (see f).
package com.vivo.mobilead.unified.base.view.a0;

import android.content.Context;

import com.vivo.mobilead.model.b;

public class c extends f {
    private final b callback;
    private final int adStyle;

    public c(Context context, b callback, int adStyle) {
        super(context);
        this.callback = callback;
        this.adStyle = adStyle;
    }
}
