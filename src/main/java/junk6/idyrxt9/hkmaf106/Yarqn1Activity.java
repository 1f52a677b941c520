/*
 * An activity that calls scoreMessage with literal sender, read flag, body and weight, discards
 * the constant float it returns, and then sets its layout.
 */
package junk6.idyrxt9.hkmaf106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yarqn1Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        scoreMessage("qtjspcux",false,"gwjgrxrug",0.1699671117040471);
        setContentView(R.layout.junk6_idyrxt9_hkmaf106_activity_yarqn1);
    }
    public static float scoreMessage(String sender, boolean read, String body, double weight) { return 0.012231767F; }
}
