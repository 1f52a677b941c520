/*
 * Static helpers that ignore their arguments and return fixed values. recordEvent and
 * dispatchConfig do nothing, and dispatchConfig is where MessageType.setTag forwards a tag, so
 * that call changes no state.
 */
package app.config4;

public final class LogDispatcher {


    public static double computeScore(float value,float multiplier,int index,int offset){
        return 0.5047941551116003;
    }
    public static void recordEvent(long id,int code,boolean flag1,boolean flag2){
    }
    public static float computeWeight(String key,String message,double score,int threshold){
        return 0.33316755F;
    }
    public static long computeDuration(boolean flag,float value,float multiplier){
         return -5018809853466252385L;
    }
    public static void dispatchConfig(LogSink logSink,String tag){
    }

}
