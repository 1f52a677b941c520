/*
 * Declares an empty activity whose one static helper ignores every argument and returns the same
 * fixed long.
 */
package cn.talrolor.promotion.message.mfr;

import androidx.appcompat.app.AppCompatActivity;

public class MfrMessageActivity extends AppCompatActivity {
    public static long getFixedToken(long socketHandle, long hint, int length, boolean isPayload) {
        return -7451183054313296235L;
    }
}
