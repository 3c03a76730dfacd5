/*
 * Writes a Java object array as a JSON array for json-smart. Each element goes back through
 * JSONValue, so nested values use whichever writer it picks, while the style supplies the brackets
 * and separators.
 */
package o;

import java.io.IOException;

import net.minidev.json.JSONStyle;
import net.minidev.json.JSONValue;
import net.minidev.json.reader.JsonWriterI;

public final class ArrayFormatter implements JsonWriterI<Object> {
    @Override // JsonWriterI
    public final <E> void writeJSONString(E value, Appendable appendable, JSONStyle jsonEscaper) throws IOException {
        jsonEscaper.arrayStart(appendable);
        // The cast assumes this writer only receives Object arrays; any other value throws
        // ClassCastException.
        Object[] array = (Object[]) value;
        boolean needSeparator = false;
        for (Object obj : array) {
            // A separator goes before every element except the first, so [a, b] yields start, a,
            // separator, b, stop, and an empty array yields only start and stop.
            if (needSeparator) {
                jsonEscaper.arrayNextElm(appendable);
            } else {
                needSeparator = true;
            }
            JSONValue.writeJSONString(obj, appendable, jsonEscaper);
        }
        jsonEscaper.arrayStop(appendable);
    }
}
