// Stand-in for the Urban Airship SDK (urbanairship-core; not served by any registry): something that gives itself as a JSON value.
package com.urbanairship.json;

public interface JsonSerializable {
    JsonValue toJsonValue();
}
