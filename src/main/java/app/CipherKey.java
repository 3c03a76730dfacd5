/*
 * Marker type for keys used with ciphers, adding nothing beyond the standard key contract.
 */
package app;

import java.security.Key;

public interface CipherKey extends Key {
}
