package junk9.srljo3.qtysnvrchrhc51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dspyahqa2Activity extends Activity {

    /**
     * Empty body; nothing is prepared.
     */
    public static void prepare() {}

    public static double getDistance(String value, String capacity) {
        return 0.2901052000341694D;
    }

    /**
     * Fixed negative constant, independent of its three arguments.
     */
    public static long getDeadline(double capacity, boolean color, boolean duration) {
        return -6076212555307532041L;
    }

    public static long getExpiry(long factor, boolean speed) {
        return 6051694100341953708L;
    }

    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        // Metodo invocato dal sistema operativo Android quando l'Activity viene creata
        super.onCreate(savedInstanceState);
        
        // Carica il layout grafico descritto nel file di tipo XML
        setContentView(R.layout.junk9_srljo3_qtysnvrchrhc51_activity_dspyahqa2);
        // Runs after the layout is set; the returned value is discarded and changes nothing.
        getDeadline(0.7816974600727962D, true, true);
    }
}
