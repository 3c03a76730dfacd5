// Stand-in for the Urban Airship SDK (urbanairship-layout; not served by any registry).
package com.urbanairship.android.layout;

public class ModelFactoryException extends Exception {
    public ModelFactoryException(String message) {
        super(message);
    }
}
