/*
 * Checks that every critical parameter a signed header marks is understood: "b64" always is, and
 * any other name must be in the allowed set.
 */
package o;

import java.util.Collections;
import java.util.Set;

public final class CriticalHeaderParamsCheck {
    public Set<String> allowed = Collections.emptySet();

    public final boolean isSupported(SignedHeader header) {
        // A header with no critical list passes at once.
        if (header.criticalParams == null) {
            return true;
        }
        for (String str : header.criticalParams) {
            if (!Collections.singleton("b64").contains(str)) {
                if (!Collections.unmodifiableSet(this.allowed).contains(str)) {
                    return false;
                }
            }
        }
        return true;
    }
}
