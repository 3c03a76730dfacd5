/*
 * Builds an initialised HMAC Mac from a secret key, optionally on a given JCA provider, and turns
 * lookup or key failures into JOSEException.
 */
package o;

import com.solretix.dependencies.internal.nimbusds.jose.JOSEException;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;
import javax.crypto.SecretKey;

public final class HmacMacFactory {
    public static Mac createMac(SecretKey secretKey, Provider provider) throws JOSEException {
        try {
            // A null provider falls back to the default provider lookup; in both branches the
            // algorithm name comes from the key itself.
            if (provider != null) {
                Mac instance = Mac.getInstance(secretKey.getAlgorithm(), provider);
                instance.init(secretKey);
                return instance;
            }
            Mac instance2 = Mac.getInstance(secretKey.getAlgorithm());
            instance2.init(secretKey);
            return instance2;
        } catch (NoSuchAlgorithmException e) {
            throw new JOSEException("Unsupported HMAC algorithm: " + e.getMessage(), e);
        } catch (InvalidKeyException e2) {
            throw new JOSEException("Invalid HMAC key: " + e2.getMessage(), e2);
        }
    }
}
