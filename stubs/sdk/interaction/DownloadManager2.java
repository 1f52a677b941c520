// Stand-in for the vivo ad SDK's internal classes (its splash ad layer): what a splash view tells its ad about the user: skip, time over, and the click kinds (touch, wipe, slide, shake, plain click).
package interaction;

import android.view.View;

import com.vivo.ad.model.b;
import com.vivo.mobilead.model.a;

public interface DownloadManager2 {
    void onSkip();

    void onTimeOver();

    void onTouchClick(b ad, int x, int y, int rawX, int rawY, boolean inArea, a.b how);

    void onWipeClick(b ad, int x, int y, int rawX, int rawY, boolean inArea);

    void onSlide(int direction, double distance, View view, int x, int y, int rawX, int rawY);

    void onShake(double strength, double angle);

    void onClick(b ad, int x, int y, int rawX, int rawY, boolean inArea, boolean actRect, a.b how);
}
