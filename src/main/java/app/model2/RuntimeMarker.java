/*
 * A marker annotation with no members, retained at runtime so it can be found through reflection.
 */
package app.model2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker {
}
