package junk9.pkodk1.mfhuxdcyd108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uxvwnbw3Activity extends Activity {

    /**
     * Always returns the same literal; suffix may be null since it is never read.
     */
    public static String getHint(double rate, String suffix) {
        return "kaalglbeqk";
    }

    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        // Metodo invocato dal sistema operativo Android quando l'Activity viene creata
        super.onCreate(savedInstanceState);
        
        // Result discarded, so the call has no effect.
        getHint(0.48207732317532104D, "cqr");
        // Carica il layout grafico descritto nel file di tipo XML
        setContentView(R.layout.junk9_pkodk1_mfhuxdcyd108_activity_uxvwnbw3);
    }
}
