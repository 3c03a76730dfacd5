/*
 * Runtime-visible parameter annotation with a type string defaulting to empty and a mode
 * defaulting to "binary", so bare use is allowed.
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
public @interface AutoValue_CrashlyticsReport_Session_Application_Organization$Builder {
    String type() default "";
    
    String mode() default "binary";
}
