/*
 * Screen that calls scoreEntries in onCreate before setting its layout.
 */
package junk5.jdhi0.qivhcayyg95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nhpoe5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreEntries(-946508403, "dvhil", "jhsvy", "iqla");
        setContentView(R.layout.junk5_jdhi0_qivhcayyg95_activity_nhpoe5);
    }


    /**
     * The score is a constant: item and the three strings are not read, so nulls are accepted.
     */
    public static double scoreEntries(int item, String delta, String amount, String text) {
        return 0.2843300493408899;
    }

}
