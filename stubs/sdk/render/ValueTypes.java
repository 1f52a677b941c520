// Stand-in for the vivo ad SDK's internal classes (its bundled Lottie, renamed): the value types of animatable properties (only the holder is named by the property constants).
package render;

public final class ValueTypes {

  /** Holder of a property value (the scale-type constant of Constants is one). */
  public static class Holder {
  }

  private ValueTypes() {
  }
}
