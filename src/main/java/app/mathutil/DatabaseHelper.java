/*
 * Holds Euler's number and pi as constants and cannot be instantiated. Its static init and close
 * methods have empty bodies and are marked available since Kotlin 1.2.
 */
package app.mathutil;

import kotlin.SinceKotlin;
import kotlin.Metadata;

@Metadata(
        mv = {1, 4, 0},
        bv = {1, 0, 3},
        k = 4,
        d1 = {"", ""},
        d2 = {}
)
public final class DatabaseHelper extends MathUtilBase {

    public static final double E = 2.718281828459045;
    public static final double PI = 3.141592653589793;

    private DatabaseHelper() {
    }

    @SinceKotlin(version = "1.2")
    public static void close() {
        // Empty
    }

    @SinceKotlin(version = "1.2")
    public static void init() {
        // Empty
    }
}
