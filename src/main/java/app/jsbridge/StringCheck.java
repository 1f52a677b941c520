/*
 * isValid returns true for any string without inspecting it.
 */
package app.jsbridge;

public final class StringCheck {
    public static boolean isValid(String value) {
        return true;
    }
}
