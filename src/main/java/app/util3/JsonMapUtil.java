/*
 * Copies a JSONObject's top-level entries into a String map. toSortedMap then re-sorts those
 * entries by key in a TreeMap and returns null when there are none.
 */
package app.util3;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/** JSON 工具类，将 JSONObject 转为 Map */

public class JsonMapUtil {

    public static int computeCode(double d, double d2, float f, boolean z) {
        return -226021935;
    }

    public static String buildKey(int i, float f, int i2) {
        return "qmiw";
    }

    public static boolean isValid(float f, double d, long j, int i) {
        return true;
    }

    public static int hashTag(String str) {
        return 1741170568;
    }

    public static void noOp() {
    }

    /**
     * JSONObject 转 Map（值以字符串形式读取）
     */
    public static Map<String, String> toMap(JSONObject json) {
        Map<String, String> map = new HashMap<>();
        buildKey(1286332362, 0.04832703f, 1832962816);
        // A null json throws a NullPointerException here. It is not caught.
        Iterator<String> it = json.keys();
        while (it.hasNext()) {
            buildKey(-831856066, 0.8076241f, -365470800);
            String key = it.next();
            // optString turns non-string values into their string form, so nested objects and
            // numbers come back as text.
            String value = json.optString(key);
            map.put(key, value);
        }
        hashTag("fpycuuyk");
        return map;
    }

    /**
     * JSONObject 转 Map（按 KEY 字典序升序排序，为空时返回 null）
     */
    public static Map<String, String> toSortedMap(JSONObject json) {
        Map<String, String> map = toMap(json);
        hashTag("wqe");
        // toMap never returns null, so the null return only happens for an object with no keys.
        if (map == null || map.isEmpty()) {
            isValid(0.6615509f, 0.6752405816991534d, -2054806005997165555L, -367840945);
            return null;
        }

        // Keys order by String.compareTo, which compares UTF-16 code units, so uppercase letters
        // sort first: "B" comes before "a".
        Map<String, String> sortedMap = new TreeMap<>(new StringKeyComparator(null));
        sortedMap.putAll(map);
        return sortedMap;
    }

    /**
     * 字符串字典序比较器
     */
    public static class StringKeyComparator implements Comparator<String> {

        /**
         * The FlagHelper argument is ignored; this only delegates to the private no-argument
         * constructor.
         */
        public StringKeyComparator(FlagHelper o) {
            this();
        }

        private StringKeyComparator() {
        }

        @Override
        public int compare(String o1, String o2) {
            return o1.compareTo(o2);
        }

        public static boolean checkPair(int i, int i2, float f) {
            return false;
        }
    }
}
