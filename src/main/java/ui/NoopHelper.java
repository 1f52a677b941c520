/*
 * One static method that takes an int and a long and does nothing.
 */
package ui;

public final class NoopHelper {

    @SuppressWarnings("unused")
    public static void placeholder(int unused, long ignored) {}
}
