// Stand-in for the Urban Airship SDK (urbanairship-core; not served by any registry): a JSON array.
package com.urbanairship.json;

import java.util.ArrayList;
import java.util.List;

public class JsonList implements JsonSerializable {
    private final List<JsonValue> list;

    public JsonList(List<JsonValue> list) {
        this.list = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public List<JsonValue> getList() {
        return new ArrayList<>(list);
    }

    @Override
    public JsonValue toJsonValue() {
        return new JsonValue(this);
    }

    /** The array as JSON text. */
    @Override
    public String toString() {
        StringBuilder json = new StringBuilder("[");
        for (JsonValue value : list) {
            if (json.length() > 1) {
                json.append(',');
            }
            json.append(value);
        }
        return json.append(']').toString();
    }
}
