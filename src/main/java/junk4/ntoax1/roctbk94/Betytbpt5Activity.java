/*
 * Shows one layout after onCreate calls toTimestamp, which returns a fixed long rather than
 * converting factor. deriveKey and smoothRatio also return constants whatever they receive, and
 * recordSample returns immediately, so no sample is kept between calls.
 */
package junk4.ntoax1.roctbk94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Betytbpt5Activity extends Activity {
 

 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTimestamp(0.7603592123743149);
        setContentView(R.layout.junk4_ntoax1_roctbk94_activity_betytbpt5);
        
    }


    public static long toTimestamp(double factor) {return 3414376782263438132L;}
    public static long deriveKey(double scale,long flag,boolean tag,String image) {return 1842730754898316881L;}
    public static void recordSample(double basePrice,long endTime,String message) {return;}
    public static double smoothRatio(double scale,int bucketName,float shard,int batch) {return 0.9132480365918965d;}
}
