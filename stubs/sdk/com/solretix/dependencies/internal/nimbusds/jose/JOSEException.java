// Stand-in for the solretix 3-D Secure SDK (vendored, pseudonymised; not served by any registry):
// the JOSE error of the Nimbus library it bundles.
package com.solretix.dependencies.internal.nimbusds.jose;

public class JOSEException extends Exception {
    public JOSEException(String message, Throwable cause) {
        super(message, cause);
    }
}
