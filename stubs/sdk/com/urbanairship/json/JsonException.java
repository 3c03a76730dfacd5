// Stand-in for the Urban Airship SDK (urbanairship-core; not served by any registry).
package com.urbanairship.json;

public class JsonException extends Exception {
    public JsonException(String message) {
        super(message);
    }
}
