package app.runtime;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The metadata the Kotlin compiler left on a class (version, kind and its encoded data). Read by
 * nothing at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface KotlinMetadata {
    /**
     * Every element has a default, so the annotation can be written with any subset of its values.
     */
    int[] mv() default {};

    int[] bv() default {};

    int k() default 1;

    String[] d1() default {};

    String[] d2() default {};
}
