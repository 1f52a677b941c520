/*
 * Process-wide registry of StatsBucket objects keyed by group name. mark stores the current time
 * in milliseconds under a given key in the bucket of the named group. The single instance is
 * created eagerly when the class initialises and is returned by getInstance.
 */
package app.timing;

import android.text.TextUtils;

import java.util.HashMap;

public class TimerRegistry {

    private volatile static TimerRegistry instance = new TimerRegistry();

    /**
     * A plain HashMap with no synchronisation, read through getBucket.
     */
    private HashMap<String, StatsBucket> buckets = new HashMap<>();

    private TimerRegistry(){
    }

    public static TimerRegistry getInstance(){
        return instance;
    }

    /**
     * Does nothing when the group name is null or empty or has no bucket. The time argument is
     * used as the key, with the current timestamp as its value.
     */
    public void mark(String groupName,String time){
        StatsBucket bucket = getBucket(groupName);
        if(bucket!=null){
            bucket.put(time,System.currentTimeMillis());
        }
    }

    public StatsBucket getBucket(String name){
        // A null or empty name returns null without querying the map.
        if(buckets==null||TextUtils.isEmpty(name)) return null;
        return buckets.get(name);
    }


}
