/*
 * Provides a lazily created shared registry that maps a containing message type and field number
 * to an extension. getInstance builds the shared value once under a class lock, taking
 * ExtensionLookup's default when useLookup is set and the empty registry otherwise. Lookups go
 * through ExtensionKey, which compares the containing type by reference.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionRegistry {
    /**
     * volatile lets the unlocked read in getInstance see a fully published instance under
     * double-checked locking.
     */
    private static volatile ExtensionRegistry defaultInstance = null;
    private static boolean useLookup = true;
    private final Map<ExtensionKey, ExtensionToken.Extension<?, ?>> extensions;
    static final ExtensionRegistry EMPTY = new ExtensionRegistry(true);

    public static ExtensionRegistry getInstance() {
        ExtensionRegistry instance;
        // Reading the field once into a local avoids a second volatile read on the fast path.
        ExtensionRegistry instance2 = defaultInstance;
        if (instance2 == null) {
            synchronized (ExtensionRegistry.class) {
                instance = defaultInstance;
                if (instance == null) {
                    if (useLookup) {
                        instance = ExtensionLookup.getDefaultInstance();
                    } else {
                        instance = EMPTY;
                    }
                    defaultInstance = instance;
                }
            }
            return instance;
        }
        return instance2;
    }

    public <ContainingType extends MessageLite> ExtensionToken.Extension<ContainingType, ?> findExtension(ContainingType containingType, int fieldNumber) {
        // Returns null when no extension was registered for that pair.
        return (ExtensionToken.Extension<ContainingType, ?>) this.extensions.get(new ExtensionKey(containingType, fieldNumber));
    }

    ExtensionRegistry() {
        this.extensions = new HashMap<>();
    }

    ExtensionRegistry(boolean test) {
        // Backed by an immutable empty map, so findExtension on EMPTY finds nothing.
        this.extensions = Collections.emptyMap();
    }

    static final class ExtensionKey {
        private final Object containingType;
        private final int fieldNumber;

        ExtensionKey(Object containingType, int fieldNumber) {
            this.containingType = containingType;
            this.fieldNumber = fieldNumber;
        }

        @Override
        public int hashCode() {
            // Example: identity hash 2 and field 5 give 2 * 65535 + 5 = 131075, so the same field
            // on different type objects usually lands in different buckets.
            return (System.identityHashCode(this.containingType) * 65535) + this.fieldNumber;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof ExtensionKey)) {
                return false;
            }
            ExtensionKey that = (ExtensionKey) obj;
            // Reference equality matches the identity-based hash, so equal keys always share a
            // hash code.
            return this.containingType == that.containingType && this.fieldNumber == that.fieldNumber;
        }
    }
}
