/*
 * Contract for rendering an object as text, either written to a Writer or returned as a String.
 */
package o;

import java.io.IOException;
import java.io.Writer;

public interface TextSerializer {
    void write(Object data, Writer writer) throws IOException;

    String serialize(Object data);
}
