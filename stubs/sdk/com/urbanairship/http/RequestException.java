// Stand-in for the Urban Airship SDK (urbanairship-core; not served by any registry).
package com.urbanairship.http;

public class RequestException extends Exception {
    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
