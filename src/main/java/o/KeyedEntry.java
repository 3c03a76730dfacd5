package o;

/**
 * An entry with a key and a value type; {@link KeyedEntries} groups nested ones.
 */
public interface KeyedEntry<Key, Value> {
}
