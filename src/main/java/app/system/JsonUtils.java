/*
 * Wraps one shared Gson that also writes null fields, turns parse failures into null returns, and
 * formats integer amounts with four implied decimals as two-decimal text, rounding toward negative
 * infinity.
 */
package app.system;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class JsonUtils {

    private static final Gson gson;

    static {
        // serializeNulls writes a null field as "name":null instead of leaving it out.
        gson = new GsonBuilder()
                //序列化null
                .serializeNulls()
                .create();
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    @Nullable
    public static String toJson(Object object) {
        if (object == null) {
            checkError();
            return null;
        }
        return gson.toJson(object);
    }

    @Nullable
    public static <T> T fromJson(String json, Class<T> clz) {
        try {
            // Malformed JSON is reported as null, the same value a JSON null gives, so null alone
            // doesn't say which happened.
            return gson.fromJson(json, clz);
        } catch (Exception e) {
            checkError();
        }
        return null;
    }

    @Nullable
    public static <T> T fromJsonType(String json, Type typeOfT) {
        try {
            return gson.fromJson(json, typeOfT);
        } catch (Exception e) {
           computeCode(0.7435992f,-8719000399371068955L,-277468832);
        }
        return null;
    }

    public static String formatFixed(int amount) {
        // valueOf(amount, 4) divides by 10,000: 12345 becomes 1.2345 and prints "1.23", while
        // -12345 floors to "-1.24".
        BigDecimal m = BigDecimal.valueOf(amount, 4);
        return m.setScale(2, RoundingMode.FLOOR).toPlainString();
    }

    public static String formatCents(int amount) {
        BigDecimal m = BigDecimal.valueOf(amount, 4);
        // Same value with trailing zeros dropped: 12000 prints "1.2", 10000 prints "1", and 12345
        // still "1.23".
        return m.setScale(2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
    }

    public static boolean checkError(){
        return true;
    }

    public static int computeCode(float x1, long x2, int x3){
        return 2096384897;
    }
}
