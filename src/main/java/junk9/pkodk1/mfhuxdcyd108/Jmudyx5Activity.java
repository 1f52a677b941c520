package junk9.pkodk1.mfhuxdcyd108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jmudyx5Activity extends Activity {

    public static float getOpacity(double angle, String code, double offset, int count) {
        return 0.04827708F;
    }

    /**
     * Returns a fixed negative constant, whatever the caller needs.
     */
    public static long getTimeout() {
        return -8088377553636997722L;
    }

    public static String getCaptionText(boolean size) {
        return "bepettlxj";
    }

    public static double getRate(double spacing, float margin, long delimiter) {
        return 0.30195401019266954D;
    }

    public static boolean isEnabled() {
        return true;
    }

    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        // Metodo invocato dal sistema operativo Android quando l'Activity viene creata
        super.onCreate(savedInstanceState);
        
        // Carica il layout grafico descritto nel file di tipo XML
        setContentView(R.layout.junk9_pkodk1_mfhuxdcyd108_activity_jmudyx5);
        // Runs after the layout is set; the result is discarded and none of the arguments is read.
        getRate(0.5867035042357508D, 0.14069676F, 4113560798304755217L);
    }
}
