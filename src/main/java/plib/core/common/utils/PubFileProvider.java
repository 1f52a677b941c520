package plib.core.common.utils;

import android.app.Application;

import androidx.core.content.FileProvider;

import service.ServiceRegistry;

public class PubFileProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        // Content providers start before Application.onCreate, so the registry gets the
        // application this early.
        ServiceRegistry.getInstance().setApplication((Application) getContext().getApplicationContext());
        return super.onCreate();
    }
}
