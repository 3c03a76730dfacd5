// Stand-in for the Urban Airship SDK (urbanairship-core; not served by any registry): a JSON value.
package com.urbanairship.json;

import org.json.JSONObject;

public class JsonValue implements JsonSerializable {
    private final Object value;

    public JsonValue(Object value) {
        this.value = value;
    }

    @Override
    public JsonValue toJsonValue() {
        return this;
    }

    /** The value as a JSON object, or null when it is none (optMap). */
    public JsonMap iconsPayload() {
        return value instanceof JsonMap ? (JsonMap) value : null;
    }

    /** The value as a JSON object, or an empty one when it is none. */
    public JsonMap optMap() {
        return value instanceof JsonMap ? (JsonMap) value : new JsonMap(null);
    }

    /** The value as a JSON object, or an empty one when it is none (optMap). */
    public JsonMap asMap() {
        return optMap();
    }

    /** The value as a string, or null when it is none (getString). */
    public String asString() {
        return text();
    }

    /** The value as a string, or null when it is none (getString). */
    public String text() {
        return value instanceof String ? (String) value : null;
    }

    /** The value as a string, or null when it is none. */
    public String getString() {
        return text();
    }

    /** The value as a string, or an empty one when it is none. */
    public String optString() {
        return value instanceof String ? (String) value : "";
    }

    /** The value as a long, or the default when it is no number. */
    public long getLong(long defaultValue) {
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    /** The value as a boolean, or the default when it is none. */
    public boolean getBoolean(boolean defaultValue) {
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    /** The value as a double, or the default when it is no number. */
    public double getDouble(double defaultValue) {
        return value instanceof Number ? ((Number) value).doubleValue() : defaultValue;
    }

    /** The value as an int, or the default when it is no number. */
    public int getInt(int defaultValue) {
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    /** The value as a JSON array, or an empty one when it is none. */
    public JsonList optList() {
        return value instanceof JsonList ? (JsonList) value : new JsonList(null);
    }

    /** The value as JSON text. */
    @Override
    public String toString() {
        if (value == null) {
            return "null";
        }
        if (value instanceof String) {
            return JSONObject.quote((String) value);
        }
        return value.toString();
    }
}
