/*
 * Holds named values in a concurrent map; put stores a pair only when that map exists.
 */
package app.timing;

import java.util.concurrent.ConcurrentHashMap;

public class StatsBucket {
    private ConcurrentHashMap<String, Object> values;

    /**
     * ConcurrentHashMap rejects null keys and values, so a null k or v throws NullPointerException
     * whenever the map is present.
     */
    public void put(String k,Object v){
        if(values!=null){
            values.put(k,v);
        }
    }
}
