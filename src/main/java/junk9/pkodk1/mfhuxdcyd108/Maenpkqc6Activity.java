package junk9.pkodk1.mfhuxdcyd108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Maenpkqc6Activity extends Activity {

    public static boolean isExpired(long range) {
        return false;
    }

    public static float getScale(String channel, long limit, float score) {
        return 0.29253852F;
    }

    public static String getCaption() {
        return "ejfuawiqv";
    }

    /**
     * Returns the same constant for any input; null strings are accepted since no parameter is
     * read.
     */
    public static float getWeight(String tag, double max, int interval, String payload) {
        return 0.247513F;
    }

    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        // Metodo invocato dal sistema operativo Android quando l'Activity viene creata
        super.onCreate(savedInstanceState);
        
        // Result discarded; with no side effect, the call may sit before or after setContentView.
        getWeight("yqwcr", 0.19705248456301716D, 1672716374, "tydjwn");
        // Carica il layout grafico descritto nel file di tipo XML
        setContentView(R.layout.junk9_pkodk1_mfhuxdcyd108_activity_maenpkqc6);
    }
}
