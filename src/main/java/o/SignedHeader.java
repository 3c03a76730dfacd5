package o;

import java.util.Set;

/**
 * A signed header; {@link CriticalHeaderParamsCheck#isSupported(SignedHeader)} reads its critical
 * parameter names (null when it has none).
 */
public class SignedHeader {
    public final Set<String> criticalParams;

    public SignedHeader(Set<String> criticalParams) {
        this.criticalParams = criticalParams;
    }
}
