/*
 * Holds optional JCA providers for signatures, ciphers and MACs, alongside the base provider and
 * SecureRandom kept by CryptoContext. The public no-argument constructor leaves all five unset as
 * null.
 */
package o;

import java.security.Provider;
import java.security.SecureRandom;

public final class ProviderConfig extends CryptoContext {
    public Provider cipherProvider;
    public Provider macProvider;
    public Provider signatureProvider;

    public ProviderConfig() {
        this(null, null, null, null, null);
    }

    private ProviderConfig(Provider provider, Provider signatureProvider, Provider cipherProvider, Provider macProvider, SecureRandom secureRandom) {
        super(provider, secureRandom);
        this.signatureProvider = signatureProvider;
        this.cipherProvider = cipherProvider;
        this.macProvider = macProvider;
    }
}
