/*
 * Runtime-retained injection qualifier that tells apart bindings of the same type by a string tag.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@javax.inject.Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ElementTag {
    String tag() default "";
}
