// Stand-in for the Urban Airship SDK (urbanairship-core; not served by any registry): a JSON object.
package com.urbanairship.json;

import java.util.HashMap;
import java.util.Map;

public class JsonMap {
    private final Map<String, JsonValue> map;

    public JsonMap(Map<String, JsonValue> map) {
        this.map = map == null ? new HashMap<>() : new HashMap<>(map);
    }

    public JsonValue get(String key) {
        return map.get(key);
    }

    /** Whether the object has the key (containsKey). */
    public Boolean getBoolean(String key) {
        return map.containsKey(key);
    }

    /** The value under the key, or null (opt). */
    public JsonValue getNested(String key) {
        return map.get(key);
    }
}
