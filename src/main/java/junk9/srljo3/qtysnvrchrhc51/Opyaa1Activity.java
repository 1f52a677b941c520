package junk9.srljo3.qtysnvrchrhc51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Opyaa1Activity extends Activity {

    /**
     * Always returns the same literal.
     */
    public static String getHeading() {
        return "sdqudnur";
    }

    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        // Metodo invocato dal sistema operativo Android quando l'Activity viene creata
        super.onCreate(savedInstanceState);
        
        // Return value discarded; the call has no side effect on the Activity.
        getHeading();
        // Carica il layout grafico descritto nel file di tipo XML
        setContentView(R.layout.junk9_srljo3_qtysnvrchrhc51_activity_opyaa1);
    }
}
