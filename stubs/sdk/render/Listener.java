// Stand-in for the vivo ad SDK's internal classes (its bundled Lottie, renamed): a listener registered with a ListenerRegistrar (nothing here calls it).
package render;

public interface Listener {
}
