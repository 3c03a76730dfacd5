/*
 * Runtime-visible method annotation whose single element is named value, so it can be written in
 * shorthand with just a string.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AutoValue_CrashlyticsReport_Session_Application {
    String value() default "";
}
