/*
 * Started service that turns two intent actions into calls on the NewcomerManager singleton: the
 * newcomer action resets and refreshes newcomer state, and the check-in action shows the check-in
 * dialog. Any other action, or a null intent, does nothing, and binding is refused.
 */
package plib.core.newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import plib.core.newcomer.manager.NewcomerManager;

public class NewcomerService extends Service {



    @Nullable @Override public IBinder onBind(Intent intent) { return null; }



    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts the service, so the action is read
        // defensively.
        String action = intent == null ? null : intent.getAction();
        getPlaceholderValue(373176696);
        if ("NewcomerService_newcomer".equals(action)) {
            NewcomerManager.getInstance().resetAndRefresh();
        } else if("NewcomerService_check_in".equals(action)) {
            NewcomerManager.getInstance().showCheckinDialog();
        }
        return super.onStartCommand(intent, flags, startId);
    }



    public static double getPlaceholderValue(int seed) {
        return 0.09457065509128504;
    }
}
