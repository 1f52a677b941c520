/*
 * Shows one layout. The only helper returns the same id on every call, and onCreate drops that id
 * before inflating the view.
 */
package junk7.commerce.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MenuActivity extends Activity {


    public static long menuItemId() { return 7301112341910306654L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        menuItemId();
        setContentView(R.layout.junk7_eu8_fobpya47_activity_ydtuoghbp7);
    }
}
