// Stand-in for the solretix 3-D Secure SDK (vendored, pseudonymised; not served by any registry).
package com.solretix.shared.models.exceptions;

public class InvalidInputException extends RuntimeException {
    public InvalidInputException(String message, Throwable cause) {
        super(message, cause);
    }
}
