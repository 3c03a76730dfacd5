// Stand-in for the Urban Airship SDK (urbanairship-core; not served by any registry): a JSON value.
package com.urbanairship.json;

public class JsonValue {
    private final Object value;

    public JsonValue(Object value) {
        this.value = value;
    }

    public JsonValue toJsonValue() {
        return this;
    }

    /** The value as a JSON object, or null when it is none (optMap). */
    public JsonMap iconsPayload() {
        return value instanceof JsonMap ? (JsonMap) value : null;
    }

    /** The value as a string, or null when it is none (getString). */
    public String text() {
        return value instanceof String ? (String) value : null;
    }
}
