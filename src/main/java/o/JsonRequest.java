/*
 * Wraps a non-null type name as a value that compares case-insensitively and serializes itself as
 * a quoted, escaped JSON string.
 */
package o;

import java.io.Serializable;

import net.minidev.json.JSONAware;
import net.minidev.json.JSONValue;

public final class JsonRequest implements JSONAware, Serializable {
    static {
        new JsonRequest("JOSE");
        new JsonRequest("JOSE+JSON");
        new JsonRequest("JWT");
    }

    private final String value;

    public JsonRequest(String str) {
        if (str != null) {
            this.value = str;
            return;
        }
        throw new IllegalArgumentException("The object type must not be null");
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the lowercased value so that instances equal under equals, such as JWT and jwt,
        // share a hash code.
        return this.value.toLowerCase().hashCode();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof JsonRequest) && this.value.toLowerCase().equals(((JsonRequest) obj).value.toLowerCase());
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.value;
    }

    @Override // JSONAware
    public final String toJSONString() {
        // JSONValue.escape handles quotes and control characters inside the value, and the
        // surrounding quotes are added here.
        return '\"' + JSONValue.escape(this.value) + '\"';
    }
}
