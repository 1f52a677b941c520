package junk9.srljo3.qtysnvrchrhc51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nuylagr3Activity extends Activity {

    public static int getPriority(double height) {
        return -1435625616;
    }

    /**
     * Empty body, so nothing is released.
     */
    public static void release() {}

    /**
     * Fixed constant, not read from the package or manifest.
     */
    public static int getVersion() {
        return 1791328262;
    }

    public static String getTag(long quantity, boolean format) {
        return "glgpiw";
    }

    /**
     * Only loads the layout; none of the static methods here is invoked.
     */
    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        // Metodo invocato dal sistema operativo Android quando l'Activity viene creata
        super.onCreate(savedInstanceState);
        
        // Carica il layout grafico descritto nel file di tipo XML
        setContentView(R.layout.junk9_srljo3_qtysnvrchrhc51_activity_nuylagr3);
    }
}
