/*
 * Dependency-injection qualifier annotation with no members, retained at runtime and documented.
 */
package common;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@javax.inject.Qualifier
public @interface RuntimeMarker {
}
