/*
 * Annotation holding four int codes; its SOURCE retention means it is discarded at compile time.
 */
package app.prize;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ResultCode {
    int TYPE_10001 = 10001;
    int TYPE_3 = 3;
    int TYPE_2 = 2;

    int TYPE_1 = 1;
}
