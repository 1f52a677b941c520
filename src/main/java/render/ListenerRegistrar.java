/*
 * Lets a caller hand a Listener to the implementer for registration.
 */
package render;

public interface ListenerRegistrar {
  void addListener(Listener listener);
}
