// Stand-in for the Urban Airship SDK (urbanairship-core; not served by any registry): a JSON object.
package com.urbanairship.json;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class JsonMap implements JsonSerializable {
    private final Map<String, JsonValue> map;

    public JsonMap(Map<String, JsonValue> map) {
        this.map = map == null ? new LinkedHashMap<>() : new LinkedHashMap<>(map);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public JsonValue get(String key) {
        return map.get(key);
    }

    /** The value under the key, or a null JSON value when there is none. */
    public JsonValue opt(String key) {
        JsonValue value = map.get(key);
        return value == null ? new JsonValue(null) : value;
    }

    /** Whether the object has the key (containsKey). */
    public Boolean getBoolean(String key) {
        return map.containsKey(key);
    }

    /** The value under the key, or null (opt). */
    public JsonValue getNested(String key) {
        return map.get(key);
    }

    @Override
    public JsonValue toJsonValue() {
        return new JsonValue(this);
    }

    /** The object as JSON text. */
    @Override
    public String toString() {
        StringBuilder json = new StringBuilder("{");
        for (Map.Entry<String, JsonValue> entry : map.entrySet()) {
            if (json.length() > 1) {
                json.append(',');
            }
            json.append(JSONObject.quote(entry.getKey())).append(':').append(entry.getValue());
        }
        return json.append('}').toString();
    }

    /** Collects the fields of a new JSON object. */
    public static class Builder {
        private final Map<String, JsonValue> map = new LinkedHashMap<>();

        /** A null value leaves the key out. */
        public Builder put(String key, String value) {
            if (value != null) {
                map.put(key, new JsonValue(value));
            }
            return this;
        }

        public Builder put(String key, boolean value) {
            map.put(key, new JsonValue(value));
            return this;
        }

        public Builder put(String key, JsonSerializable value) {
            map.put(key, value.toJsonValue());
            return this;
        }

        public JsonMap build() {
            return new JsonMap(map);
        }
    }
}
