/*
 * Declares string encrypt and decrypt operations and access to the SecretKey behind them.
 */
package o;

import javax.crypto.SecretKey;

public interface CryptoHelper {
    String decrypt(final String p0);
    
    String encrypt(final String p0);
    
    SecretKey getSecretKey();
}
