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
}
