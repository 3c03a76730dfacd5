/*
 * Turns encoded certificate bytes into an X.509 certificate and returns null instead of throwing
 * when the input is empty, unparsable or of another certificate type.
 */
package o;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class CertificateParser {
    public static X509Certificate parse(byte[] bArr) {
        try {
            // Null or zero-length input returns before any factory lookup.
            if (bArr == null || bArr.length == 0) {
                return null;
            }
            // getInstance can itself throw CertificateException when no X.509 provider exists, and
            // the outer catch turns that into null as well.
            CertificateFactory instance = CertificateFactory.getInstance("X.509");
            try {
                Certificate generateCertificate = instance.generateCertificate(new ByteArrayInputStream(bArr));
                if (generateCertificate instanceof X509Certificate) {
                    return (X509Certificate) generateCertificate;
                }
                // A non-X.509 certificate goes through the same catch, so callers see null.
                throw new CertificateException("Not a X.509 certificate: " + generateCertificate.getType());
            } catch (CertificateException e) {
                return null;
            }
        } catch (CertificateException e2) {
            return null;
        }
    }
}
