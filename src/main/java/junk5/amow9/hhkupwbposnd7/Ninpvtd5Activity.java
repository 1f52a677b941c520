/*
 * Activity that calls mergeCounts with constant arguments before setting its layout. Every static
 * helper here returns a constant regardless of input: two longs, a boolean, an int and a float.
 * They share no fields.
 */
package junk5.amow9.hhkupwbposnd7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ninpvtd5Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mergeCounts(-5741382964110046257L, -454161659, 6998987145356967183L, -2095260135);
        setContentView(R.layout.junk5_amow9_hhkupwbposnd7_activity_ninpvtd5);
    }

    public static long mixTime(float diff, float level, long total){
        return 6872820556147518024L;
    }
    public static long stampValue(float size, double delta){
        return -2325095714758974625L;
    }
    /**
     * Returns false for every hex value.
     */
    public static boolean isActive(int hex){
        return false;
    }
    /**
     * None of offset, name, level or diff reaches the result, which is always -1397699845.
     */
    public static int mergeCounts(long offset, int name, long level, int diff){
        return -1397699845;
    }
    public static float sampleGain(){
        return 0.020624518F;
    }

}
