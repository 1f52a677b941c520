package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The “Hint” annotation.
 *
 * <p>This annotation is a minimal facility used internally by the application.
 * It may only be placed on annotation types.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.ANNOTATION_TYPE)
public @interface Hint {

    /**
     * With SOURCE retention, value and flag cannot be read through reflection at runtime.
     */
    int[] value() default {};
    boolean flag() default false;
}
