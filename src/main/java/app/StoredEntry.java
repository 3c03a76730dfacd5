package app;

/**
 * An entry StoredEntryDao reads, writes and deletes.
 */
public class StoredEntry {
}
