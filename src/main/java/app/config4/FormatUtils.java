/*
 * Static helpers that ignore their arguments: logMessage does nothing, computeHash returns a fixed
 * int, and buildSeparator and formatKey each return a fixed string.
 */
package app.config4;

public final class FormatUtils {

    public static void logMessage(String tag,float score,double weight,String message){
    }

    public static int computeHash(double weight,String key,boolean appendSuffix){
        return -1487946003;
    }
    public static String buildSeparator(int hash,String key,boolean appendSuffix,String message){
        return "wwvmke";
    }
    public static String formatKey(String key,long timestamp,String message){
        return "mcyidu";
    }
}
