/*
 * A single test that answers whether a given package name string matches.
 */
package app.permission2;

public interface SplashLoader {
    boolean matches(String pkg);
}
