/*
 * Maps a reflected Field to a name; implementations decide how.
 */
package app;

import java.lang.reflect.Field;

public interface FieldNameTranslator
{
    String translateName(final Field p0);
}
