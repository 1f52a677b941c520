package app.security;

import java.util.regex.Pattern;

public class StringUtils2 {
        public static final Pattern emptyPattern = Pattern.compile("");


        /**
         * Uses the same polynomial as String.hashCode, with int overflow wrapping; "ab" gives
         * 31*97+98 = 3105. A null value throws.
         */
        public static int computeHash(String value) {
            int h = 0;
            if (value.length() > 0) {
                char[] val = value.toCharArray();

                for (int i = 0; i < val.length; i++) {
                    h = 31 * h + val[i];
                }
            }
            return h;

        }
    /**
     * Whitespace-only strings count as non-empty.
     */
    public static boolean isNullOrEmpty(String str) {
        if (str != null && str.length() > 0) {
            return false;
        }
        return true;
    }

}
