package app.wxlogin;

import android.app.Activity;
import android.os.Bundle;

/**
 * The WeChat sign-in page. The app only names it (BaseApplication.addSplashWhiteList keeps the
 * splash from covering it); with no sign-in flow of its own here, it closes at once.
 */
public class WxLoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
