/*
 * Supplies a new, empty, mutable HashMap on every call and ignores the user id.
 */
package data.map;

import java.util.HashMap;
import java.util.Map;

public class DefaultMapProvider implements MapProvider {
    @Override
    public Map<String, String> getMap(String userId) {
        return new HashMap<>();
    }
}
