/*
 * JWE provider extended with one operation that computes bytes from a JWE header and four
 * Base64URL values, throwing JOSEException on failure.
 */
package app;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.JWEProvider;
import com.nimbusds.jose.util.Base64URL;

public interface JoseByteOperation extends JWEProvider {
    byte[] computeBytes(JWEHeader params, Base64URL first, Base64URL second, Base64URL third, Base64URL fourth) throws JOSEException;
}
