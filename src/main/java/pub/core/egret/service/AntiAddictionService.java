/*
 * Each start command asks AntiAddictionManager to sync game time; binding is unsupported since
 * onBind returns null.
 */
package pub.core.egret.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import pub.core.egret.manager.anti_addiction.AntiAddictionManager;

public class AntiAddictionService extends Service {
    
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AntiAddictionManager.getInstance().syncGameTime();

        // The restart behaviour is left to the base Service default.
        return super.onStartCommand(intent, flags, startId);
    }
}
