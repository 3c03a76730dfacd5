/*
 * A keyed entry that also exposes nested keyed entries of any types.
 */
package o;

import java.util.List;

public interface KeyedEntries<Key, Value> extends KeyedEntry<Key, Value> {
  List<KeyedEntry<?, ?>> getEntries();
}
