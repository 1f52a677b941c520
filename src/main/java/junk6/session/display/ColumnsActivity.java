/*
 * The activity calls getColumnCount on creation, ignores the result and then inflates its layout.
 * getColumnCount takes no input and returns a fixed int.
 */
package junk6.session.display;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ColumnsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getColumnCount();
        setContentView(R.layout.junk6_sskf1_btpgyfexnl77_activity_vawhtb4);
    }

    public static int getColumnCount() {
        return 752869002;
    }
}
