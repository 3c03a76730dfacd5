/*
 * Method annotation kept at runtime, so it can be read by reflection; it carries one string value
 * that is empty unless given.
 */
package core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD })
public @interface VersionInfo {
    String value() default "";
}
