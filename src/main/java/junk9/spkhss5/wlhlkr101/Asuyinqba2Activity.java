package junk9.spkhss5.wlhlkr101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Asuyinqba2Activity extends Activity {

    /**
     * Empty body: the level is not stored anywhere.
     */
    public static void setLevel(int factor) {}

    public static float getScore(double amount, String text, float factor, double interval) {
        return 0.87538534F;
    }

    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        // Metodo invocato dal sistema operativo Android quando l'Activity viene creata
        super.onCreate(savedInstanceState);
        
        // Carica il layout grafico descritto nel file di tipo XML
        setContentView(R.layout.junk9_spkhss5_wlhlkr101_activity_asuyinqba2);
        // Called after setContentView, but has no effect on the view or the Activity.
        setLevel(1900732191);
    }
}
