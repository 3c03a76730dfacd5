package app;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class KeyPurposeCheck {
    /**
     * SIGNATURE permits SIGN and VERIFY; ENCRYPTION permits ENCRYPT, DECRYPT, WRAP_KEY and
     * UNWRAP_KEY. The map is unmodifiable after setup.
     */
    private static Map<KeyPurpose, Set<KeyOperationType>> allowed;

    KeyPurposeCheck() {
    }

    static {
        HashMap hashMap = new HashMap();
        KeyPurpose purpose = KeyPurpose.SIGNATURE;
        hashMap.put(purpose, new HashSet(Arrays.asList(KeyOperationType.SIGN, KeyOperationType.VERIFY)));
        KeyPurpose purpose2 = KeyPurpose.ENCRYPTION;
        hashMap.put(purpose2, new HashSet(Arrays.asList(KeyOperationType.ENCRYPT, KeyOperationType.DECRYPT, KeyOperationType.WRAP_KEY, KeyOperationType.UNWRAP_KEY)));
        allowed = Collections.unmodifiableMap(hashMap);
    }

    // true when every operation fits the purpose, or when either argument is missing
    public static boolean isAllowed(KeyPurpose level, Set<KeyOperationType> ops) {
        if (level != null && ops != null) {
            // An empty ops set always passes, since containsAll of nothing is true.
            return allowed.get(level).containsAll(ops);
        }
        return true;
    }
}
