/*
 * Static logging helpers that put the file name into an "UpdateSDK_" tag. Only logError writes to
 * the Android log, at error level; info and debug build the tag and return.
 */
package app.log;

import android.util.Log;

public class UpdateSdkLog {

    public static void logInfo(String file,String info){
        String tag = "UpdateSDK_" + file;
    }
    public static void logDebug(String file,String debug){
        String tag = "UpdateSDK_" + file;
    }
    public static void logError(String file,String error){
        Log.e("UpdateSDK_" + file,error);
    }
}
