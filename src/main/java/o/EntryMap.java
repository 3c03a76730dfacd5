/*
 * BaseMap subclass holding Entry values by string key in a LinkedHashMap, so iteration follows
 * insertion order.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EntryMap extends BaseMap {
    private final Map<String, Entry> entries = new LinkedHashMap();

    /**
     * Returns the field itself, so changes made by callers alter this object's entries.
     */
    public final Map<String, Entry> getEntries() {
        return this.entries;
    }
}
