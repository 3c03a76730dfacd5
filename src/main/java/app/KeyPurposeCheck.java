/*
 * Holds a fixed table of which JWK key operations each key use permits, and isAllowed checks a set
 * of operations against it.
 */
package app;

import com.nimbusds.jose.jwk.KeyOperation;
import com.nimbusds.jose.jwk.KeyUse;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class KeyPurposeCheck {
    private static Map<KeyUse, Set<KeyOperation>> allowed;

    KeyPurposeCheck() {
    }

    static {
        // Signature keys permit sign and verify; encryption keys permit encrypt, decrypt, wrap and
        // unwrap. The map is wrapped as unmodifiable so the table cannot change after class
        // initialization.
        HashMap hashMap = new HashMap();
        KeyUse purpose = KeyUse.SIGNATURE;
        hashMap.put(purpose, new HashSet(Arrays.asList(KeyOperation.SIGN, KeyOperation.VERIFY)));
        KeyUse purpose2 = KeyUse.ENCRYPTION;
        hashMap.put(purpose2, new HashSet(Arrays.asList(KeyOperation.ENCRYPT, KeyOperation.DECRYPT, KeyOperation.WRAP_KEY, KeyOperation.UNWRAP_KEY)));
        allowed = Collections.unmodifiableMap(hashMap);
    }

    // true when every operation fits the purpose, when the purpose has no known rule, or when either argument is missing
    public static boolean isAllowed(KeyUse level, Set<KeyOperation> ops) {
        // Example: ENCRYPTION with {SIGN} returns false, while ENCRYPTION with {WRAP_KEY, DECRYPT}
        // returns true; an empty set always passes because containsAll of nothing is true.
        if (level != null && ops != null && allowed.containsKey(level)) {
            return allowed.get(level).containsAll(ops);
        }
        return true;
    }
}
