package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The “RetentionMarker” marker annotation.
 *
 * <p>This annotation is a minimal marker facility used internally by the application.
 * It may be placed on fields, methods, types, or parameters.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RetentionMarker {
}
