package app;

import com.solretix.dependencies.internal.nimbusds.jose.JOSEException;

/**
 * Computes a byte array from the parameters and four parts; failures surface as JOSEException.
 */
public interface JoseByteOperation extends JoseProvider {
    byte[] computeBytes(JoseParams params, JosePart first, JosePart second, JosePart third, JosePart fourth) throws JOSEException;
}
