package app.mathutil;

/**
 * Base of the math facade DatabaseHelper (the Kotlin multifile-facade pattern: the facade class
 * extends its part class). Nothing in the facade uses a member of its own base.
 */
public class MathUtilBase {
    /**
     * Package-private, so only classes in app.mathutil can create or extend it.
     */
    MathUtilBase() {
    }
}
