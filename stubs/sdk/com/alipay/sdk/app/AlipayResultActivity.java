// Stand-in for the Alipay SDK (com.alipay.sdk.app): only the members the app calls. Nothing can be
// paid or authorised through it: every request answers that it was not.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

/** Where Alipay would hand back an auth result; with no Alipay there is none, so it just closes. */
public class AlipayResultActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
