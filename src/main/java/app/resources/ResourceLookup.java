/*
 * Looks up a resource id by name and type within the package of the given context.
 */
package app.resources;

import android.content.Context;
import android.content.res.Resources;

public class ResourceLookup {

    /**
     * Returns 0 when getIdentifier finds nothing, and also when any exception occurs, such as with
     * a null context; the stack trace is printed and the exception is not rethrown.
     */
    public static int getIdentifier2(Context context, String defType, String name){
        int id = 0;
        try{
            Resources res = context.getResources();
            String packageName = context.getPackageName();
            id = res.getIdentifier(name,defType,packageName);
        }catch (Exception e){
            e.printStackTrace();
        }

        return id;

    }




}
