// Stand-in for the Sensors Analytics Android SDK (com.sensorsdata.analytics.android.sdk): only the
// members the app calls. It records nothing and sends nothing.
package com.sensorsdata.analytics.android.sdk.listener;

import org.json.JSONObject;

public interface SAEventListener {
    void trackEvent(JSONObject jsonObject);

    void login();

    void logout();

    void identify();

    void resetAnonymousId();
}
