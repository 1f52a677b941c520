/*
 * Logging sink with info, warn and error levels; error also carries a Throwable.
 */
package render;

public interface Logger {
  void info(String message);
  @SuppressWarnings("SameParameterValue")
  void warn(String message);
  void error(String message, Throwable exception);
}
