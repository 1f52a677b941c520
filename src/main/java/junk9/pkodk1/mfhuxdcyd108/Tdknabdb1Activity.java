package junk9.pkodk1.mfhuxdcyd108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tdknabdb1Activity extends Activity {

    /**
     * Ignores all four arguments and always returns the same double.
     */
    public static double getOffset(double ratio, float rate, float index, int count) {
        return 0.49343621347892486D;
    }
    
    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        // Metodo invocato dal sistema operativo Android quando l'Activity viene creata
        super.onCreate(savedInstanceState);
        
        // Result discarded; moving this call leaves the created Activity unchanged.
        getOffset(0.28502154969671256D, 0.38520628F, 0.37453908F, -1294823867);
        // Carica il layout grafico descritto nel file di tipo XML
        setContentView(R.layout.junk9_pkodk1_mfhuxdcyd108_activity_tdknabdb1);
    }
}
