package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Marks the annotations that name the value type a parameter, method or field holds. */
@Target(ElementType.ANNOTATION_TYPE)
public @interface TypeMarker {}
