// Stand-in for the vivo ad SDK (com.vivo): an ad view kind (see f).
package com.vivo.mobilead.unified.base.view.a0;

import android.content.Context;

public class g extends f {
    public g(Context context) {
        super(context);
    }
}
