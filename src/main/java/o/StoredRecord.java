package o;

/**
 * A record a {@link KeyValueStore} stores and loads.
 */
public interface StoredRecord {
}
