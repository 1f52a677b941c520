/*
 * Declares a lookup that returns a string-to-string map for a given user id.
 */
package data.map;

import java.util.Map;

public interface MapProvider {
    Map<String, String> getMap(String userId);
}
