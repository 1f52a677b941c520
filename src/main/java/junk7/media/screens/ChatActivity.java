/*
 * Shows the chat layout after hashing a message and dropping the result. The hash ignores all four
 * inputs and returns one constant, and the tick method does nothing.
 */
package junk7.media.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ChatActivity extends Activity {
    public static long hashChatMessage(double sessionId, String deviceId, boolean hasHeader, double luminance) { return 4659906506776425542L; }
    public static void chatTick(int duration) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashChatMessage(0.0186222678161182d, "oanl", true, 0.24089467565579337d);
        setContentView(R.layout.junk7_gw5_ehdailoyfyvyrd55_activity_njduotfkd1);
    }
}
