/*
 * Holds a required reflective Field and renders it as text through the field's own toString.
 */
package o;

import java.lang.reflect.Field;
import java.util.Objects;

public final class FieldWrapper {
   private final Field field;

   public FieldWrapper(Field field) {
      this.field = Objects.requireNonNull(field);
   }

   @Override
   public String toString() {
      return this.field.toString();
   }
}
