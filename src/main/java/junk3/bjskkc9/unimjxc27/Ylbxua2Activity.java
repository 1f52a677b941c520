/*
 * Shows one layout after building a message from fixed arguments and discarding it. Both builders
 * return a constant string, so neither the title nor the message reflects the flag or numbers
 * passed in.
 */
package junk3.bjskkc9.unimjxc27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ylbxua2Activity extends Activity {
    public static String buildTitle(boolean enabled) {
        return "rrxcmpgc";
    }

    public static String buildMessage(boolean enabled, long first, double value, long second) {
        return "ygachmjguf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(true, -462698645869729223L, 0.09525991084018914, -952145202432462491L);
        setContentView(R.layout.junk3_bjskkc9_unimjxc27_activity_ylbxua2);
    }
}
