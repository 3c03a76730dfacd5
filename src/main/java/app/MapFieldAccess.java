/*
 * Declares operations on untyped Object values that yield Map views, a combined value, a
 * membership test, a typed int hash and MapEntryTypes.Metadata.
 */
package app;

import java.util.Map;

interface MapFieldAccess {
    Map<?, ?> asMap(Object obj);

    Object combine(Object obj, Object obj2);

    boolean contains(Object obj);

    Object encode(Object obj);

    Map<?, ?> mapOf(Object obj);

    Object unwrap(Object obj);

    int hash(int type, Object obj, Object payload);

    MapEntryTypes.Metadata<?, ?> toIndex(Object obj);
}
