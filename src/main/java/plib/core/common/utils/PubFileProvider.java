/*
 * A FileProvider that, when it is created, first passes the application object to the AdManager2
 * singleton and then runs the normal provider setup.
 */
package plib.core.common.utils;

import android.app.Application;

import androidx.core.content.FileProvider;

import app.service.AdManager2;

public class PubFileProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        AdManager2.getInstance().setApplication((Application) getContext().getApplicationContext());
        return super.onCreate();
    }
}
