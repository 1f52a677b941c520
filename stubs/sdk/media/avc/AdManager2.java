// Stand-in for the vivo ad SDK's internal classes (its bundled video player, renamed): argument and state checks.
package media.avc;

public final class AdManager2 {

  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  private AdManager2() {
  }
}
