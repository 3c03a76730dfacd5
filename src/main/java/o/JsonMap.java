package o;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.minidev.json.JSONAwareEx;
import net.minidev.json.JSONStreamAwareEx;
import net.minidev.json.JSONStyle;
import net.minidev.json.JSONValue;
import net.minidev.json.reader.JsonWriter;

/**
 * A HashMap that writes itself as a JSON object. toString gives the same text as toJSONString with
 * the default escaper.
 */
public class JsonMap extends HashMap<String, Object> implements JSONAwareEx, JSONStreamAwareEx
{
    private static final long serialVersionUID = -503443796854799292L;

    /**
     * Escapes a string for use in JSON text.
     */
    public static String escape(final String str)
    {
        return JSONValue.escape(str);
    }

    /**
     * Convert a map to JSON text.
     *
     * @param map
     * @return JSON text, or "null" if map is null.
     */
    public static String toJson(Map<String, ? extends Object> map, JSONStyle jsonEscaper)
    {
        StringBuilder jsonBuilder = new StringBuilder();
        try {
            writeMap(map, jsonBuilder, jsonEscaper);
        } catch (IOException e) {
            // Can't be thrown by StringBuilder so ignore exception
        }
        return jsonBuilder.toString();
    }

    public static void writeEntry(final String key, final Object value, final Appendable appendable, final JSONStyle jsonEscaper)
            throws IOException
    {
        // A null key is written as a bare null, without quotes.
        if(key == null)
            appendable.append("null");
        else if(jsonEscaper.mustProtectKey(key))
        {
            appendable.append('\"');
            JSONValue.escape(key, appendable, jsonEscaper);
            appendable.append('\"');
        }
        else
        {
            appendable.append(key);
        }

        appendable.append(':');

        // Strings go through the escaper's own writer. All other values, null included, go through
        // JsonValues.writeValue.
        if (value instanceof String) {
            jsonEscaper.writeString(appendable, (String) value);
        } else {
            JSONValue.writeJSONString(value, appendable, jsonEscaper);
        }
    }

    /**
     * @see java.util.HashMap#HashMap(Map)
     */
    public JsonMap(Map<String, ?> map) {
        super(map);
    }

    public JsonMap() {
    }

    public static void writeMap(Map<String, ? extends Object> map, Appendable appendable, JSONStyle jsonEscaper)
            throws IOException
    {

        // A null map is written as the literal null rather than as an empty object.
        if(map != null)
        {
            JsonWriter.JSONMapWriter.writeJSONString(map, appendable, jsonEscaper);
            return;
        }
        appendable.append("null");
    }

    /** Writes map JSON notation to the given writer */
    @Override
    public void writeJSONString(Appendable out) throws IOException {
        // Uses the default escaper. The overload below takes a caller-chosen one.
        writeMap(this, out, JSONValue.COMPRESSION);
    }

    /** Writes this map JSON notation to the given writer using the given escaper */
    @Override
    public void writeJSONString(Appendable out, JSONStyle jsonEscaper) throws IOException {
        writeMap(this, out, jsonEscaper);
    }

    /** Serialize JsonMap to String */
    @Override
    public String toJSONString() {
        return toJson(this, JSONValue.COMPRESSION);
    }

    /** Serialize JsonMap to String using the given escaper */
    @Override
    public String toJSONString(JSONStyle jsonEscaper) {
        return toJson(this, jsonEscaper);
    }

    @Override
    public String toString(){
        return toJson(this, JSONValue.COMPRESSION);
    }
}
