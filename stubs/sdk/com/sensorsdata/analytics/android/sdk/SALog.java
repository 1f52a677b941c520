// Stand-in for the Sensors Analytics Android SDK (com.sensorsdata.analytics.android.sdk): only the
// members the app calls. It records nothing and sends nothing.
package com.sensorsdata.analytics.android.sdk;

public class SALog {

    public static void printStackTrace(Exception e) {
        if (e != null) {
            e.printStackTrace();
        }
    }
}
