/*
 * Runtime-visible parameter annotation with one mode element that falls back to "binary" when a
 * use omits it.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.PARAMETER})
public @interface AutoValue_CrashlyticsReport_Session_Application_Organization$1 {
    String mode() default "binary";
}
